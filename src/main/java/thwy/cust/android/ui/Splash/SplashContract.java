/*
 * Groups the splash presenter's start entry points, the view's navigation and exit callbacks, and
 * an empty marker interface that SplashModule implements.
 */
package thwy.cust.android.ui.Splash;

import thwy.cust.android.ui.Base.BaseView;

public interface SplashContract {
    interface Presenter {

        void start();

        void startWithPermissions();

        void startWithoutPermissions();

    }

    interface View extends BaseView {

        void checkPermission();

        void exit();

        void toLoginActivity();

        void toMainActivity();

        void toLeadActivity();

    }

    interface SplashMarker {

    }
}
