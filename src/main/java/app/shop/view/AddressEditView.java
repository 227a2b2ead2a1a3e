/*
 * Declares what an address-edit screen exposes to its presenter: filling the form fields, showing
 * the delete row, setting the default switch, and the save, update and delete requests. Saving
 * takes a user id, while updating and deleting take an address id.
 */
package app.shop.view;

public interface AddressEditView {

    void initTitleBar();

    void setLlDelVisibility(boolean visible);

    void setEtName(String userName);

    void setEtPhone(String phone);

    void setEtAddress(String address);

    void setSwitcher(boolean isDefault);

    void initListener();

    void saveShopAddress(String userName, String phone, String address, String userId, boolean isDefault);

    void delShopAddress(String addressId);

    void confirmDelShopAddress();

    void updateShopAddress(String userName, String phone, String address, String addressId, boolean isDefault);

    void showMsg(String msg);
}
