/*
 * Serializable holder for an order number and an SDK URL string, with plain accessors.
 */
package thwy.cust.android.bean.Payment;

import java.io.Serializable;

public class AliPayInfoNewBean implements Serializable{
    private String outTradeNo;
    private String sdkUrl;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSdkUrl() {
        return sdkUrl;
    }

    public void setSdkUrl(String sdkUrl) {
        this.sdkUrl = sdkUrl;
    }
}
