/*
 * Splash screen view: widget setup, navigation to login or main, and exit.
 */
package app.splash.view;

public interface SplashView {

    void initView();

    void initViewPager();

    void initListener();

    void toLoginActivity();

    void toMainActivity();

    void exit();

}
