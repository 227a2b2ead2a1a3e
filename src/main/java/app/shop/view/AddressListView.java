/*
 * Declares an address-list screen: fetching a user's addresses, showing them, opening the add form
 * for an entry, and returning a chosen address as a result.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;

public interface AddressListView {

    void initTitleBar();

    void initListView();

    void initListener();

    void getShopAddress(String userId);

    void setShopAddress(List<ShopAddressBean> items);

    void toAddAddress(ShopAddressBean item);

    void setReturnResult(ShopAddressBean item);
}
