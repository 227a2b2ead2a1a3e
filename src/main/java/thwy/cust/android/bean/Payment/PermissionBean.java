/*
 * Holds a record's Alipay and WChatPay flags together with a dbid. The three-argument constructor
 * sets all three at once, while the empty constructor leaves them false and 0.
 */
package thwy.cust.android.bean.Payment;

/**
 * 小区权限
 *
 */

public class PermissionBean {
    private boolean AliPay;
    private boolean WChatPay;
    private int dbid;

    /**
     * The first argument goes into dbid, not into a field named id.
     */
    public PermissionBean(int id, boolean aliPay, boolean wChatPay){
        this.dbid = id;
        this.AliPay = aliPay;
        this.WChatPay = wChatPay;
    }
    public PermissionBean(){}

    public boolean isAliPay() {
        return AliPay;
    }

    public void setAliPay(boolean aliPay) {
        AliPay = aliPay;
    }

    public boolean isWChatPay() {
        return WChatPay;
    }

    public void setWChatPay(boolean WChatPay) {
        this.WChatPay = WChatPay;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    /**
     * Returns the same field as isAliPay; getWChatPay likewise mirrors isWChatPay.
     */
    public boolean getAliPay(){
        return this.AliPay;
    }
    public boolean getWChatPay(){
        return this.WChatPay;
    }
}
