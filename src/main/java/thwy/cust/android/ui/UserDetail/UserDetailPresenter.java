/*
 * Drives the user profile screen. start sets up the view and then asks it to load the user's info
 * by the stored mobile number, and the view hands the JSON back through onUserInfoLoaded, which
 * caches nickname, sex, email and mobile and fills the labels. Text edits share one dialog:
 * selectTab records which field is being edited, and saveInput writes the entered text into that
 * cached field. Each save or sex change then sends all four cached values through
 * view.setUserName. A head image is picked by camera or gallery, then uploaded with the stored
 * community and user.
 */
package thwy.cust.android.ui.UserDetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.User.UserDetailBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class UserDetailPresenter implements UserDetailContract.Presenter {
    private UserDetailContract.View2 view;
    private UserModel model;
    /**
     * Which field the shared input dialog edits. It is set by selectTab and read by saveInput: 1
     * is the nickname, 3 is the email, and any other value changes nothing.
     */
    private int  dialogType;
    private String nickName;//昵称
    private String email;  //邮箱
    /**
     * The labels show 0 as female and any other value as male.
     */
    private int sex;//性别
    private String  mobile; //电话

    @Inject
    public UserDetailPresenter(UserDetailContract.View2 view, UserModel model) {
        this.view = view;
        this.model = model;

    }
    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initDrawable();
        // refresh runs after the view setup because it asks the view to start loading the user
        // info.
        refresh();
    }

    @Override
    public void onSelect(int sex) {
        this.sex = sex;
    }

    @Override
    public int getSex() {
        return sex;
    }

    @Override
    public void onUserInfoLoaded(String json) {
        Gson gson = new Gson();
        // Expects a JSON array and uses only its first element. A null parse result, as Gson gives
        // for empty input, becomes an empty list, so nothing is shown.
        List<UserDetailBean> temp = gson.fromJson(json,new TypeToken<List<UserDetailBean>>(){}.getType());
        if (temp == null) temp = new ArrayList<>();
        if (temp.size() > 0){
            UserDetailBean user = temp.get(0);
            nickName = user.getNickName();
            // Goes through onSelect so that the cached sex matches what getSex later returns.
            onSelect(user.getSex());
            email = user.getEmail();
            mobile = user.getMobile();

            // With no picture URL, the default head drawable is shown instead.
            if (StringUtils.isEmpty(user.getUserPic())){
                view.setCivheadErro(R.mipmap.my_head);
            }else {
                view.setCivhead(user.getUserPic());
            }

            view.setTvUsernameText(StringUtils.isEmpty(user.getNickName()) ? "" : user.getNickName());
            view.setTvSexText(user.getSex() == 0 ? "女" : "男");
            view.setTvEmailText(StringUtils.isEmpty(user.getEmail()) ? "" : user.getEmail());
            view.setTvMobileText(StringUtils.isEmpty(user.getMobile()) ? "" : user.getMobile());
        }
    }


    @Override
    public void showImageSelect() {
        view.showImageSelectMethodView();
    }

    @Override
    public void openCamera(int compressQuality) {
        view.toCameraView(compressQuality);
    }

    @Override
    public void openGallery(int compressQuality) {
        view.toSelectView(compressQuality);
    }

    @Override
    public void uploadHeadImage(String filePath) {
        UserBean user = model.loadUserBean();
        CommunityBean community = model.loadCommunity();
        if (user == null || community == null)
            return;
        // Does nothing if either the stored user or the stored community is missing.
        view.upLoadFile(community.getCommID(), community.getId(),user.getMobile(), filePath);
    }

    @Override
    public void refresh() {
        UserBean user = model.loadUserBean();
        if (user == null) 
            return;
        view.initUserInfo(user.getMobile());
    }

    @Override
    public void onUploadSuccess(String json) {
        // An empty response leaves the current head image unchanged.
        if (!StringUtils.isEmpty(json))
            view.setCivhead(json);
    }


    @Override
    public void selectTab(int currenttab) {
        dialogType = currenttab;
        String title = "";
        String hint = "";
        // For example, selectTab(3) titles the dialog for email; a value other than 1 or 3 opens
        // it with an empty title and hint.
        switch (dialogType){
            case 1:
                title = "设置昵称";
                hint = "请输入昵称";
                break;
            case 3:
                title = "设置邮箱";
                hint = "请输入邮箱";
                break;
        }
        view.showDialog(title,hint);
    }

    @Override
    public void showSexDialog() {
        view.showDialogSex();
    }

    @Override
    public void saveInput(String input) {
        switch (dialogType){
            case 1:
                nickName = input;
                break;
            case 3:
                email = input;
                break;
        }
        // Sends all four cached values, not only the edited one, so the mobile and sex loaded
        // earlier go out with the change.
        view.setUserName(mobile,nickName,sex,email);
    }


    @Override
    public void setSex(int sex) {
        onSelect(sex);
        // Updates the label and sends the full cached profile straight away, with no separate save
        // step.
        view.setTvSexText(getSex() == 0 ? "女" : "男");
        view.setUserName(mobile,nickName,getSex(),email);
    }

    @Override
    public void reloadUserInfo() {
        // Redraws only the nickname and email from the cache; the sex and mobile labels are left
        // as they are.
        view.setTvUsernameText(StringUtils.isEmpty(nickName) ? "" :nickName);
        view.setTvEmailText(StringUtils.isEmpty(email) ? "" :email);
    }

    @Override
    public void submit() {
        view.toRegisterActivity();

    }


}
