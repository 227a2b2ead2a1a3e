/*
 * This is the settings presenter. init asks the view to set up its title bar and listeners, the
 * two click handlers forward straight to navigation, and logout clears the stored user data before
 * sending the view to login.
 */
package thwy.cust.android.ui.Config;

import android.content.Context;

import javax.inject.Inject;

import thwy.cust.android.app.AppTracker;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ConfigPresenter implements ConfigContract.Presenter{
    private ConfigContract.View2 view;
    private UserModel userModel;
    @Inject
    public ConfigPresenter(ConfigContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }
    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
    }

    @Override
    public void onAboutClick() {
        view.toAboutActivity();
    }

    @Override
    public void onUserDetailClick() {
        view.toUserDetailActivity();
    }

    @Override
    public void logout(Context context) {
        UserBean userBean=userModel.loadUserBean();
        // The tracker is notified only when a user is stored, using that user's mobile number.
        if (userBean!=null){
            AppTracker.getInstance().onLogout(context,userBean.getMobile());
        }
        // The user data is deleted even when none was loaded, and only then does navigation to
        // login happen.
        userModel.deleteAllUser();
        view.toLoginActivity();
    }
}
