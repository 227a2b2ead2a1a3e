/*
 * Login screen that collects a user name and password, refuses to log in until the user agreement
 * is accepted, and forwards every click to a LoginPresenter. onCreate builds a LoginComponent from
 * the app component and two modules, injects the CommunityApi field, takes the presenter from the
 * component and calls init, which registers the listeners through initListener. A login click goes
 * to the presenter for validation, which calls back into login to send the request, and a
 * successful response is handed back to the presenter to parse and store. onResume refills the
 * user name field from the presenter whenever the screen returns to the front.
 */
package thwy.cust.android.ui.Login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import javax.inject.Inject;

import app.community.CommunityApi;

import app.databinding.ActivityLoginBinding;

import callback.RequestCallback;

import util.DensityUtil;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.Regist.RegisterActivity;
import thwy.cust.android.ui.Ys.YsActivity;

public class LoginActivity extends BaseActivity implements LoginContract.View2{
    private LoginContract.Presenter presenter;
    @Inject
    protected CommunityApi dataStore;
    private ActivityLoginBinding binding;
    /**
     * Starts false and is flipped on each tap of the check box; the login click is refused while
     * it is false.
     */
    private boolean agreed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        LoginComponent component = LoginComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .loginModule(new LoginModule(this)).build();
        // Injection sets dataStore, which login needs before any click can send a request.
        component.inject(this);
        presenter = component.getPresenter();
        presenter.init();

    }

    @Override
    public void initListener() {
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked here, before the presenter validates anything, so a click without
                // accepted terms never reaches the presenter.
                if (!agreed) {
                    ToastUtils.show(LoginActivity.this, "请选择同意用户协议");
                    return;
                }
                DensityUtil.hideSoftInput(LoginActivity.this);
                presenter.onLoginClick(binding.etUserName.getText().toString(), binding.etPassword.getText().toString());
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Key 1 opens the register screen; the forgot-password link below passes 2 to the
                // same screen.
                presenter.openRegister(1);
            }
        });
        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openRegister(2);
            }
        });
        binding.tvChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped here and the presenter only picks the matching icon, so flag
                // and icon stay in step as long as every toggle goes through this listener.
                agreed = !agreed;
                presenter.toggleAgreement(agreed);
            }
        });
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both policy links append a page path to CommunityApi.serviceUrl and open it
                // through the presenter with a display title.
                presenter.openPolicy("用户协议", CommunityApi.serviceUrl + "yinsi/yhxy.html");
            }
        });
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPolicy("隐私政策", CommunityApi.serviceUrl + "yinsi/yszc.html");
            }
        });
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
    public void toRegisterActivity(int key) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RegisterActivity.class);
        intent.putExtra("param_forget_password",key);
        startActivity(intent);

    }

    @Override
    public void toYsActivity(String title,String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, YsActivity.class);
        intent.putExtra("隐私政策",title);
        intent.putExtra("http://203.0.113.10:9999/TWInterface/Service/yinsi/yszc.html",url);
        startActivity(intent);
    }

    @Override
    public void login(String name, String password) {
        // addRequest runs the login call; onRequestStart and onFinish show and hide the progress
        // indicator around it, while onData sends a successful body to the presenter and shows a
        // failed body's text as a message.
        addRequest(dataStore.login(name, password),new RequestCallback(){

            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    presenter.handleLoginResponse(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean onNet, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {

                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {

                setProgressVisible(false);
            }


        });
    }

    @Override
    public void setEdUserNameText(String userName) {
        binding.etUserName.setText(userName);
    }

    @Override
    public Context getContext() {
        // The application context is returned because the presenter uses it only for AppTracker's
        // storage of the user name.
        return getApplicationContext();
    }

    @Override
    public void setTvCheckedCompoundDrawables(@DrawableRes int id) {
        // Sets the view's background, not a compound drawable, to the given resource id.
        binding.tvChecked.setBackgroundResource(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so the login screen
        // stays alive and is shown again when the app returns.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume refills the field every time the screen comes to the front,
        // including first display, replacing any text typed before leaving.
        presenter.restoreUserName();
    }
}
