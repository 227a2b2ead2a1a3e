package thwy.cust.android.bean.Payment;

/**
 * 微信支付下单结果
 * The fields are public and named like the keys of the server's reply, which are WeChat's own
 * parameter names; the pay screens copy them into a PayReq.
 */
public class WxPayInfoBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public long timestamp;
    public String sign;
    public String out_trade_no;
}
