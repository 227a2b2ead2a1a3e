/*
 * Declares the operations ShopCartPresenter calls on the cart screen. These are setup, fetching
 * and showing items, and changing a count. They also include confirm-then-clear and
 * confirm-then-delete pairs, and toPay.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopCartInfoBean;

public interface ShopCartView {

    void initTitleBar();

    void initListView();

    void initListener();

    void getShopCartData(String userId);

    void setShopCartData(List<ShopCartInfoBean> items);

    void changeShopCartBuyCount(ShopCartInfoBean item, int buyCount);

    void cleanShopCart(String phone);

    void confirmCleanShopCart();

    void delSingleShopCart(String id);

    void confirmDelSingleShopCart(ShopCartInfoBean item);

    /**
     * Receives the Product payload, the total quantity, the total amount and the joined names that
     * createOrder builds.
     */
    void toPay(int addressInfoType, String addressID, String shopAddress, String orderInfo, int number, double amount, String allProductName, List<ShopCartInfoBean> items);

    void showMsg(String msg);
}
