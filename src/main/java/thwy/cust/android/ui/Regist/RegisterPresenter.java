/*
 * Runs a three-step flow shared by registration, password recovery and password change, with the
 * mode read from the intent. Step 1 checks the phone and matches the entered code against one
 * derived from the code request's reply. Step 2 checks the passwords and starts the matching
 * network call, and step 3 shows a completion tip. step moves forward only in submit's phone
 * branch and in the success callbacks, and moves back in goBack; showStep redraws the view each
 * time.
 */
package thwy.cust.android.ui.Regist;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import javax.inject.Inject;

import util.StringUtils;

import thwy.cust.android.app.AppTracker;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View2 view;

    private int step;//当前步骤 1:输入手机号及验证码 2:输入密码 3:完成提示

    private int mode;//注册:1 找回密码:2 修改密码:3
    private String phone;//登录手机号
    /**
     * Set only by onVerifyCodeSuccess. It stays null until a code arrives, so step 1 cannot pass
     * before then, because equals with a null argument returns false.
     */
    private String verifyCode;//验证码
    private VerifyCodeTimer timer;

    @Inject
    public RegisterPresenter(RegisterContract.View2 view) {
        this.view = view;
        this.step=1;
    }

    @Override
    public void handleIntent(Intent argIntent) {
        // A missing extra defaults to 1, registration. Any value other than 1 to 3 leaves the
        // title empty and sends no code requests.
        mode = argIntent.getIntExtra(RegisterActivity.param_forget_password,1);
        // showStep must run before the phone is filled in below, because its step 1 branch clears
        // the phone field.
        showStep(step);

        view.initListener();
        String title="";
        switch (mode){
            case 1:
                break;
            case 2:
                view.setLlProtoVisible(View.INVISIBLE);
                title="找回密码";
                break;
            case 3:
                view.setLlProtoVisible(View.INVISIBLE);
                title="修改密码";
                break;
        }
        if(1!=mode) {
            view.setTvTitleText(title);
            //设置手机号
            view.setEtPhoneText(StringUtils.isEmpty(AppTracker.getInstance().getPhone(view.getContext()))? "": AppTracker.getInstance().getPhone(view.getContext()));
        }
    }

    @Override
    public void goBack() {
        // From step 2 or 3 it goes back one step and redraws. At step 1 it stops any running
        // countdown, so its ticks no longer reach the view, and then exits.
        if(step>1){
            --step;
            showStep(step);
        }else{
            if (timer != null) timer.cancel();
            view.exit();
        }
    }

    @Override
    public void requestVerifyCode(String phone) {
        if(StringUtils.isEmpty(phone)){
            view.showMsg("请输入手机号");
            return;
        }
        if(phone.length()!=11){
            view.showMsg("输入的不是11位手机号码");
            return;
        }
        // Mode 1 sends "0" as the type; modes 2 and 3 send "1".
        switch (mode){
            case 1:
                view.getVerifyCode(phone, "0");
                break;
            case 2:
                view.getVerifyCode(phone, "1");
                break;
            case 3:
                view.getVerifyCode(phone, "1");
                break;
        }
    }

    @Override
    public void onVerifyCodeSuccess(String data){
        if (StringUtils.isEmpty(data)){
            view.showMsg("获取验证码失败,请重试");
            return;
        }
        view.showMsg("验证码已发送至手机，请注意查收");
        // Cancels any earlier countdown so that only one timer drives the button; the 60000 ms
        // span ticks about every 1000 ms.
        if (timer != null) timer.cancel();
        timer = new VerifyCodeTimer(60000, 1000);
        timer.start();
        int codeNum = 0;
        try {
            //返回值除以369即为验证码
            codeNum = Integer.parseInt(data)/369;
            verifyCode = String.valueOf(codeNum);
        } catch (NumberFormatException e) {
            view.showMsg("获取验证码失败,请重新获取");
            return;
        }
    }

    @Override
    public void submit(String phone, String enPassword, String confirmPassword, String verifyCode) {
        if(step==3){
            if (timer != null) timer.cancel();
            view.exit();
        }else if(step==2){
            if(StringUtils.isEmpty(enPassword)){
                view.showMsg("请输入密码");
                return;
            }
            if (StringUtils.isEmpty(confirmPassword)){
                view.showMsg("请输入确认密码");
                return;
            }
            if (!enPassword.equals(confirmPassword)){
                view.showMsg("两次输入的密码不一致");
                return;
            }
            // step does not advance here; it advances in onRegisterSuccess or onForgetSuccess once
            // the request reports success.
            switch (mode){
                case 1://注册
                    view.register(phone,enPassword);
                    break;
                case 2://找回密码
                    view.forget(phone,enPassword);
                    break;
                case 3://修改密码
                    view.forget(phone,enPassword);
                    break;
            }
        }else{
            if (StringUtils.isEmpty(phone)) {
                view.showMsg("请输入手机号");
                return;
            }
            if(phone.length()!=11){
                view.showMsg("输入的不是11位手机号码");
                return;
            }
            if (StringUtils.isEmpty(verifyCode)){
                view.showMsg("请输入手机验证码");
                return;
            }
            if(!verifyCode.equals(this.verifyCode)){
                view.showMsg("手机验证码错误");
                return;
            }
            // Stored for onRegisterSuccess, which saves it through AppTracker; the step 2 requests
            // use the phone text passed to submit instead.
            this.phone=phone;
            ++step;
            showStep(step);
        }

    }

    @Override
    public void onRegisterSuccess(String data) {
        view.showMsg("注册成功");
        // Saves the phone checked at step 1 as the app's stored phone, which handleIntent reads to
        // fill in the phone field in modes 2 and 3.
        AppTracker.getInstance().setPhone(view.getContext(),phone);
        ++step;
        showStep(step);
    }

    @Override
    public void onForgetSuccess(String data) {
        switch (mode){
            case 2://找回密码
                view.showMsg("找回密码成功");
                break;
            case 3://修改密码
                view.showMsg("修改密码成功");
                break;
        }
        ++step;
        showStep(step);
    }

    /**
     * Any step other than 2 or 3 draws the phone-entry page and clears the phone field; step 2
     * also clears both password fields and the code field.
     */
    private void showStep(int step){
        if(step==2){
            view.setLlPhoneInputBoxVisible(View.GONE);
            view.setLlRegisterInputBoxVisible(View.VISIBLE);
            view.setLlCompleteBoxVisible(View.GONE);
            view.setBtnNextText("下一步");
            view.setEtPasswordText("");
            view.setEtConfirmPasswordText("");
            view.setEtPhoneVerifyCode("");
        }else if(step==3){
            view.setLlPhoneInputBoxVisible(View.GONE);
            view.setLlRegisterInputBoxVisible(View.GONE);
            view.setLlCompleteBoxVisible(View.VISIBLE);
            view.setBtnNextText("完成");
            String text="";
            switch (mode){
                case 1://注册
                    text="恭喜您注册成功";
                    break;
                case 2://找回密码
                    text="恭喜找回密码成功";
                    break;
                case 3://修改密码
                    text="恭喜您密码修改成功";
                    break;
            }
            view.setTvCompleteTipsText(text);
        }else{
            view.setLlPhoneInputBoxVisible(View.VISIBLE);
            view.setLlRegisterInputBoxVisible(View.GONE);
            view.setLlCompleteBoxVisible(View.GONE);
            view.setBtnNextText("下一步");
            view.setEtPhoneText("");
        }
    }

    /**
     * Passes countdown ticks and completion to the view's code-button setters; as an inner class
     * it reaches the presenter's view field.
     */
    class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            view.setTvYzmClickable(millisUntilFinished);

        }

        @Override
        public void onFinish() {
            view.setTvYzmClickNoable();
        }
    }

}
