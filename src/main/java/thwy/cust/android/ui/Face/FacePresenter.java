/*
 * Holds the face-entry form's state and drives its view. start sets up the view and loads
 * community and house, showing their names. The setters record photo URL, sex and relation while
 * updating the view, and submit checks the form and sends everything to the view's getUserFace.
 * The navigation and permission methods forward straight to the view.
 */
package thwy.cust.android.ui.Face;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class FacePresenter implements FaceContract.Presenter {

    private FaceContract.View2 view;
    private UserModel userModel;

    /**
     * Defaults to the value setSex matches in its first case, so submit sends a sex even if setSex
     * is never called.
     */
    private String sex = "男";
    private String relation;
    private String photoUrl;

    private CommunityBean community;
    private HousesBean house;

    @Inject
    public FacePresenter(FaceContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();

        community = userModel.loadCommunity();
        house = userModel.loadHousesBean();

        if (community == null || house == null)
            return;

        StringBuilder sb = new StringBuilder();
        // Empty or missing names become empty text, so the label is at least one space, e.g.
        // "Garden" with no room name shows "Garden ".
        sb.append(StringUtils.isEmpty(community.getCommName()) ? "" : community.getCommName());
        sb.append(" ");
        sb.append(StringUtils.isEmpty(house.getRoomName()) ? "" : house.getRoomName());
        view.setTvVillageText(sb.toString());
    }

    @Override
    public void openImageSelector() {
        view.showImageSelectMethodView();
    }

    @Override
    public void openCamera(int type) {
        view.toCameraView(type);
    }

    @Override
    public void openProtocol() {
        view.toProtocolActivity();
    }

    @Override
    public void openSelectView(int type) {
        view.toSelectView(type);
    }

    @Override
    public void setPhotoUrl(String url) {
        // An empty URL keeps the previous photo and leaves the image unchanged.
        if (StringUtils.isEmpty(url))
            return;
        this.photoUrl = url;
        view.setImPhotoResource(url);
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
        // A switch on a String throws NullPointerException for null; any value other than the two
        // cases is stored but leaves both images as they were.
        switch (sex) {

            case "男":
                view.setImSexMImageResult(R.mipmap.select);
                view.setImSexFImageResult(R.mipmap.no_select);
                break;

            case "女":
                view.setImSexMImageResult(R.mipmap.no_select);
                view.setImSexFImageResult(R.mipmap.select);
                break;
        }
    }

    @Override
    public void setRelation(String relation) {
        this.relation = relation;
        view.setTvRelationText(relation);
    }

    @Override
    public void requestCameraPermission() {
        view.checkCameraPermission();
    }

    @Override
    public void requestPhotoPermission() {
        view.checkPhotoPermission();
    }

    @Override
    public void submit(String userName, boolean isReadMe) {

        // A blank name or missing photo returns silently; only an unaccepted declaration produces
        // a message.
        if (StringUtils.isEmpty(userName))
            return;
        if (StringUtils.isEmpty(photoUrl))
            return;
        if (!isReadMe) {
            view.showMsg("同意声明后方可继续操作");
            return;
        }

        UserBean user = userModel.loadUserBean();

        // community and house come from start, so submit does nothing unless start ran and found
        // both.
        if (community == null || user == null || house == null)
            return;

        view.getUserFace(community.getCommID(),community.getId(),house.getRoomID(),user.getId(),userName,sex,relation,photoUrl);

    }
}
