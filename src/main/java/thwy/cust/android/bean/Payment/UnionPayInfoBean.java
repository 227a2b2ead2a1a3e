/*
 * Serializable holder with two public fields and no accessors. toString joins them as name=value
 * pairs separated by a comma, for example "outTradeNo=A,unionPayUrl=B".
 */
package thwy.cust.android.bean.Payment;

import java.io.Serializable;

/**
 * 银联支付下单
 */

public class UnionPayInfoBean implements Serializable{
    public String outTradeNo;
    public String unionPayUrl;

    @Override
    public String toString() {
        return "outTradeNo=" + outTradeNo + ",unionPayUrl=" + unionPayUrl;
    }
}
