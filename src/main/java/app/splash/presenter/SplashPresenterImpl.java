/*
 * Splash screen presenter. init asks the view to set up its widgets, pager and listeners.
 * checkLogin routes to the login or main screen depending on whether a stored user exists.
 */
package app.splash.presenter;

import splashpresenter.SplashPresenter;
import app.splash.view.SplashView;

import thwy.cust.android.model.User.UserModel;

public class SplashPresenterImpl implements SplashPresenter {

    private SplashView view;
    private long splashDelay = 2000L;
    private UserModel model;

    public SplashPresenterImpl(SplashView view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void init() {
        view.initView();
        view.initViewPager();
        view.initListener();
    }

    @Override
    public void checkLogin() {
        if (model.loadUserBean() == null){
            view.toLoginActivity();
        }else {
            view.toMainActivity();
        }
    }

}
