/*
 * Opens a questionnaire page in a web view for the logged-in user. The constructor builds the base
 * URL from the SERVICE_URL resource. handleIntent reads VoteNo and checks the user, the selected
 * community and the bound house in that order. At the first missing one it shows a message and
 * closes the screen; otherwise it sets up the view and loads the full URL.
 */
package questionnaire2;

import android.content.Intent;

import com.chainstrong.httpmodel.HttpManager;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;
import questionnaire3.QuestionnaireContract;

public class QuestionnaireDetailPresenter implements QuestionnaireContract.QuestionnaireIntentHandler {
    private CommunityBean community;
    private String detailUrl;
    private String baseUrl = "";
    private QuestionnaireContract.QuestionnaireView view;
    private UserModel userModel;

    @Inject
    public QuestionnaireDetailPresenter(QuestionnaireContract.QuestionnaireView view) {
        this.view = view;
        userModel = new UserModel();
        baseUrl = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/Questionnaire.aspx?";
    }

    @Override
    public void handleIntent(Intent intent) {
        String voteNo = intent.getStringExtra("VoteNo");
        // Without a VoteNo the screen exits silently, before any login checks.
        if (StringUtils.isEmpty(voteNo)) {
            view.exit();
            return;
        }
        // All three are loaded before checking, but the first missing one decides which message
        // the user sees.
        UserBean user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initOnclick();
        view.initWebView();
        // For example, VoteNo 5, user U1, room R2 and community C3 give the base URL followed by
        // VoteNo=5&UserId=U1&RoomId=R2&CommunityId=C3.
        detailUrl = baseUrl + "VoteNo=" + voteNo + "&UserId=" + user.getId() + "&RoomId=" + housesBean.getRoomID() + "&CommunityId=" + community.getId();
        view.loadUrl(detailUrl);
    }
}
