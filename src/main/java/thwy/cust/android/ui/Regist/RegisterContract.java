/*
 * Pairs the screen's view and presenter interfaces. The presenter checks input and moves through
 * the steps. It calls the View2 setters to show state, and View2's getVerifyCode, register and
 * forget to start network work. The view reports results back through the presenter's on...Success
 * methods.
 */
package thwy.cust.android.ui.Regist;

import android.content.Context;
import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

/**
 * 注册界面 找回密码 修改密码
 */
public interface RegisterContract {


    public interface View2 extends BaseView {

        void initListener();//初始化view的监听及其他
        Context getContext();

        void setTvTitleText(String text);
        /**
         * The visibility setters take android.view.View constants such as View.VISIBLE or
         * View.GONE, which is what RegisterPresenter passes them.
         */
        void setLlPhoneInputBoxVisible(int visible);//输入手机号界面
        void setLlRegisterInputBoxVisible(int visible);//输入密码界面
        void setLlCompleteBoxVisible(int visible);//完成注册、找回密码、修改密码的提示界面
        void setLlProtoVisible(int visible);

        void setBtnNextText(String text);
        void setEtPhoneText(String text);
        void setEtPasswordText(String text);
        void setEtConfirmPasswordText(String text);
        void setEtPhoneVerifyCode(String text);

        void setTvCompleteTipsText(String text);
        void setTvYzmClickable(long millisUntilFinished);//设置获取验证码为不可点击，并提示 “xx秒”
        void setTvYzmClickNoable();//设置获取验证码可以点击。

        void exit();
        void getVerifyCode(String mobile,String ifyType);
        void register(String mobile,String loginPassWord);
        void forget(String mobile,String loginPassWord);
    }

    public interface Presenter {

        void handleIntent(Intent argIntent);
        void goBack();
        void requestVerifyCode(String phone);
        /**
         * All four field values are passed on every call; the implementation reads only the ones
         * its current step needs.
         */
        void submit(String phone,String enPassword,String confirmPassword,String verifyCode);

        void onRegisterSuccess(String data);//注册成功
        void onForgetSuccess(String data);//找回密码成功、修改密码成功
        void onVerifyCodeSuccess(String data);//获取验证码成功
    }

    public interface RegisterDependencies {
    }
}
