/*
 * Feeds the address list screen and hands a chosen address back to the caller. loadAddresses asks
 * the view to fetch addresses for the stored user and does nothing without one. The result comes
 * back through showAddresses, where null becomes an empty list.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import shop.contract.ShopAddressListContract;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import app.shop.view.AddressListView;

public class AddressListPresenter implements ShopAddressListContract {

    private AddressListView view;
    private UserModel userModel;

    public AddressListPresenter(AddressListView view) {
        this.view = view;
        userModel = new UserModel();

    }

    @Override
    public void initView() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
    }

    @Override
    public void loadAddresses() {
        UserBean bean = userModel.loadUserBean();
        if(bean!=null){
            view.getShopAddress(bean.getId());
        }
    }

    @Override
    public void showAddresses(List<ShopAddressBean> list) {
        if (list == null) list = new ArrayList<>();
        view.setShopAddress(list);
    }


    @Override
    public void showAddress(ShopAddressBean address) {
        if (address != null) {
            view.setReturnResult(address);
        }
    }

    /**
     * Null opens the form in create mode, while onDelete passes the existing address so the form
     * is prefilled for it.
     */
    @Override
    public void onAdd() {
        view.toAddAddress(null);
    }

    @Override
    public void onDelete(ShopAddressBean address) {
        view.toAddAddress(address);
    }



}
