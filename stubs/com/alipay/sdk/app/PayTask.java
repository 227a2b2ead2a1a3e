/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk), whose SDK no registry serves. No Alipay app or
 * service is reachable, so nothing is ever paid: pay() answers at once, in Alipay's result form
 * "resultStatus={..};memo={..};result={..}", with 6001 (the user left the payment) for an order,
 * and 4000 (order payment failed) when there is no order string.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            return "resultStatus={4000};memo={订单支付失败};result={}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
