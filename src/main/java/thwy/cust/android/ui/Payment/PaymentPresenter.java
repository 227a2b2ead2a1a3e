/*
 * Contract for a presenter of an order payment screen. initData loads the order, setPayType
 * records Alipay or WeChat, and pay starts the chosen route. The handle methods turn payment info,
 * merchant permission and SDK results into view updates.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;

import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;

public interface PaymentPresenter {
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
