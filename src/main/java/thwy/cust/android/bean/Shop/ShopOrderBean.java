/*
 * Holds one order from the shopping-order list: the merchant, receipt number and date, an
 * item-count String, the total, express company and tracking number, and a handling state. Details
 * holds the ordered lines as ShopOrderItemBean objects. That class is Serializable too, so the
 * whole order can be written out as long as the list instance itself is serializable.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;
import java.util.List;

/**
 * 购物订单列表
 */

public class ShopOrderBean implements Serializable {
    private String Id;
    private String BussId;
    private String BussName;
    private String ReceiptDate;
    private String ReceiptSign;
    /**
     * OrderDetailNumber is a String kept apart from the size of Details, and the two are not
     * checked against each other.
     */
    private String OrderDetailNumber;
    /**
     * Amount is a double stored as set and not recomputed from Details, so changing an item leaves
     * it as it was.
     */
    private double Amount;
    private String Express;//快递名称
    private String ExpressNum;//快递单号
    private String HandleState;//状态
    private String OrderId;
    private int CorpId;
    /**
     * setDetails keeps the caller's list reference and getDetails returns that same reference, so
     * changes through either side show in this order; it is null until set.
     */
    private List<ShopOrderItemBean> Details;

    public int getCorpId() {
        return CorpId;
    }

    public void setCorpId(int corpId) {
        CorpId = corpId;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public String getBussName() {
        return BussName;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getReceiptSign() {
        return ReceiptSign;
    }

    public void setReceiptSign(String receiptSign) {
        ReceiptSign = receiptSign;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getHandleState() {
        return HandleState;
    }

    public void setHandleState(String handleState) {
        HandleState = handleState;
    }

    public String getOrderDetailNumber() {
        return OrderDetailNumber;
    }

    public void setOrderDetailNumber(String orderDetailNumber) {
        OrderDetailNumber = orderDetailNumber;
    }

    public String getExpress() {
        return Express;
    }

    public void setExpress(String express) {
        Express = express;
    }

    public String getExpressNum() {
        return ExpressNum;
    }

    public void setExpressNum(String expressNum) {
        ExpressNum = expressNum;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public List<ShopOrderItemBean> getDetails() {
        return Details;
    }

    public void setDetails(List<ShopOrderItemBean> details) {
        Details = details;
    }
}
