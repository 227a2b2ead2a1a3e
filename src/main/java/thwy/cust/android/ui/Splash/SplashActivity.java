/*
 * Splash screen that builds its presenter through the generated Dagger component and then lets the
 * presenter choose where to go. After its delay, the presenter calls one of the navigation methods
 * here. The login and main routes finish this activity, and exit ends the whole process. The back
 * key is consumed, so the user cannot leave before navigation happens.
 */
package thwy.cust.android.ui.Splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import app.databinding.SplashBinding;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Lead.LeadActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

/**
 * 欢迎界面
 */

public class SplashActivity extends BaseActivity implements SplashContract.View {

    private SplashBinding binding;
    private SplashContract.Presenter presenter;


    private String[] permissions ;
    private int launchCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The component is given the app component, the activity module and a splash module that
        // wraps this activity as the view, and is then asked for a presenter; start is called only
        // once that presenter exists.
        presenter = DaggerSplashComponent.builder()
                .setBaseComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setSplashModule(new SplashModule(this))
                .build()
                .getPresenter();
        presenter.start();
    }

    @Override
    public void exit() {
        finish();
        // finish alone would only close the activity; System.exit(0) also ends the process.
        System.exit(0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkPermission() {
        presenter.startWithoutPermissions();
    }

    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void toMainActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void toLeadActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LeadActivity.class);
        // Unlike the login and main routes, this route does not finish the splash activity, so it
        // stays in the back stack.
        startActivity(intent);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key press is consumed, so the splash cannot be closed with back while its
        // timer is pending.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
