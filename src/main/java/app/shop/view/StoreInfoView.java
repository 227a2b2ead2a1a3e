/*
 * Declares the operations StoreInfoPresenter calls: requesting a merchant's info, setting each
 * contact field, dialling a number, showing messages and exiting.
 */
package app.shop.view;

public interface StoreInfoView {

    void initListener();

    void getStoreInfo(String bussId);

    void setStoreLogo(String logoImgUrl);

    void setStoreName(String bussName);

    void setStoreWorkPhone(String bussWorkedTel);

    void setStoreMobile(String bussMobileTel);

    void setStoreWChat(String bussWeiXin);

    void setStoreAddress(String bussAddress);

    void callPhone(String phone);

    void exit();

    void showMsg(String msg);
}
