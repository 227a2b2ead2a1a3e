/*
 * Runs a commercial-space publish form: it keeps picked photo paths, stores the ID behind each
 * single-choice pick and comma-joined IDs for two multi-select lists, and validates the typed
 * values. submit copies every value into fields and reports the first empty one. Once all are
 * filled and at least one photo exists, it passes the paths to the view for upload. submitReport
 * later sends the stored values with the selected IDs, the uploaded image URL and the current
 * user's ID, so submit must have run before it.
 */
package app.presenter2;

import java.util.ArrayList;
import java.util.List;

import contract.CommercialPublishContract;
import util.StringUtils;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.KlrqBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SpptBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class SyPublishPresenter implements CommercialPublishContract.CommercialPublishPresenter {

    /**
     * Every UI effect, including messages and navigation, goes through this view.
     */
    private CommercialPublishContract.CommercialPublishView view;
    private UserModel model;
    private UserBean user;

    /** 已选择的图片路径列表 */
    private List<String> imagePaths = new ArrayList<>();

    /** 界面展示的图片列表 */
    private List<String> imageUrls;

    /** 区域 ID（API 参数，非显示文本） */
    private String area;
    /**
     * status and type hold IDs from the single-choice callbacks and stay null until a choice is
     * made; submitReport sends them rather than the businessStatus and shopType text.
     */
    private String status;
    private String type;
    /**
     * Comma-joined IDs built by onBrandListLoaded and onDateListLoaded, for example "3,7".
     */
    private String spptIds;
    private String klrqIds;

    /**
     * Copies of the last submit arguments, read later by submitReport.
     */
    String title;
    String community;
    String region;
    String address;
    String areaSize;
    String floorHeight;
    String floor;
    String businessStatus;
    String shopType;
    String industry;
    String packageType;
    String customerGroup;
    String price;
    String contact;
    String phone;
    String description;
    String remark;

    public SyPublishPresenter(CommercialPublishContract.CommercialPublishView view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initImageRecyclerView();
        view.initListener();
        view.loadSyArgs();
    }

    @Override
    public void addImage(String path) {
        // imageUrls is created on the first add; both lists receive the same path.
        if (imageUrls==null) imageUrls = new ArrayList<>();
        imagePaths.add(path);
        imageUrls.add(path);
        view.setImageList(imageUrls);
    }

    @Override
    public void pickImage() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String url) {
        if (imageUrls==null) return;
        // remove drops only the first matching path, so a path added twice stays shown once.
        imageUrls.remove(url);
        imagePaths.remove(url);
        view.setImageList(imageUrls);
    }

    @Override
    public void onCameraRequested(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void onAlbumRequested(int requestCode) {
        view.toSelectView(requestCode);
    }

    @Override
    public void onAreaSelected(Area areaBean, String areaName) {
        // areaBean must be non-null. Only its ID is kept; the text shown is the separate areaName
        // argument.
        area = areaBean.getId();
        view.setQyText(areaName);
    }

    @Override
    public void onStatusSelected(JyztBean statusBean) {
        status = String.valueOf(statusBean.getId());
        view.setJyztText(statusBean.getJyzt());
    }

    @Override
    public void onTypeSelected(SplxBean typeBean) {
        type = String.valueOf(typeBean.getId());
        view.setSplxText(typeBean.getSplx());
    }

    @Override
    public void onBrandListLoaded(List<SpptBean> spptList) {
        String nameTemp = "";
        String idTemp = "";
        // For two beans with ids 3 and 7 this builds "3,7," and then cuts the trailing comma to
        // give "3,7".
        for (int i = 0; i < spptList.size(); i++) {
            idTemp = idTemp + spptList.get(i).getId() + ",";
            nameTemp = nameTemp + spptList.get(i).getSppt() + ",";
        }
        // An empty list makes length() - 1 equal -1, and substring then throws
        // StringIndexOutOfBoundsException, so at least one bean is required.
        spptIds = idTemp.substring(0, idTemp.length() - 1);
        view.setSpptText(nameTemp.substring(0, nameTemp.length() - 1));
    }

    /**
     * 多选回调：拼接 ID（逗号分隔）和名称（逗号分隔）
     */
    @Override
    public void onDateListLoaded(List<KlrqBean> klrqList) {
        String nameTemp = "";
        String idTemp = "";
        for (int i = 0; i < klrqList.size(); i++) {
            idTemp = idTemp + klrqList.get(i).getId() + ",";
            nameTemp = nameTemp + klrqList.get(i).getKlrq() + ",";
        }
        // Has the same non-empty requirement as onBrandListLoaded.
        klrqIds = idTemp.substring(0, idTemp.length() - 1);
        view.setKlrqText(nameTemp.substring(0, nameTemp.length() - 1));
    }

    /**
     * 校验所有字段，全部通过后转交 View 上传图片
     */
    @Override
    public void submit(String title, String community, String region,
                                  String address, String areaSize, String floorHeight,
                                  String floor, String businessStatus, String shopType,
                                  String industry, String packageType,
                                  String customerGroup, String price,
                                  String contact, String phone, String description) {
        // Values are stored before any check, so a rejected attempt still replaces the stored
        // form.
        this.title = title;
        this.community = community;
        this.region = region;
        this.address = address;
        this.areaSize = areaSize;
        this.floorHeight = floorHeight;
        this.floor = floor;
        this.businessStatus = businessStatus;
        this.shopType = shopType;
        this.industry = industry;
        this.packageType = packageType;
        this.customerGroup = customerGroup;
        this.price = price;
        this.contact = contact;
        this.phone = phone;
        this.description = description;
        this.remark = remark;
        // Returns at the first empty value in this fixed order, showing one message per attempt.
        if (StringUtils.isEmpty(title)) {
            view.showMsg("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(community)) {
            view.showMsg("请输入小区");
            return;
        }
        // The region text is only checked; submitReport sends the ID held in area, set by
        // onAreaSelected.
        if (StringUtils.isEmpty(region)) {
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
        if (StringUtils.isEmpty(floorHeight)) {
            view.showMsg("请输入层高");
            return;
        }
        if (StringUtils.isEmpty(floor)) {
            view.showMsg("请输入楼层");
            return;
        }
        if (StringUtils.isEmpty(businessStatus)) {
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
        // packageType and customerGroup are checked here but submitReport does not send them; it
        // sends spptIds and klrqIds.
        if (StringUtils.isEmpty(packageType)) {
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
        if (StringUtils.isEmpty(description)) {
            view.showMsg("请输入详情描述");
            return;
        }
        // With no photo added, the user is told to upload one and no upload starts.
        if (imagePaths!=null&&imagePaths.size()>0){
            view.uploadImage(imagePaths);
        } else {
            view.showMsg("请上传房屋照片");
        }

    }

    /**
     * 提交：从 Model 加载当前用户信息，调用 View 提交表单
     */
    @Override
    public void submitReport(String imgUrl) {
        // The user is loaded at submit time; if none is stored, the view shows a re-login message
        // and exits.
        UserBean user = model.loadUserBean();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        // The fixed "3" is sent just before the user ID; the text values come from the last submit
        // call.
        view.reportSubmit(title, community, area, address, areaSize, floorHeight, floor, status, type, industry, spptIds, klrqIds, price, imgUrl, contact, phone, description, "3", user.getId());
    }
}
