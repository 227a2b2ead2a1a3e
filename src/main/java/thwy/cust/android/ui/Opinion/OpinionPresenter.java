/*
 * Keeps the opinion form's state: the user, community and house, complaint or suggestion type, and
 * attached images. init checks stored login data and sets up the view. submitOpinion validates
 * again and uploads any images, and submitRequest then sends the form through the view.
 */
package thwy.cust.android.ui.Opinion;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import util.StringUtils;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/*
 * Persenter层，持有View层以及Model对象的引用，处理App的业务逻辑以及View和Model层之间的交互
 */

public class OpinionPresenter implements OpinionContract.Presenter {

    private UserBean user;
    private CommunityBean community;
    private HousesBean house;
    private String type;
    private OpinionContract.View view;
    private UserModel userModel;
    /**
     * Created on the first addImage and shown in the grid. addedImages gets the same adds and
     * removes and is the list that gets uploaded.
     */
    private List<String> imagePaths;
    private List<String> addedImages = new ArrayList<>();
    private String content;

    @Inject
    public OpinionPresenter(OpinionContract.View view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    public void init(Intent intent) {
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        house = userModel.loadHousesBean();
        // Checked in the order user, community, house. The first one missing shows its message and
        // closes the screen, which skips the later checks and the view setup.
        if (user == null) {
            view.showMsg("登录过期,请重新登录");
            view.exit();
            return;
        }

        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }

        if (house == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        type = intent.getStringExtra("Type");
        // Only "0001" means complaint. Any other value, including a missing extra, is stored as
        // "0002", so submit always receives one of the two.
        if ("0001".equals(type)) {
            view.initActionBar("业主投诉");
        } else {
            type = "0002";
            view.initActionBar("业主建议");
        }


        view.initListener();
        view.initRecycleView();
    }

    @Override
    public void onAddImageClick() {
        view.showImageSelectMethodView();
    }

    @Override
    public void onImageDelClick(String path) {
        if (imagePaths == null)
            return;

        // List.remove drops only the first equal path, so if the same path was added twice, one
        // copy stays.
        imagePaths.remove(path);
        addedImages.remove(path);
        view.setImageList(imagePaths);
    }


    @Override
    public void openCamera(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void openSelector(int requestCode) {
        view.toSelectView(requestCode);
    }

    @Override
    public void addImage(String path) {
        if (imagePaths == null)
            imagePaths = new ArrayList<>();
        addedImages.add(path);
        imagePaths.add(path);
        view.setImageList(imagePaths);
    }

    @Override
    public void submitOpinion(String content) {
        // The data is reloaded instead of reusing what init loaded, and a missing item here only
        // shows a message while the form stays open.
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        house = userModel.loadHousesBean();
        if (user == null) {
            view.showMsg("登录过期,请重新登录");
            return;
        }

        if (community == null) {
            view.showMsg("请选择小区");
            return;
        }

        if (house == null) {
            view.showMsg("请先绑定房屋");
            return;
        }

        if (StringUtils.isEmpty(content)) {
            view.showMsg("请输入你的建议");
            return;
        }

        this.content = content;
        // Copying means a deletion during the upload does not change the list being sent. With two
        // images attached, uploadImage gets both; with none, submitRequest("") runs directly.
        List<String> paths = new ArrayList<>(addedImages);
        if (paths != null && paths.size() > 0) {
            view.uploadImage(community.getCommID(), community.getId(), paths);
        } else {
            submitRequest("");
        }
    }

    @Override
    public void openReply() {
        view.toOpinionReplyActivity();
    }

    @Override
    public void submitRequest(String paths) {
        // Relies on user, community, house and content having been set by submitOpinion. Community
        // CommID and id become commType and commId, and house CustID becomes custID.
        view.submit(user.getId(), community.getCommID(), community.getId(), type, content, house.getCustID(), paths, house.getCommID());
    }

    @Override
    public void onSubmitSuccess(String msg) {
        view.showMsg(msg);
        view.exit();

    }

    @Override
    public void requestPhotoPermission() {
        view.checkPhotoPermission();
    }

    @Override
    public void requestCameraPermission() {
        view.checkCameraPermission();
    }
}
