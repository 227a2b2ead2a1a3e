/*
 * Declares an order-detail screen: setters for buyer, phone, state, address, amount, store, item
 * list, receipt sign and the payment and receipt dates, plus a fetch by order id, exit and
 * messages. The amount is passed as a double, and the dates as strings.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderItemBean;

public interface OrderDetailView {

    void setTvUserName(String userName);

    void setTvPhone(String phone);

    void setTvState(String content);

    void setTvShopAddress(String address);

    void initTitleBar();

    void initRecyclerView();

    void setTvAmout(double amount);

    void setTvStoreName(String companyName);

    void setRvCartInfo(List<ShopOrderItemBean> itemBeanList);

    void initListener();

    void getShopOrderDetail(String orderId);

    void exit();

    void showMsg(String msg);

    void setTvReceiptSign(String receiptSign);

    void setTvPayDate(String confirmDate);

    void setTvReceiptDate(String receiptDate);
}
