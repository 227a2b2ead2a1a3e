/*
 * Drives the order screen for one product. readIntent loads the product from the Intent and the
 * stored user, community and house, then fills the view. changeQuantity moves the quantity field,
 * which starts at 1, and redraws the count and total. submitOrder checks the form text and hands
 * the stored ids plus the form values to the view. readIntent must finish without exiting before
 * submitOrder or changeQuantity runs, because both read the fields it sets.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;

import contract.CreateOrderContract;
import util.StringUtils;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 中央采购：提交订单
 */
public class CreateOrderPresenter implements CreateOrderContract.Presenter {

    private CreateOrderContract.View view;

    private UserModel model;

    public CreateOrderPresenter(CreateOrderContract.View view) {
        this.view = view;
        model = new UserModel();

        //*** 数目默认值
        quantity = 1;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void readIntent(Intent intent) {
        //*** (1) 获取意图数据
        product = (CpProductBean) intent.getSerializableExtra("Goods");
        // Without a product nothing is set up, and the screen closes before the title bar or
        // listeners are initialized.
        if (product == null) {
            view.exit();
            return;
        }
        //*** (2) 初始化标题栏
        view.initTitleBar();
        //*** (3) 设置监听
        view.initListener();
        //*** (4) 加载用户信息
        user = model.loadUserBean();
        community = model.loadCommunity();
        house = model.loadHousesBean();
        // All three values are loaded first. The checks then run in order user, community, house,
        // and the first missing one shows its message and closes the screen.
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        if (house == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        //*** (5) 显示界面
        view.setTvNameText(user.getName());
        view.setTvPhoneText(user.getMobile());
        view.setTvAddressText(community.getCommName() + " " + house.getRoomName());
        // The first total is one unit's price, matching quantity 1. It is formatted with the
        // device's default locale, which decides the decimal separator.
        view.setTvAmountext("￥" + String.format("%.2f", product.getProductPrice()));
        view.setGoodsDetail(product);
    }

    private CpProductBean product;
    private UserBean user;
    private CommunityBean community;
    private int quantity;

    private HousesBean house;

    @Override
    public void submitOrder(String name, String phone, String address, String num, String remark) {
        // Every field, remark included, must be non-empty. The count sent is the num text, not the
        // quantity field.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(address) || StringUtils.isEmpty(num) || StringUtils.isEmpty(remark)) {
            view.showMsg("请填写信息");
            return;
        }
        view.toCommit(user.getId(), community.getCommID(), community.getId(), house.getRoomID(), name, phone, address, num, remark, product.getId());
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void changeQuantity(boolean add) {
        if (add) {
            if (quantity >= 0) {
                quantity++;
            }
        } else {
            // Decrement stops at 1, so from 1 it stays 1. Increments have no upper bound here.
            if (quantity > 1) {
                quantity--;
            }
        }
        view.setTvNumber(String.valueOf(quantity));
        // For example, price 9.9 and quantity 2 shows "￥19.80".
        view.setTvAmountext("￥" + String.format("%.2f", quantity * product.getProductPrice()));
    }

    @Override
    public void toPay(CpOrderBean order) {
        view.toPayCpActivity(order);
    }

    @Override
    public void openOrderList() {
        view.toCpOrderListActivity();
    }
}
