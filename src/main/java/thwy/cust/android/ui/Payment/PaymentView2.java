/*
 * View contract for the payment screen driven by PaymentPresenter2. It covers title and amount
 * display, icons for the chosen method, enabling each method, starting the Alipay or WeChat SDKs,
 * order requests and the result callbacks.
 */
package thwy.cust.android.ui.Payment;

import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface PaymentView2 extends BaseView {
    void setTvSubject(String subject);

    void setTvSubjectValue(String value);

    void initListener();

    void initTitleBar();

    void setIvAliPaySelectVisible(int visible);

    void setIvWchatPaySelectVisible(int visible);

    void setAmount(double amount);

    void startAliPay(AliPayInfoNewBean data);

    void payErr();

    void dataErr(String msg);

    void startWchatPay(WxPayInfoBean data);

    /**
     * pay() checks this before any WeChat request.
     */
    boolean isInstallWchat();

    void paySuccess();

    void payCancel();

    void payFail();

    void payLock();

    /**
     * Builds a new order from goods and contact details; it is used when the screen is not paying
     * an existing order.
     */
    void AliPay(String userId, String goods, String bussId, String remark,
                String userName, String address, String mobile, int corpId);

    void WchatPay(String userId, String goods, String bussId, String remark,
                  String userName, String address, String mobile, int corpId);

    void getBussPermission(String bussId);

    void payWait();

    void isEnableAliPay(boolean aliPay);

    void isEnableWChatPay(boolean wChatPay);

    /**
     * This overload pays an existing order by its id only; PaymentPresenter2 calls it when
     * IsMyOrder is true.
     */
    void AliPay(String orderId);

    void WchatPay(String orderId);

    void payExist();

    boolean hasPermission(String permission);

    void postDelayed(Runnable task, long delayTime);
}
