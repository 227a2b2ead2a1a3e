/*
 * Logic of the owner-verification screen. onIntentReceived reads the community id, room label and
 * room id, sets up the view, and shows the room and the service phone. onSubmit uses the stored
 * ids: it checks both form fields, loads the stored user and asks the view to send the
 * verification request. The view reports the outcome through onVerified, which shows the message
 * and closes the screen. onCallClick takes the community's service phone text, drops any label
 * before a colon, and dials.
 */
package thwy.cust.android.ui.UserProving;

import android.content.Intent;

import javax.inject.Inject;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * 验证户主
 */

public class UserProvingPresenter implements UserProvingContract.Presenter {
    private UserProvingContract.View2 view;
    private UserModel model;
    private String communityId;
    private String roomSign;
    private String roomId;

    @Inject
    public UserProvingPresenter(UserProvingContract.View2 view, UserModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void onIntentReceived(Intent intent) {
        communityId = intent.getStringExtra(UserProvingActivity.CommunityId);
        roomSign = intent.getStringExtra(UserProvingActivity.RoomSign);
        roomId = intent.getStringExtra(UserProvingActivity.RoomID);

        // With a model present, setup stops with an error message only when all three extras are
        // empty; any one present extra is enough to continue.
        if (StringUtils.isEmpty(communityId) && StringUtils.isEmpty(roomSign) && StringUtils.isEmpty(roomId) && model != null){
            view.showMsg("参数错误");
            return;
        }
        view.initTitleBar();
        view.initListener();

        view.tvHousesText("当前房屋: " + roomSign);
        CommunityBean community = model.loadCommunity();
        // The phone link is set only when a community is stored; without one it keeps its layout
        // state.
        if (community != null) {
            view.tvPhoneText(community.getServiceTel());
        }
    }

    @Override
    public void onSubmit(String name, String num) {
        if (StringUtils.isEmpty(name)){
            view.showMsg("请填写业主姓名");
            return;
        }
        if (StringUtils.isEmpty(num)){
            view.showMsg("请填写业主身份证号码");
            return;
        }
        UserBean user = model.loadUserBean();
        if (user == null)
            return;

        // The token argument is sent empty. The user id comes from the stored user, and nothing is
        // sent if no user is stored.
        view.verifyRoomInfo("",communityId,roomId,name,num,user.getId());
    }

    @Override
    public void onVerified(String msg) {
        view.showMsg(msg);
        view.exit();
    }

    @Override
    public void onCallClick() {

        CommunityBean community = model.loadCommunity();
        if (community == null || StringUtils.isEmpty(community.getServiceTel())) {
            return;
        }
        String phone = "";

        // The full-width colon is checked first, so text containing both kinds splits on it. For
        // example, a label, a colon, then 12345 yields 12345 as the part after the first colon;
        // any text after a second colon is dropped.
        if (community.getServiceTel().contains("：")
                || community.getServiceTel().contains(":")) {
            if (community.getServiceTel().contains("：")) {
                String[] temp = community.getServiceTel().split("：", -1);
                phone = temp[1];
            } else if (community.getServiceTel().contains(":")) {
                String[] temp = community.getServiceTel().split(":", -1);
                phone = temp[1];
            }
        } else {
            phone = community.getServiceTel();
        }
        view.callPhone(phone);
    }
}
