/*
 * Drives a form that creates or edits one shop delivery address. initData fills the address field
 * from the launching intent, and that field steers the rest: when set, the form is prefilled and
 * the delete area shown; when null, the form starts empty and the delete area is hidden. submit
 * checks the three text fields in turn and shows only the first failure.
 */
package app.shop.presenter;

import android.content.Intent;

import shop.contract.ShopSubmitContract;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;
import app.shop.view.AddressEditView;

public class AddressEditPresenter implements ShopSubmitContract {

    private AddressEditView view;
    private UserModel userModel;
    private ShopAddressBean address;

    public AddressEditPresenter(AddressEditView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initData(Intent intent) {
        view.initTitleBar();
        view.initListener();
        if (intent != null) {
            address = (ShopAddressBean) intent.getSerializableExtra("ShopAddressBean");
        }

        if (address != null) {
            view.setEtName(address.getUserName());
            view.setEtPhone(address.getMobile());
            view.setEtAddress(address.getAddress());
            // Only 1 turns the default switch on; any other value leaves it off.
            view.setSwitcher(address.getIsDefault()==1?true:false);
            view.setLlDelVisibility(true);
        } else {
            view.setLlDelVisibility(false);
        }
    }

    @Override
    public void submit(String name, String phone, String address, boolean isDefault) {
        if (StringUtils.isEmpty(name)) {
            view.showMsg("收件人不能为空");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("联系电话不能为空");
            return;
        }

        if (StringUtils.isEmpty(address)) {
            view.showMsg("收货地址不能为空");
            return;
        }
        // With no stored user, submit does nothing and shows no message.
        UserBean bean = userModel.loadUserBean();
        if (bean != null) {
            // The field, not the parameter of the same name, picks between a save under the user
            // id and an update under the address's own id.
            if (this.address == null) {
                view.saveShopAddress(bean.getId(), name, phone, address, isDefault);
            } else {
                view.updateShopAddress(this.address.getId(), name, phone, address, isDefault);
            }
        }
    }

    @Override
    public void initView() {
        view.confirmDelShopAddress();
    }

    @Override
    public void onBack() {
        view.delShopAddress(address.getId());
    }

}
