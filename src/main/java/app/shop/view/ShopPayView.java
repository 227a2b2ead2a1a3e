/*
 * Declares a payment screen: showing either the address block or a no-address note, buyer and
 * store details, the item list, count and amount, loading the default address, and opening address
 * management. It also declares toPay, which takes the order payload, address and product names,
 * phone, and an address type.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopCartInfoBean;

public interface ShopPayView {

    void initTitleBar();

    void setLlAddressInfo(boolean visible);

    void setTvAddressNo(boolean visible);

    void setTvUserNameText(String userName);

    void setTvPhoneText(String phone);

    void setTvShopAddressText(String shopAddress);

    void initRecyclerView();

    void setTvAmout(double amout);

    void setTvStoreName(String storeName);

    void setRvCartInfo(List<ShopCartInfoBean> items);

    void setTvNumber(int number);

    void initListener();

    void getDefaultShopAddress(String userId);

    void toAddressManager();

    void toPay(String orderInfo, double amount, String name, String addressID, String shopAddress, String allProductName, String shopXmlSb, String phone, int AddressType);

    void showMsg(String msg);

    void exit();
}
