/*
 * Runs the login screen's logic against the View2 interface and a UserModel: it validates input,
 * remembers the user name, parses the server's login response and stores the user. init makes the
 * view register the listeners through which the other methods are called.
 */
package thwy.cust.android.ui.Login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import javax.inject.Inject;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View2 view;
    private UserModel userModel;

    @Inject
    public LoginPresenter(LoginContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void init() {
        view.initListener();
    }

    @Override
    public void onLoginClick(String name, String password) {
        // validation returns an error text, or an empty value when the input is acceptable; only
        // the empty case goes on to save the name and request login.
        String msg = userModel.validation(name, password);
        if (!StringUtils.isEmpty(msg)) {
            view.showMsg(msg);
            return;
        } else {
            // The name is stored before the request is sent, so it is restored into the field even
            // when the login later fails.
            AppTracker.getInstance().saveUserName(view.getContext(), name);
            view.login(name, password);
        }
    }

    @Override
    public void openRegister(int key) {
        view.toRegisterActivity(key);
    }

    @Override
    public void handleLoginResponse(String data) {
        Type type = new TypeToken<UserBean>() {
        }.getType();
        // Gson returns null for an empty body, which the check below turns into a parse-failure
        // message instead of a crash.
        UserBean bean = new Gson().fromJson(data, type);
        if (bean == null) {
            view.showMsg("用户信息解析失败,请重试");
            return;
        }
        boolean saved = userModel.saveUserBean(bean);
        if (!saved) {
            view.showMsg("登录失败,请重试");
            return;
        }
        CommunityBean communityBean = bean.getCommunity();
        // The community is optional: a user without one still logs in, but no community is saved.
        if (communityBean != null) {
            userModel.saveCommunityBean(communityBean);
        }
        view.showMsg("登录成功");
        view.toMainActivity();
    }

    @Override
    public void restoreUserName() {
        // A missing stored name becomes an empty string, so the field is cleared rather than set
        // to null.
        String userName = StringUtils.isEmpty(AppTracker.getInstance().getUserName(view.getContext())) ? "" : AppTracker.getInstance().getUserName(view.getContext());
        view.setEdUserNameText(userName);
    }

    @Override
    public void toggleAgreement(boolean agreed) {
        view.setTvCheckedCompoundDrawables(agreed ? R.mipmap.radio_button_checked : R.mipmap.radio_button_unchecked);
    }

    @Override
    public void openPolicy(String title, String url) {
        view.toYsActivity(title, url);
    }
}
