/*
 * Collects a shop listing form, checks it and submits it in two steps. Picker callbacks store ids
 * for the request and show the chosen names in the view, while addImage and removeImage keep the
 * chosen image paths. submit saves the typed fields, checks them in order and asks the view to
 * upload the images. The view then calls submitReport with the upload result, which sends the
 * saved fields and ids with the user id. submitReport therefore relies on state left by the
 * pickers and by an earlier submit that passed its checks.
 */
package app.presenter2;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.KlrqBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SpptBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import contract.ShopPublishContract;
import util.StringUtils;

public class RentPublishPresenter implements ShopPublishContract.ShopPublishPresenter {
    private ShopPublishContract.ShopPublishView view;
    private UserModel userModel;
    /**
     * Created lazily and handed to the view for display; it is kept in step with selectedImages.
     */
    private List<String> imageList;

    /**
     * Ids chosen through the pickers; reportSubmit receives these rather than the displayed names.
     */
    private String areaId;
    private String operationStatusId;
    private String shopTypeId;
    private String shopPackageIds;
    private String customerGroupIds;
    private UserBean user;
    /**
     * Paths passed to uploadImage; submit will not go on while this is empty.
     */
    private List<String> selectedImages = new ArrayList<>();

    /**
     * Form values saved by submit so that submitReport can send them later.
     */
    String title ;
    String community ;
    String area;
    String address ;
    String areaSize;
    String height;
    String floor;
    String operationStatus;
    String shopType ;
    String industry;
    String shopPackage ;
    String customerGroup;
    String price ;
    String contact;
    String phone ;
    String detail ;
    String extra ;

    public RentPublishPresenter(ShopPublishContract.ShopPublishView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initImageRecyclerView();
        view.initListener();
        view.loadSySpArgs();
    }

    @Override
    public void addImage(String imagePath) {
        // imageList starts null and is created on the first add.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        selectedImages.add(imagePath);
        imageList.add(imagePath);
        view.setImageList(imageList);
    }

    @Override
    public void pickImage() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String imagePath) {
        // Before any image is added there is nothing to remove.
        if (imageList == null) {
            return;
        }
        // List.remove with an object drops only the first equal path, so a path added twice
        // remains once.
        imageList.remove(imagePath);
        selectedImages.remove(imagePath);
        view.setImageList(imageList);
    }

    @Override
    public void onCameraRequested(int maxImageCount) {
        view.toCameraView(maxImageCount);
    }

    @Override
    public void onAlbumRequested(int maxImageCount) {
        view.toSelectView(maxImageCount);
    }

    @Override
    public void onAreaSelected(Area model, String name) {
        // The id goes into areaId for the request, while the name passed separately is what the
        // view shows.
        areaId = model.getId();
        view.setQyText(name);
    }

    @Override
    public void onStatusSelected(JyztBean model) {
        operationStatusId = String.valueOf(model.getId());
        view.setJyztText(model.getJyzt());
    }

    @Override
    public void onTypeSelected(SplxBean model) {
        shopTypeId = String.valueOf(model.getId());
        view.setSplxText(model.getSplx());
    }

    @Override
    public void onBrandListLoaded(List<SpptBean> selList) {
        // Joins ids and names with commas: ids 3 and 7 with names A and B give "3,7" and "A,B".
        // The trailing comma is cut at length minus one, so at least one selection is assumed.
        String ids = "";
        String sppt = "";
        for (int i = 0; i < selList.size(); i++) {
            ids += selList.get(i).getId() + ",";
            sppt += selList.get(i).getSppt() + ",";
        }
        shopPackageIds = ids.substring(0, ids.length() - 1);
        view.setSpptText(sppt.substring(0, sppt.length() - 1));
    }

    @Override
    public void onDateListLoaded(List<KlrqBean> selList) {
        // Same joining as onBrandListLoaded, applied to the customer group selection.
        String ids = "";
        String klrq = "";
        for (int i = 0; i < selList.size(); i++) {
            ids += selList.get(i).getId() + ",";
            klrq += selList.get(i).getKlrq() + ",";
        }
        customerGroupIds = ids.substring(0, ids.length() - 1);
        view.setKlrqText(klrq.substring(0, klrq.length() - 1));
    }

    @Override
    public void submit(String title, String community, String area, String address, String areaSize, String height, String floor,
                       String operationStatus, String shopType, String industry, String shopPackage, String customerGroup,
                       String price, String contact, String phone, String detail) {
        this.title = title;
        this.community = community;
        this.area = area;
        this.address = address;
        this.areaSize = areaSize;
        this.height = height;
        this.floor = floor;
        this.operationStatus = operationStatus;
        this.shopType = shopType;
        this.industry = industry;
        this.shopPackage = shopPackage;
        this.customerGroup = customerGroup;
        this.price = price;
        this.contact = contact;
        this.phone = phone;
        this.detail = detail;
        this.extra = extra;
        // Fields are checked in form order and only the first empty one is reported, so the user
        // fixes them one at a time.
        if (StringUtils.isEmpty(title)) {
            view.showMsg("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(community)) {
            view.showMsg("请输入小区");
            return;
        }
        if (StringUtils.isEmpty(area)) {
            view.showMsg("请选择区域");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            view.showMsg("请输入地址");
            return;
        }
        if (StringUtils.isEmpty(areaSize)) {
            view.showMsg("请输入面积");
            return;
        }
        if (StringUtils.isEmpty(height)) {
            view.showMsg("请输入层高");
            return;
        }
        if (StringUtils.isEmpty(floor)) {
            view.showMsg("请输入楼层");
            return;
        }
        if (StringUtils.isEmpty(operationStatus)) {
            view.showMsg("请选择经营状态");
            return;
        }
        if (StringUtils.isEmpty(shopType)) {
            view.showMsg("请选择商铺类型");
            return;
        }
        if (StringUtils.isEmpty(industry)) {
            view.showMsg("请输入经营行业");
            return;
        }
        if (StringUtils.isEmpty(shopPackage)) {
            view.showMsg("请选择商铺配套");
            return;
        }
        if (StringUtils.isEmpty(customerGroup)) {
            view.showMsg("请选择客流人群");
            return;
        }
        if (StringUtils.isEmpty(price)) {
            view.showMsg("请输入价格");
            return;
        }
        if (StringUtils.isEmpty(contact)) {
            view.showMsg("请输入联系人");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("请输入电话");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            view.showMsg("请输入详情描述");
            return;
        }
        // Passing every check starts the image upload; with no image selected, only a message is
        // shown.
        if (selectedImages != null && selectedImages.size() > 0) {
            view.uploadImage(selectedImages);
        } else {
            view.showMsg("请上传房屋照片");
        }
    }

    @Override
    public void submitReport(String imagekeys) {
        // The user is reloaded here, and a missing login closes the screen instead of sending.
        UserBean user = userModel.loadUserBean();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        // Sends the area, status, type, package and group ids rather than the texts given to
        // submit, plus the upload result as imagekeys and a fixed "2".
        view.reportSubmit(title, community, areaId, address, areaSize, height, floor,
                operationStatusId, shopTypeId, industry, shopPackageIds, customerGroupIds,
                price, imagekeys, contact, phone, detail, "2", user.getId());
    }
}
