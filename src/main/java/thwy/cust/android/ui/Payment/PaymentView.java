/*
 * View contract called by PaymentPresenterImpl for an order payment screen. It covers setup, the
 * amount, the two selection icons and enabling each method per merchant permission. It also covers
 * launching the Alipay and WeChat flows and reporting each payment outcome. The icon setters
 * receive ImageView.VISIBLE or GONE from setPayType, so one icon is shown and the other hidden.
 * isInstallWchat is consulted by pay before WchatPay, and false makes pay show a message instead.
 */
package thwy.cust.android.ui.Payment;

import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface PaymentView extends BaseView {
    /**
     * 加载标题栏
     */
    void initTitleBar();

    /**
     * 加载监听
     */
    void initListener();

    /**
     * 设置总金额
     */
    void setAmount(String str);

    /**
     * 设置支付宝选择Iv Visibility
     */
    void setIvAliPaySelectVisible(int visibility);

    /**
     * 设置微信选择Iv Visibility
     */
    void setIvWchatPaySelectVisible(int visibility);

    /**
     * 该商家支付宝是否可支付
     */
    void isEnableAliPay(boolean enable);

    /**
     * 该商家微信是否可支付
     */
    void isEnableWChatPay(boolean enable);

    /**
     * 调起支付宝支付
     */
    void startAliPay(AliPayInfoNewBean payInfoBean);

    /**
     * 调起微信支付
     */
    void startWchatPay(WxPayInfoBean response);

    /**
     * 微信-验证微信是否安装
     */
    boolean isInstallWchat();

    /**
     * 商家权限请求
     */
    void getCpPermission();

    void payExist();

    /**
     * 数据异常
     */
    void dataErr(String meg);

    /**
     * 支付宝支付
     */
    void AliPay(String orderId);

    /**
     * 微信支付
     */
    void WchatPay(String orderId);

    /**
     * 支付成功
     */
    void paySuccess();

    /**
     * 支付取消
     */
    void payCancel();

    /**
     * 支付错误
     */
    void payErr();

    /**
     * 支付中
     */
    void payWait();

    /**
     * 支付失败
     */
    void payFail();

    /**
     * 支付锁定
     */
    void payLock();

    boolean hasPermission(String permission);

    void postDelayed(Runnable task, long delayTime);
}
