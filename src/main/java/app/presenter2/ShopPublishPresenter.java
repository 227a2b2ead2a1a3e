/*
 * Drives a shop-listing publish form: it collects picked photos, records the IDs behind dropdown
 * and multi-select choices, checks the typed fields, and builds the final submission. Each
 * selection callback stores an ID for the request and pushes the display text back to the view.
 * validateAndUpload copies every form value into fields, stops at the first empty required one
 * with a message, and otherwise hands the image paths to the view for upload. submit then combines
 * the stored values, the selected IDs, the uploaded image URL and the logged-in user's ID, so it
 * depends on validateAndUpload having stored the form first.
 */
package app.presenter2;

import java.util.ArrayList;
import java.util.List;

import contract.ShopPublishContract;
import util.StringUtils;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.KlrqBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SpptBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ShopPublishPresenter implements ShopPublishContract.Presenter {
    /**
     * Every added path that has not been removed is kept here. This is the list that is checked and handed to uploadImage.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * All UI work goes through this view; the presenter holds no other reference to the screen.
     */
    private ShopPublishContract.View2 view;
    private UserModel model;

    private UserBean user;

    /**
     * Created by the first addImage, and removeImage does nothing while it is still null. It
     * receives the same adds and removes as imagePaths and is the list shown by the view.
     */
    private List<String> imageUrls;

    /**
     * IDs recorded by the selection callbacks and sent by submit in place of the matching display
     * text; each stays null until its callback runs.
     */
    private String areaId;
    private String businessStatusId;
    private String shopTypeId;
    /**
     * Comma-joined IDs from the multi-select callbacks, for example "3,7".
     */
    private String industryIds;
    private String packageIds;

    /**
     * Form values copied in by validateAndUpload before any check, so that submit, which takes
     * only the image URL, can send what the user last entered.
     */
    String title;
    String community;
    String region;
    String address;
    String area;
    String floorHeight;
    String floor;
    String businessStatus;
    String shopType;
    String industry;
    String packageType;
    String customerGroup;
    String price;
    String deposit;
    String leaseStart;
    String leaseTerm;
    String fitment;
    String elevator;
    String contact;
    String phone;
    String description;
    String remark;

    public ShopPublishPresenter(ShopPublishContract.View2 view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initImageRecyclerView();
        view.initListener();
        view.loadSySpArgs();
    }

    @Override
    public void addImage(String path) {
        // Each path goes into both lists, and the view is always handed imageUrls.
        if (imageUrls==null) imageUrls = new ArrayList<>();
        imagePaths.add(path);
        imageUrls.add(path);
        view.setImageList(imageUrls);
    }

    @Override
    public void showImageSelector() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String url) {
        if (imageUrls==null) return;
        // List.remove(Object) drops only the first equal entry, so a path added twice is still
        // shown once after one removal.
        imageUrls.remove(url);
        imagePaths.remove(url);
        view.setImageList(imageUrls);
    }

    @Override
    public void openCamera(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void openGallery(int requestCode) {
        view.toSelectView(requestCode);
    }

    @Override
    public void onAreaSelected(Area area, String areaName) {
        // area must not be null, because its ID is read directly.
        areaId = area.getId();
        view.setQyText(areaName);
    }

    @Override
    public void onBusinessStatusSelected(JyztBean bean) {
        businessStatusId = String.valueOf(bean.getId());
        view.setJyztText(bean.getJyzt());
    }

    @Override
    public void onShopTypeSelected(SplxBean bean) {
        shopTypeId = String.valueOf(bean.getId());
        view.setSplxText(bean.getSplx());
    }

    @Override
    public void onIndustrySelected(List<SpptBean> list) {
        String industryNameTemp = "";
        String industryIdTemp = "";
        // Appends an "id," and a "name," pair for each bean; for ids 3 and 7 named A and B this
        // gives "3,7," and "A,B,".
        for (int i = 0; i < list.size(); i++) {
            industryIdTemp = industryIdTemp + list.get(i).getId() + ",";
            industryNameTemp = industryNameTemp + list.get(i).getSppt() + ",";
        }
        // Cutting the last character turns "3,7," into "3,7". The list must hold at least one
        // bean: with none, length() - 1 is -1 and substring throws
        // StringIndexOutOfBoundsException.
        industryIds = industryIdTemp.substring(0, industryIdTemp.length() - 1);
        view.setSpptText(industryNameTemp.substring(0, industryNameTemp.length() - 1));
    }

    @Override
    public void onPackageSelected(List<KlrqBean> list) {
        String packageNameTemp = "";
        String packageIdTemp = "";
        for (int i = 0; i < list.size(); i++) {
            packageIdTemp = packageIdTemp + list.get(i).getId() + ",";
            packageNameTemp = packageNameTemp + list.get(i).getKlrq() + ",";
        }
        // Same joining as onIndustrySelected, with the same need for a non-empty list.
        packageIds = packageIdTemp.substring(0, packageIdTemp.length() - 1);
        view.setKlrqText(packageNameTemp.substring(0, packageNameTemp.length() - 1));
    }

    @Override
    public void validateAndUpload(String title, String community, String region, String address, String area, String floorHeight, String floor, String businessStatus, String shopType, String industry, String packageType, String customerGroup, String price, String deposit, String leaseStart, String leaseTerm, String fitment, String elevator, String contact, String phone, String description) {
        // Values are stored before validation, so even a rejected attempt overwrites the previous
        // values.
        this.title = title;
        this.community = community;
        this.region = region;
        this.address = address;
        this.area = area;
        this.floorHeight = floorHeight;
        this.floor = floor;
        this.businessStatus = businessStatus;
        this.shopType = shopType;
        this.industry = industry;
        this.packageType = packageType;
        this.customerGroup = customerGroup;
        this.price = price;
        this.deposit = deposit;
        this.leaseStart = leaseStart;
        this.leaseTerm = leaseTerm;
        this.fitment = fitment;
        this.elevator = elevator;
        this.contact = contact;
        this.phone = phone;
        this.description = description;
        // Checks run in a fixed order and return at the first empty value, so the user sees one
        // message at a time, for the earliest missing field.
        if (StringUtils.isEmpty(title)){
            view.showMsg("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(community)){
            view.showMsg("请输入小区");
            return;
        }
        // Only the region text is checked here; submit sends areaId, which is set by
        // onAreaSelected.
        if (StringUtils.isEmpty(region)){
            view.showMsg("请选择区域");
            return;
        }
        if (StringUtils.isEmpty(address)){
            view.showMsg("请输入地址");
            return;
        }
        if (StringUtils.isEmpty(area)){
            view.showMsg("请输入面积");
            return;
        }
        if (StringUtils.isEmpty(floorHeight)){
            view.showMsg("请输入层高");
            return;
        }
        if (StringUtils.isEmpty(floor)){
            view.showMsg("请输入楼层");
            return;
        }
        if (StringUtils.isEmpty(businessStatus)){
            view.showMsg("请选择经营状态");
            return;
        }
        if (StringUtils.isEmpty(shopType)){
            view.showMsg("请选择商铺类型");
            return;
        }
        if (StringUtils.isEmpty(industry)){
            view.showMsg("请输入经营行业");
            return;
        }
        if (StringUtils.isEmpty(packageType)){
            view.showMsg("请选择商铺配套");
            return;
        }
        if (StringUtils.isEmpty(customerGroup)){
            view.showMsg("请选择客流人群");
            return;
        }
        if (StringUtils.isEmpty(price)){
            view.showMsg("请输入价格");
            return;
        }
        if (StringUtils.isEmpty(deposit)){
            view.showMsg("请输入押付方式");
            return;
        }

        // leaseTerm, fitment and elevator are not checked, so they may reach submit empty.
        if (StringUtils.isEmpty(leaseStart)){
            view.showMsg("请输入起租期");
            return;
        }
        if (StringUtils.isEmpty(contact)){
            view.showMsg("请输入联系人");
            return;
        }
        if (StringUtils.isEmpty(phone)){
            view.showMsg("请输入电话");
            return;
        }
        if (StringUtils.isEmpty(description)){
            view.showMsg("请输入详情描述");
            return;
        }
        // Photos are checked last: if every field is filled but no image has been added, the user
        // is asked to upload a photo and nothing is sent.
        if (imagePaths!=null&&imagePaths.size()>0){
            view.uploadImage(imagePaths);
        } else {
            view.showMsg("请上传房屋照片");
        }

    }

    @Override
    public void submit(String imgUrl) {
        // The user is loaded again at submit time; if none is stored, the view shows a re-login
        // message and closes.
        UserBean user = model.loadUserBean();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        // Both the typed industry text and the joined industryIds are sent, while region, status
        // and type go as IDs only; the constant "1" is passed just before the user ID.
        view.reportSubmit(title, community, areaId, address, area, floorHeight, floor, businessStatusId, shopTypeId, industry, industryIds, packageIds, price, deposit, leaseStart, leaseTerm, fitment, elevator, imgUrl, contact, phone, description, "1", user.getId());
    }
}
