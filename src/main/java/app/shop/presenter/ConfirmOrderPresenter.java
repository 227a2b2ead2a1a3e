/*
 * Runs the order confirmation screen. It takes the cart, totals and store data from the launching
 * intent, shows them, and manages which delivery address the order will use. The address arrives
 * in one of three ways: the default fetched for the stored user, a pick through onAddressSelected,
 * or a result from the address screen in onActivityResult. Each ends in refreshAddressInfo, which
 * switches between the address block and the empty-address hint. submitOrder checks the address
 * and remark, then hands everything to toPay.
 */
package app.shop.presenter;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import shop.contract.ShopAddressPickContract;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;
import app.shop.view.ShopPayView;

public class ConfirmOrderPresenter implements ShopAddressPickContract {

    private ShopPayView view;

    private UserModel userModel;
    /**
     * These are filled once in initData. number, amount, bussName and cartInfoList are only
     * displayed, while goods, subject, bussId and corpId go on to toPay.
     */
    private List<ShopCartInfoBean> cartInfoList;
    private String goods;
    private int number;
    private double amount;
    private String subject;
    private String bussId;
    private String bussName;
    private ShopAddressBean address;
    private int corpId;


    public ConfirmOrderPresenter(ShopPayView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initData(Intent intent) {
        view.initTitleBar();
        view.initRecyclerView();
        view.initListener();
        if (intent == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        cartInfoList = (List<ShopCartInfoBean>) intent.getSerializableExtra("ShopCartInfoList");
        goods = intent.getStringExtra("Goods");
        number = intent.getIntExtra("Number", 0);
        amount = intent.getDoubleExtra("Amount", 0);
        subject = intent.getStringExtra("Subject");
        bussId = intent.getStringExtra("BussId");
        bussName = intent.getStringExtra("BussName");
        corpId = intent.getIntExtra("CorpId",0);

        // The values are shown before the checks below, so a screen that then exits has already
        // rendered them.
        view.setTvNumber(number);
        view.setTvAmout(amount);
        view.setTvStoreName(bussName);
        view.setRvCartInfo(cartInfoList);

        if (StringUtils.isEmpty(bussId) || StringUtils.isEmpty(subject)) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        if (StringUtils.isEmpty(goods)) {
            view.showMsg("请选择商品");
            view.exit();
            return;
        }

        UserBean userBean = userModel.loadUserBean();
        if (userBean != null) {
            view.getDefaultShopAddress(userBean.getId());
        } else {
            // Without a stored user no address is fetched, and the hint for a missing address is
            // shown at once.
            refreshAddressInfo();
        }

    }

    @Override
    public void onAddressSelected(ShopAddressBean address) {
        this.address = address;
        refreshAddressInfo();
    }

    @Override
    public void selectAddress() {
        view.toAddressManager();
    }

    public void refreshAddressInfo() {
        view.setLlAddressInfo(address != null);
        view.setTvAddressNo(address == null);
        if (address != null) {
            view.setTvUserNameText(address.getUserName());
            view.setTvPhoneText(address.getMobile());
            view.setTvShopAddressText(address.getAddress());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 8, any result code other than RESULT_OK asks again for the default address,
        // or clears the address when no user is stored.
        if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ShopAddressBean address = (ShopAddressBean) data.getSerializableExtra("ShopAddressBean");
                    if (address != null) {
                        this.address = address;
                        refreshAddressInfo();
                    }
                }
            } else {
                UserBean userBean = userModel.loadUserBean();
                if (userBean != null) {
                    view.getDefaultShopAddress(userBean.getId());
                } else {
                    this.address = null;
                    refreshAddressInfo();
                }
            }
        }
    }

    @Override
    public void submitOrder(String remark, double amount) {
        if (address == null) {
            view.showMsg("请选择收货地址");
            return;
        }
        // A remark of 30 characters passes and one of 31 is refused.
        if(remark.length()>30 ){
            view.showMsg("备注不能超过30个字符");
            return;
        }

        // The amount passed in, not the one read from the intent, is what reaches toPay.
        view.toPay(goods, amount, subject, bussId, remark, address.getUserName(), address.getAddress(),address.getMobile(),corpId);
    }
}
