/*
 * Decides where the splash screen goes next once a minimum display time of 2000 ms has passed.
 * Both start paths load the saved user first, work out how much of the 2000 ms is left, and
 * schedule one timer on the main thread. When the timer fires, an installed version code higher
 * than the saved one stores the new code and opens the lead screen; otherwise a saved user goes to
 * main and no user goes to login. The timer handle is static, so a newer schedule from any
 * instance cancels an older pending one.
 */
package thwy.cust.android.ui.Splash;

import android.annotation.SuppressLint;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import thwy.cust.android.app.App;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.AppUtils;

public class SplashPresenter implements SplashContract.Presenter {

    private SplashContract.View view;
    private UserModel userModel;
    /**
     * Minimum time the splash stays up, in milliseconds, counted from the start of a start method.
     */
    private long delayMillis = 2000;
    /**
     * Static, so it is shared by every presenter instance; it holds the pending navigation timer
     * and is set back to null when that timer fires.
     */
    private static Disposable splashTimer;

    @Inject
    public SplashPresenter(SplashContract.View view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }
    @Override
    public void start() {
        view.checkPermission();
    }

    @Override
    public void startWithPermissions() {
        long startTime = System.currentTimeMillis();
        // The user is read once, before any prompt, and captured by the callbacks; the
        // login-or-main choice uses this value.
        UserBean bean = userModel.loadUserBean();
        // The two permission requests are chained, so storage is asked for only after the
        // phone-state answer arrives.
        view.requestPermission("android.permission.READ_PHONE_STATE", new Consumer<Boolean>() {

            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    view.showMsg("您拒绝了APP访问手机状态的权限,部分功能可能会收到影响");
                }
                view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new Consumer<Boolean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            view.showMsg("您拒绝了APP使用存储权限,请到设置中打开授权");
                            view.exit();
                        }

                        long endTime = System.currentTimeMillis();
                        long time = endTime - startTime;
                        // The elapsed time here includes the time the user spent on both prompts,
                        // so a slow answer usually leaves no delay: 3000 ms elapsed gives 2000 -
                        // 3000 < 0, so the delay is 0.
                        long delay = delayMillis - time > 0 ? delayMillis - time : 0;
                        // Any earlier pending timer is disposed first, so only one navigation can
                        // fire.
                        if (splashTimer != null) {
                            splashTimer.dispose();
                        }
                        splashTimer = Observable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                splashTimer = null;
                                long beforeVersion = AppTracker.getInstance().getSavedVersionCode(App.getInstance().getApplicationContext());
                                long newVersion = AppUtils.getVersionCode(App.getInstance().getApplicationContext());
                                // After an upgrade the lead screen opens; it makes the login check.
                                // The new version is saved first, so only the first launch after
                                // an upgrade takes this path.
                                if (newVersion > beforeVersion) {
                                    AppTracker.getInstance().saveVersionCode(App.getInstance().getApplicationContext(), newVersion);
                                    view.toLeadActivity();
                                } else {
                                    if (bean == null) {
                                        view.toLoginActivity();
                                    } else {
                                        view.toMainActivity();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });

    }

    @Override
    public void startWithoutPermissions() {
        long startTime = System.currentTimeMillis();
        UserBean bean = userModel.loadUserBean();
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        // Example: if loading the user took 150 ms, the timer waits 1850 ms; if it took 2500 ms,
        // the timer fires at once.
        long delay = delayMillis - time > 0 ? delayMillis - time : 0;
        if (splashTimer != null) {
            splashTimer.dispose();
        }
        splashTimer = Observable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                splashTimer = null;
                long beforeVersion = AppTracker.getInstance().getSavedVersionCode(App.getInstance().getApplicationContext());
                long newVersion = AppUtils.getVersionCode(App.getInstance().getApplicationContext());
                // A saved code of -1 is excluded. In that case the lead screen is skipped and this
                // path stores no code, so the next launch reads -1 again unless a code is stored
                // somewhere else. Example: with 5 saved and 6 installed, 6 is stored and the lead
                // screen opens; the following launch compares 6 with 6 and goes to login or main.
                if (newVersion > beforeVersion && beforeVersion != -1) {
                    AppTracker.getInstance().saveVersionCode(App.getInstance().getApplicationContext(), newVersion);
                    view.toLeadActivity();
                } else {
                    if (bean == null) {
                        view.toLoginActivity();
                    } else {
                        view.toMainActivity();
                    }
                }
            }
        });

    }
}
