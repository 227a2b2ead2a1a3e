/*
 * Declares the settings screen's view and presenter callbacks. ConfigActivity implements View2,
 * ConfigPresenter implements Presenter, and ConfigModule implements the empty Model.
 */
package thwy.cust.android.ui.Config;

import android.content.Context;

import thwy.cust.android.ui.Base.BaseView;

public interface ConfigContract {
    interface View2 extends BaseView{
        void initTitleBar();
        void initListener();
        void toAboutActivity();
        void toUserDetailActivity();
        void toLoginActivity();
    }
    interface Presenter{
        void init();
        void onAboutClick();
        void onUserDetailClick();
        void logout(Context context);
    }
    interface Model{

    }
}
