package app.presenter2;

import java.util.ArrayList;
import java.util.List;

import contract.RentHousePublishContract;
import util.StringUtils;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.FwlxBean;
import thwy.cust.android.bean.Rent.HxBean;
import thwy.cust.android.bean.Rent.LiftBean;
import thwy.cust.android.bean.Rent.ZxcdBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 住宅租房发布 Presenter：负责业务逻辑
 * <p>
 * 不持有 Context，只通过 {@link RentHousePublishContract.RentHousePublishView}
 * 回调 UI 操作。表单校验、图片管理、请求调度等业务规则集中在此处。
 */
public class ZzPublishPresenter implements RentHousePublishContract.RentHousePublishPresenter {

    private RentHousePublishContract.RentHousePublishView view;
    private UserModel model;
    private UserBean user;
    /** 已选择的图片路径列表 */
    private List<String> imagePaths = new ArrayList<>();

    /** 界面展示的图片列表 */
    private List<String> images;

    /** 区域 ID（API 参数，非显示文本） */
    private String areaId;

    /**
     * hxId, zxcdId, fwlxId and liftId hold IDs from the selection callbacks and stay null until
     * each is picked; submitReport sends them in the positions where submit received the type,
     * fitment, houseType and elevator text.
     */
    private String hxId;

    private String zxcdId;

    private String fwlxId;

    private String liftId;

    /**
     * Copies of the last submit arguments, which submitReport reads.
     */
    private String title;
    private String community;
    private String region;
    private String type;
    private String address;
    private String area;
    private String floor;
    private String fitment;
    private String houseType;
    private String elevator;
    private String price;
    private String contact;
    private String phone;
    private String description;
    private String remark;

    public ZzPublishPresenter(RentHousePublishContract.RentHousePublishView view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initImageRecyclerView();
        view.initListener();
        view.loadZzQArgs();
    }

    @Override
    public void addImage(String path) {
        // images is created on the first add; both lists get each path, and only images is shown.
        if (images==null) images = new ArrayList<>();
        imagePaths.add(path);
        images.add(path);
        view.setImageList(images);
    }

    @Override
    public void pickImage() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String url) {
        if (images==null) return;
        // remove takes out only the first equal path, so a duplicate path needs one removal per
        // copy.
        images.remove(url);
        imagePaths.remove(url);
        view.setImageList(images);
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
    public void onAreaSelected(Area area,String areaName) {
        // area must be non-null; only its ID is kept.
        areaId = area.getId();
        view.setQyText(areaName);
    }

    @Override
    public void onHouseTypeSelected(HxBean houseType) {
        hxId = String.valueOf(houseType.getId());
        view.setHxText(houseType.getHx());
    }

    @Override
    public void onDecorationSelected(ZxcdBean zxcd) {
        zxcdId = String.valueOf(zxcd.getId());
        view.setZxcdText(zxcd.getZxcd());
    }

    @Override
    public void onServiceTypeSelected(FwlxBean fwlx) {
        fwlxId = String.valueOf(fwlx.getId());
        view.setFwlxText(fwlx.getFwlx());
    }

    @Override
    public void onLiftSelected(LiftBean lift) {
        liftId = String.valueOf(lift.getId());
        view.setLiftText(lift.getLift());
    }

    /**
     * 校验所有字段，全部通过后转交 View 上传图片
     */
    @Override
    public void submit(String title, String community, String region, String type, String address, String area, String floor, String fitment, String houseType, String elevator, String price, String contact, String phone, String description) {
        // Values are stored before the checks, so a rejected attempt still replaces the earlier
        // values.
        this.title = title;
        this.community = community;
        this.region = region;
        this.type = type;
        this.address = address;
        this.area = area;
        this.floor = floor;
        this.fitment = fitment;
        this.houseType = houseType;
        this.elevator = elevator;
        this.price = price;
        this.contact = contact;
        this.phone = phone;
        this.description = description;
        // Checks stop at the first empty value in this order, giving one message per attempt.
        if (StringUtils.isEmpty(title)){
            view.showMsg("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(community)){
            view.showMsg("请输入小区");
            return;
        }
        // region, type, fitment, houseType and elevator are display texts; they are checked here,
        // but submitReport sends the matching IDs instead.
        if (StringUtils.isEmpty(region)){
            view.showMsg("请选择区域");
            return;
        }
        if (StringUtils.isEmpty(type)){
            view.showMsg("请选择户型");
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
        if (StringUtils.isEmpty(floor)){
            view.showMsg("请输入楼层");
            return;
        }
        if (StringUtils.isEmpty(fitment)){
            view.showMsg("请选择装修程度");
            return;
        }
        if (StringUtils.isEmpty(houseType)){
            view.showMsg("请选择房屋类型");
            return;
        }
        if (StringUtils.isEmpty(elevator)){
            view.showMsg("请选择电梯");
            return;
        }

        if (StringUtils.isEmpty(price)){
            view.showMsg("请输入价格");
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
        // Without any photo, the user is asked to upload one and nothing is sent.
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
        // and closes.
        UserBean user = model.loadUserBean();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        // The fixed "2" comes just before the user ID; every other value was stored by the last
        // submit or by a selection callback.
        view.reportSubmit(title, community, areaId, hxId, address, area, floor, zxcdId, fwlxId, liftId, price, imgUrl, contact, phone, description, "2", user.getId());
    }
}
