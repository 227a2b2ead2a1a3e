/*
 * Sets up the shopping-cart screen and loads the logged-in user's cart items into it. It passes
 * count changes, clearing and single deletions on to the view. Fetching, clearing and deleting are
 * all skipped when UserModel has no stored user. createOrder turns the selected items into an
 * order payload, a total quantity and an amount, and hands them to the view's payment step.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import app.shop.view.ShopCartView;
import shop.contract.ShopCartContract;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ShopCartPresenter implements ShopCartContract {

    private ShopCartView view;
    private UserModel userModel;
    private List<ShopCartInfoBean> cartItems;

    public ShopCartPresenter(ShopCartView shopCartView){
        view = shopCartView;
        userModel = new UserModel();
    }

    @Override
    public void initView() {
        view.initTitleBar();

        view.initListView();

        view.initListener();
    }

    @Override
    public void refresh() {
        // Without a stored user there is no id to fetch with, so no request is made and the list
        // keeps whatever it already shows.
        UserBean bean = userModel.loadUserBean();
        if (bean != null) {
            view.getShopCartData(bean.getId());
        }
    }

    @Override
    public void showMessage(String msg) {
        view.showMsg(msg);
    }

    @Override
    public void showCart(List<ShopCartInfoBean> items) {
        // A null result is shown as an empty list, so setShopCartData is never given null.
        if (items == null) {
            items = new ArrayList<>();
        }

        view.setShopCartData(items);
    }

    @Override
    public void onCountChanged(ShopCartInfoBean bean, int count) {
        if (bean != null) {
            view.changeShopCartBuyCount(bean, count);
        }
    }

    @Override
    public void createOrder(int addressInfoType, String addressID, String shopAddress, List<ShopCartInfoBean> items) {
        // A null or empty selection stops here with a message, and nothing reaches toPay.
        if (items == null || items.size() == 0) {
            view.showMsg("未选择任何商品");
            return;
        }

        StringBuilder productNames = new StringBuilder("");
        StringBuilder productXml = new StringBuilder("");
        int count = 0;
        double totalAmount = 0.00;
        for (ShopCartInfoBean item : items) {
            // Each item becomes one Product element holding its resource id, its quantity and its
            // cart-entry id, in that order.
            productXml.append("<Product>");
            productXml.append("<Id>");
            productXml.append(item.getResourcesID());
            productXml.append("</Id>");
            productXml.append("<Quantity>");
            productXml.append(item.getNumber());
            productXml.append("</Quantity>");
            productXml.append("<ShoppingId>");
            productXml.append(item.getId());
            productXml.append("</ShoppingId>");
            productXml.append("</Product>");

            // count adds up the quantities. totalAmount adds quantity times (sale price minus
            // discount price): for example, 2 units at 10.0 with 2.0 off add 16.0.
            count += item.getNumber();
            totalAmount += (item.getNumber() * (item.getResourcesSalePrice() - item.getResourcesDisCountPrice()));
            // Names are appended one after another with no separator between them.
            productNames.append(item.getResourcesName());
        }
        view.toPay(addressInfoType, addressID, shopAddress, productXml.toString(), count, totalAmount, productNames.toString(), items);
    }

    @Override
    public void updateTotal() {
        // This only asks the view for confirmation; clearing itself is requested separately
        // through onCheckout and cleanShopCart.
        view.confirmCleanShopCart();
    }

    @Override
    public void onDelete(ShopCartInfoBean bean) {
        // This only asks for confirmation; the single deletion is requested separately by
        // onItemClick, using the item's id.
        view.confirmDelSingleShopCart(bean);
    }

    @Override
    public void onCheckout() {
        UserBean bean = userModel.loadUserBean();
        if (bean != null) {
            // The stored user id is passed in the slot that ShopCartView names phone.
            view.cleanShopCart(bean.getId());
        }
    }

    @Override
    public void onItemClick(ShopCartInfoBean bean) {
        if (bean != null) {
            view.delSingleShopCart(bean.getId());
        }
    }

}
