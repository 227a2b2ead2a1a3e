/*
 * Operations that ShopPresenterImpl drives on the shop screen: the request methods start network
 * calls whose results come back to the presenter, the show and append methods render lists, and
 * the open methods navigate.
 */
package app.shop;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;

public interface ShopView {
    void showBadgeCount(int count);

    void requestCategories(String CommID, String BID);

    void requestShopList(String CommID, String BID, String TypeID, int pageIndex, int pageSize);

    void showCategories(List<ShopTypeBean> types);

    void openShopDetail(ShopBean bean);

    void requestCartCount(String uid);

    void showShopList(List<ShopBean> shops);

    void appendShopList(List<ShopBean> shops);

    void setListeners();

    void openLogin();

    void openSearch();

    void stopRefreshing();

    void setupCategoryList();

    void setupRefresh();

    void autoRefresh();

    void openCart();

    void showMsg(String msg);
}
