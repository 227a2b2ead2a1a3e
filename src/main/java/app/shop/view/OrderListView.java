/*
 * Declares an order-list screen with five status tabs, each with its own underline-background and
 * text-colour setter. It also covers a paged fetch by user, page, size and order state, and
 * replacing or appending the list. Further methods turn load-more on or off, and handle per-order
 * actions: resume payment with a payload and amount, open details, delete, and confirm receipt.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderBean;

public interface OrderListView {

    void initTitleBar();

    void initMaterialRefresh();

    void initLvShop();

    void setLineAllBackground(int color);

    void setLineWaitPayBackground(int color);

    void setLineWaitDeliverGoodsBackground(int color);

    void setLineWaitReceiveGoodsBackground(int color);

    void setLineWaitEvaluationBackground(int color);

    void setTvAllTextColor(int color);

    void setTvWaitPayTextColor(int color);

    void setTvWaitDeliverGoodsTextColor(int color);

    void setTvWaitReceiveGoodsTextColor(int color);

    void setTvWaitEvaluationTextColor(int color);

    void initListener();

    void getOrderData(String userId, int pageIndex, int pageSize, String orderState);

    void setOrderList(List<ShopOrderBean> items);

    void enableLoadMore(boolean enabled);

    void addOrderList(List<ShopOrderBean> items);

    void onContinuePayOrder(String phone, String orderInfo, String orderId, double amount);

    void showMsg(String msg);

    void toOrderDetailActivity(String orderID);

    void delOrder(String orderId);

    void confirmGoods(String orderId);
}
