/*
 * Declares the same payment presenter operations as PaymentPresenter, with identical signatures,
 * as a separate interface. Implementers supply order loading, pay type selection, the pay and lock
 * actions, and translation of Alipay, WeChat and permission results into view calls.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;

import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;

public interface PaymentPresenterDelegate {
    /**
     * 选择支付方式
     */
    void setPayType(int payType);

    /**
     * 初始化
     */

    void initData(Intent intent);

    /**
     * 支付宝支付处理
     */
    void handleAliPayResult(String result);

    /**
     * 支付宝Info
     */
    void handleAliPayInfo(AliPayInfoNewBean bean);

    /**
     * 处理商家权限
     */
    void handlePermission(PermissionBean bean);

    /**
     * 微信支付
     */
    void handleWxPayInfo(WxPayInfoBean bean);

    /**
     * 支付
     */
    void pay();

    /**
     * 锁定支付
     */
    void lockPay();

    /**
     * 处理微信支付结果
     */
    void handlePayResult(Intent intent);
}
