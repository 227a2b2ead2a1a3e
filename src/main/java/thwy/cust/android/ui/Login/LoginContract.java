/*
 * Groups the login screen's interfaces: View2 is what LoginActivity implements for the presenter
 * to drive, Presenter is what LoginPresenter implements for the activity's listeners to call, and
 * the empty ModuleContract is implemented by LoginModule.
 */
package thwy.cust.android.ui.Login;

import android.content.Context;
import android.support.annotation.DrawableRes;

import thwy.cust.android.ui.Base.BaseView;

public interface LoginContract {
    interface View2 extends BaseView {
        Context getContext();
        void toMainActivity();
        /**
         * 1 opens registration and 2 opens password recovery, as passed by LoginActivity's two
         * links.
         */
        void toRegisterActivity(int forgetPassword);
        void toYsActivity(String title, String url);
        void login(String name, String password);
        void setEdUserNameText(String userName);
        void setTvCheckedCompoundDrawables(@DrawableRes int id);
        void initListener();
    }

    interface Presenter {
        void init();
        void onLoginClick(String name, String password);
        void openRegister(int key);
        void handleLoginResponse(String data);
        void restoreUserName();
        void toggleAgreement(boolean toggled);
        void openPolicy(String title, String url);
    }

    interface ModuleContract {
    }
}
