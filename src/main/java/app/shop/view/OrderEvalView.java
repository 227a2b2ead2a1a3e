/*
 * Declares an order-evaluation screen: setup of the title and item list, listeners, sending an
 * evaluation with phone, content and score, messages and exit.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderItemBean;

public interface OrderEvalView {

    void initTitleBar();

    void initItemView(List<ShopOrderItemBean> itemBeanList);

    void exit();

    void initListener();

    void sendEval(String phone, String content, String score);

    void showMsg(String msg);
}
