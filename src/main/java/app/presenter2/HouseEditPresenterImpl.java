/*
 * Backs the residential listing form: it keeps image paths and the ids picked for area, house
 * type, decoration, service type and lift, then submits in two steps. submit copies all fourteen
 * form strings into fields, checks them in a fixed order, and if all pass asks the view to upload
 * the selected images. submitReport then sends those fields and the picked ids through
 * view.reportSubmit. submitReport reads only fields, so it sends whatever the last submit stored,
 * even after a failed check; before any submit the fields are null.
 */
package app.presenter2;

import contract.HouseEditContract;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.FwlxBean;
import thwy.cust.android.bean.Rent.HxBean;
import thwy.cust.android.bean.Rent.LiftBean;
import thwy.cust.android.bean.Rent.ZxcdBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class HouseEditPresenterImpl implements HouseEditContract.HouseEditPresenter {

    private HouseEditContract.HouseEditView view;
    /**
     * Source of the logged-in user; submitReport reloads from it on each call instead of reusing
     * the stored user.
     */
    private UserModel model;

    /**
     * addImage adds to both lists, and removeImage removes from both. submit checks and
     * uploads this list.
     */
    private List<String> selectedImages = new ArrayList<>();
    /**
     * Created by the first addImage and left null until then, so removeImage does nothing before
     * any image is added. The same list object is passed to view.setImageList after each change.
     */
    private List<String> imagePaths;

    /**
     * Copies of the last submit arguments, kept so submitReport can send them after the upload.
     * area, houseType, decoration, roomType and lift are only checked for emptiness; reportSubmit
     * gets the picked ids below in their place.
     */
    private String title;
    private String community;
    private String area;
    private String houseType;
    private String address;
    private String areaSize;
    private String floor;
    private String decoration;
    private String roomType;
    private String lift;
    private String price;
    private String contactName;
    private String contactPhone;
    private String description;

    /**
     * Set only by the picker callbacks and null until the matching selection is made.
     */
    private String areaId;
    private String houseTypeId;
    private String decorationId;
    private String serviceTypeId;
    private String liftId;
    private String floorId;

    /**
     * Refreshed by submitReport; its id is the last argument sent to reportSubmit.
     */
    private UserBean user;

    public HouseEditPresenterImpl(HouseEditContract.HouseEditView view) {
        this.view = view;
        this.model = new UserModel();
    }

    /**
     * Sets up the screen in a fixed sequence and then asks the view to load the picker options;
     * the presenter loads no data itself.
     */
    @Override
    public void start() {
        view.initTitleBar();
        view.initImageRecyclerView();
        view.initListener();
        view.loadZzQArgs();
    }

    @Override
    public void addImage(String imagePath) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // A path added twice is stored twice, and each removeImage call drops only one copy from
        // each list, because List.remove(Object) removes the first match.
        selectedImages.add(imagePath);
        imagePaths.add(imagePath);
        view.setImageList(imagePaths);
    }

    @Override
    public void pickImage() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String imagePath) {
        if (imagePaths == null) {
            return;
        }
        imagePaths.remove(imagePath);
        selectedImages.remove(imagePath);
        view.setImageList(imagePaths);
    }

    @Override
    public void onCameraRequested(int permissionCode) {
        view.toCameraView(permissionCode);
    }

    @Override
    public void onAlbumRequested(int permissionCode) {
        view.toSelectView(permissionCode);
    }

    /**
     * qyText is shown as given; only the Area id is kept for submitReport, while the area text
     * that submit checks comes from the form.
     */
    @Override
    public void onAreaSelected(Area area, String qyText) {
        areaId = area.getId();
        view.setQyText(qyText);
    }

    /**
     * Each picker callback stores the bean id as a string for submitReport and shows the bean's
     * label; picking again overwrites the earlier id.
     */
    @Override
    public void onHouseTypeSelected(HxBean bean) {
        houseTypeId = String.valueOf(bean.getId());
        view.setHxText(bean.getHx());
    }

    @Override
    public void onDecorationSelected(ZxcdBean bean) {
        decorationId = String.valueOf(bean.getId());
        view.setZxcdText(bean.getZxcd());
    }

    @Override
    public void onServiceTypeSelected(FwlxBean bean) {
        serviceTypeId = String.valueOf(bean.getId());
        view.setFwlxText(bean.getFwlx());
    }

    @Override
    public void onLiftSelected(LiftBean bean) {
        liftId = String.valueOf(bean.getId());
        view.setLiftText(bean.getLift());
    }

    @Override
    public void submit(String title, String community, String area, String houseType, String address, String areaSize, String floor,
                       String decoration, String roomType, String lift, String price, String contactName, String contactPhone, String description) {
        this.title = title;
        this.community = community;
        this.area = area;
        this.houseType = houseType;
        this.address = address;
        this.areaSize = areaSize;
        this.floor = floor;
        this.decoration = decoration;
        this.roomType = roomType;
        this.lift = lift;
        this.price = price;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.description = description;

        // Fields are checked in form order, and the first empty one stops the run with its own
        // prompt. For example, a title "A" with an empty community shows only the community
        // prompt, and nothing is uploaded.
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
        if (StringUtils.isEmpty(houseType)) {
            view.showMsg("请选择户型");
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
        if (StringUtils.isEmpty(floor)) {
            view.showMsg("请输入楼层");
            return;
        }
        if (StringUtils.isEmpty(decoration)) {
            view.showMsg("请选择装修程度");
            return;
        }
        if (StringUtils.isEmpty(roomType)) {
            view.showMsg("请选择房屋类型");
            return;
        }
        if (StringUtils.isEmpty(lift)) {
            view.showMsg("请选择电梯");
            return;
        }
        if (StringUtils.isEmpty(price)) {
            view.showMsg("请输入价格");
            return;
        }
        if (StringUtils.isEmpty(contactName)) {
            view.showMsg("请输入联系人");
            return;
        }
        if (StringUtils.isEmpty(contactPhone)) {
            view.showMsg("请输入电话");
            return;
        }
        if (StringUtils.isEmpty(description)) {
            view.showMsg("请输入详情描述");
            return;
        }
        // Photos are checked after every text field, so a complete form with no image fails only
        // at this check.
        if (selectedImages == null || selectedImages.size() <= 0) {
            view.showMsg("请上传房屋照片");
            return;
        }
        // A successful check ends with this upload request. Nothing reaches reportSubmit until
        // submitReport is called.
        view.uploadImage(selectedImages);
    }

    @Override
    public void submitReport(String userId) {
        // The user is reloaded on every call. A null result means no stored login, so the view
        // shows a prompt and exits without sending anything.
        user = model.loadUserBean();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        // Fixed listing type, sent just after the description. The model user's own id is sent
        // last, separate from the userId argument.
        String type = "1";
        view.reportSubmit(title, community, areaId, houseTypeId, address, areaSize, floor, decorationId, serviceTypeId,
                liftId, price, userId, contactName, contactPhone, description, type, user.getId());
    }
}
