/*
 * Declares the operations ShopListPresenter calls on the product list: setup, a paged fetch with
 * three sort strings, replacing or appending results, and the cart badge. It also covers an
 * indicator colour and icon for each sort column, and navigation to the cart, login, search and
 * product detail.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;

public interface ShopListView {

    void initTitleBar();

    void setTvSearchKeyText(String keyWord);

    void initLvShop();

    void initSmart();

    void initListener();

    /**
     * Each sort string is "1", "0" or "", as built by ShopListPresenter.initView, and at most one
     * of them is non-empty.
     */
    void getCategoryCommodity(String keyWord, String sales, String amount, String evaluate, int pageIndex, int pageSize);

    void setShopList(List<ShopBean> items);

    void setShopCartCount(int count);

    void showMsg(String msg);

    void smartFresh();

    void smartfinish();

    void addShopList(List<ShopBean> items);

    void setTvSalesTextColor(int color);

    void setIvSalesImage(int resId);

    void setTvAmountTextColor(int color);

    void setIvAmountImage(int resId);

    void setTvEvaluateTextColor(int color);

    void setIvEvaluateImage(int resId);

    void toShopCart();

    void toLogin();

    void toShopSearch();

    void toShopDetail(ShopBean item);

    void loadShopCartCount(String userId);
}
