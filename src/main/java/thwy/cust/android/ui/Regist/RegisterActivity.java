/*
 * Shows the register, recover-password and change-password screens as a passive view for a
 * presenter. onCreate inflates the binding, builds the injection component with a RegisterModule
 * wrapping this activity, and hands the launch intent to the presenter. From then on the presenter
 * drives each visible change through the setters below. Button clicks and the back key pass raw
 * field text to the presenter. Network calls run through addRequest, and their results go back to
 * the presenter's on...Success methods or appear as messages.
 */
package thwy.cust.android.ui.Regist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import app.community.CommunityApi;
import app.databinding.ActivityRegisterBinding;

import callback.RequestCallback;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 注册界面、找回密码、修改密码
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View2{

    /**
     * Set in onCreate and read by every setter, so no setter may run before setContentView.
     */
    private ActivityRegisterBinding binding;

    /**
     * Intent extra key that the presenter reads as the mode: 1 is register (the default), 2 is
     * recover and 3 is change password.
     */
    public static final String param_forget_password = "param_forget_password";

    private RegisterContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // This must come before handleIntent below, because handleIntent calls initListener and
        // the setters, and all of them dereference binding.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_register);
        // RegisterModule(this) makes this activity the view injected into the presenter; build
        // throws IllegalStateException if any of the three parts is missing.
        RegisterComponent component = RegisterComponentImpl.builder().
                appComponent(getAppComponent()).
                activityModule(new ActivityModule(this))
                .registerModule(new RegisterModule(this))
                .build();
        presenter = component.presenter();
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.goBack();
            }
        });
        binding.tvYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current phone text as typed; the presenter does the empty and length
                // checks.
                presenter.requestVerifyCode(binding.etPhone.getText().toString());
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first, then passes all four fields; the presenter's
                // current step decides which of them it reads.
                DensityUtil.hideSoftInput(RegisterActivity.this);
                presenter.submit(binding.etPhone.getText().toString(),
                        binding.etPassword.getText().toString(),
                        binding.etConfirmPassword.getText().toString(),
                        binding.etPhoneVerifyCode.getText().toString());
            }
        });

    }

    @Override
    public void setTvTitleText(String text) {
        binding.tvTitle.setText(text);
    }

    @Override
    public void setLlPhoneInputBoxVisible(int visible) {
        binding.llPhoneInputBox.setVisibility(visible);
    }

    @Override
    public void setLlRegisterInputBoxVisible(int visible) {
        binding.llRegisterInputBox.setVisibility(visible);
    }

    @Override
    public void setLlCompleteBoxVisible(int visible) {
        binding.llCompleteBox.setVisibility(visible);
    }

    @Override
    public void setLlProtoVisible(int visible) {
        binding.llProto.setVisibility(visible);
    }

    @Override
    public void setTvYzmClickable(long millisUntilFinished) {
        binding.tvYzm.setClickable(false);
        binding.tvYzm.setText(millisUntilFinished/1000+"秒");

    }

    @Override
    public void setTvYzmClickNoable() {
        binding.tvYzm.setClickable(true);
        binding.tvYzm.setText("获取验证码");
    }

    @Override
    public void setBtnNextText(String text) {
        binding.btnNext.setText(text);
    }

    @Override
    public void setEtPhoneText(String text) {
        binding.etPhone.setText(text);
    }

    @Override
    public void setEtPasswordText(String text) {
        binding.etPassword.setText(text);
    }

    @Override
    public void setEtConfirmPasswordText(String text) {
        binding.etConfirmPassword.setText(text);
    }

    @Override
    public void setEtPhoneVerifyCode(String text) {
        binding.etPhoneVerifyCode.setText(text);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void getVerifyCode(String mobile, String identifyType) {
        // A display value of true means data is a result for the presenter; false means data is a
        // message to show. The progress indicator shows from request start until finish.
        addRequest(new CommunityApi().requestVerifyCode(mobile,identifyType), new RequestCallback() {
            @Override
            protected void onData(boolean display, Object data) {
                if(display){
                    presenter.onVerifyCodeSuccess(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean b, String msg) {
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
    public void register(String mobile, String loginPassWord) {
        // Uses the same callback pattern as getVerifyCode; on success the presenter saves the
        // phone and moves on to the completion step.
        addRequest(new CommunityApi().registerUser(mobile,loginPassWord), new RequestCallback() {
            @Override
            protected void onData(boolean display, Object data) {
                if(display){
                    presenter.onRegisterSuccess(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean b, String msg) {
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
    public void forget(String mobile, String loginPassWord) {
        // Used for both recovering and changing a password; on success the presenter moves on to
        // the completion step.
        addRequest(new CommunityApi().updatePassword(mobile,loginPassWord), new RequestCallback() {
            @Override
            protected void onData(boolean display, Object data) {
                if(display){
                    presenter.onForgetSuccess(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean b, String msg) {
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
    public void setTvCompleteTipsText(String text) {
        binding.tvCompleteTips.setText(text);
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to the presenter, which steps back one page or exits at step 1; returning
        // true stops the default finish.
        if(keyCode==KeyEvent.KEYCODE_BACK  && event.getAction()==KeyEvent.ACTION_DOWN){
            presenter.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
