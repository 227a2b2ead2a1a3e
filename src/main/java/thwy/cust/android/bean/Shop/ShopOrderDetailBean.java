/*
 * Holds the detail of one shopping order: ids and dates, receiver name, phone and address, the
 * merchant and its phone, express data, the total, the handling state and the goods list. It only
 * stores values. Like ShopOrderBean, it uses ShopOrderItemBean for each line, so both order
 * classes share one item type.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;
import java.util.List;

/**
 * 购物订单详情
 */

public class ShopOrderDetailBean implements Serializable {
    private String Id;//	订单id	string
    private String ReceiptSign;//	订单号	string
    private String ReceiptDate;//	下单时间	string
    /**
     * ReceiptDate and PayDate are Strings, and their format is neither parsed nor checked here.
     */
    private String PayDate;//	付款时间	string
    private String Name;//	收货人	string
    private String Mobile;//	联系电话	string
    private String DeliverAddress;//	收货地址	string
    private String BussName;//	商家	string
    private String BussMobileTel;//	商家电话	string
    private String Express;//	快递
    private String ExpressNum;//	快递号
    /**
     * The total is a double stored as set, not summed from Goods: two items with DetailAmount 10.5
     * and 20.0 leave it at whatever the setter gave, not necessarily 30.5.
     */
    private double Amount;//	总计	double
    /**
     * The setter keeps the passed list reference, so later changes to that list are seen through
     * getGoods; it is null until set.
     */
    private List<ShopOrderItemBean> Goods;//	商品列表	OrderGoods[]
    private String HandleState;//	状态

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getDeliverAddress() {
        return DeliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        DeliverAddress = deliverAddress;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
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

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    public String getBussMobileTel() {
        return BussMobileTel;
    }

    public void setBussMobileTel(String bussMobileTel) {
        BussMobileTel = bussMobileTel;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public List<ShopOrderItemBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<ShopOrderItemBean> goods) {
        Goods = goods;
    }

    public String getHandleState() {
        return HandleState;
    }

    public void setHandleState(String handleState) {
        HandleState = handleState;
    }
}
