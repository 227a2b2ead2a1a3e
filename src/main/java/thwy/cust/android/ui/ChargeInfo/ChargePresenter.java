/*
 * Drives a charge-payment screen. handleIntent reads the amount from the launching Intent, shows
 * it with two decimals and loads the saved community and house. choosePayType records a channel
 * and updates the three radio icons. submitAmount passes the community and house identifiers and
 * the amount to the view method for that channel. The view reports created orders back through
 * onAliOrderCreated or onWxOrderCreated, which parse the JSON and start payment. handleIntent must
 * run before submitAmount or queryOrder, because those methods read the fields it fills.
 */
package thwy.cust.android.ui.ChargeInfo;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.UnionPayInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

/**
 * Holds the chosen pay channel (1 Alipay, 2 OpenBankPay, 3 WeChat) and the community and house
 * loaded in handleIntent. submitAmount needs both of them.
 */
public class ChargePresenter implements ChargeInfoContract.ChargeInfoPresenter{

    private ChargeInfoContract.ChargeInfoView view;
    /**
     * The pattern keeps at least one integer digit and exactly two decimals, so "5" is shown as
     * "5.00" and "0.5" as "0.50".
     */
    DecimalFormat amountFormat = new DecimalFormat("######0.00");
    /**
     * Stays null until handleIntent runs, and also if the model has no saved community;
     * submitAmount and queryOrder both test it.
     */
    CommunityBean community;
    HousesBean houses;
    private int payType;

    private UserModel userModel;

    @Inject
    public ChargePresenter(ChargeInfoContract.ChargeInfoView view, UserModel userModel){
        this.view = view;
        // The default channel is 1, so submitting without a choice goes through Alipay.
        payType = 1;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        String chargeAmount = intent.getStringExtra("param_charge_amount");
        // Without an amount the screen is never set up: the title bar, listeners and fields stay
        // untouched, and a later submitAmount shows its parameter error because community is still
        // null.
        if(chargeAmount == null){
            view.showMsg("账单数据异常");
            return;
        }
        view.initTitleBar();
        view.initListener();
        // Double.valueOf throws NumberFormatException for a non-numeric extra; for "12.5" the
        // shown text becomes "12.50".
        view.setTvChargeAmountText(amountFormat.format(Double.valueOf(chargeAmount)));
        community = userModel.loadCommunity();
        houses = userModel.loadHousesBean();
        // The address text is only set when a house is saved. A missing community is not checked
        // here, but it later blocks submitAmount.
        if(houses != null){
            view.setTvHouseAddrText(houses.getCommName() + " " + houses.getRoomName());
        }
    }

    @Override
    public void choosePayType(int type) {
        // The type is stored before the switch. A value other than 1, 2 or 3 therefore leaves the
        // icons as they were, but makes submitAmount show its in-development message.
        this.payType = type;
        switch (type){
            case 2:
                view.setTvPayOpenCompoundDrawables(R.mipmap.radio_button_checked);
                view.setTvPayAlipayCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayWchatpayCompoundDrawables(R.mipmap.radio_button_unchecked);
                break;
            case 1:
                view.setTvPayOpenCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayAlipayCompoundDrawables(R.mipmap.radio_button_checked);
                view.setTvPayWchatpayCompoundDrawables(R.mipmap.radio_button_unchecked);
                break;
            case 3:
                view.setTvPayOpenCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayAlipayCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayWchatpayCompoundDrawables(R.mipmap.radio_button_checked);
                break;
        }
    }

    @Override
    public void submitAmount(String amount) {
        // Both beans must have been loaded by handleIntent; the amount string itself is passed on
        // without any check.
        if(community == null || houses == null){
            view.showMsg("参数错误");
            return;
        }
        // Every channel receives the same five values in the same order: community CommID,
        // community Id, room ID, amount, customer ID.
        switch (payType){
            case 2:
                view.OpenBankPay(
                        community.getCommID(),
                        community.getId(),
                        houses.getRoomID(),
                        amount,
                        houses.getCustID()
                );
                break;
            case 1:
                view.UnionPayByAli(
                        community.getCommID(),
                        community.getId(),
                        houses.getRoomID(),
                        amount,
                        houses.getCustID());
                break;
            case 3:
                view.UnionPayByWx(
                        community.getCommID(),
                        community.getId(),
                        houses.getRoomID(),
                        amount,
                        houses.getCustID());
                break;
            default:
                view.showMsg("开发中");
                break;
        }

    }

    @Override
    public void queryOrder(String orderNo) {
        // Without a loaded community the query is dropped without a message.
        if(community != null){
            view.setRefreshOpenBank(community.getCommID(), community.getId(), orderNo);
        }
    }

    /**
     * 创建订单成功
     */
    @Override
    public void onAliOrderCreated(String json) {
        Gson gson = new Gson();
        // The JSON must be an array of UnionPayInfoBean, and exactly one element is accepted. An
        // empty array, two entries, or a null or empty string (for which Gson returns null) all
        // end in payErr.
        List<UnionPayInfoBean> unionPayInfoBeans = gson.fromJson(
                json,
                new TypeToken<List<UnionPayInfoBean>>(){}.getType());
        if(unionPayInfoBeans != null && unionPayInfoBeans.size() == 1) {
            UnionPayInfoBean infoBean = unionPayInfoBeans.get(0);
            try {
                // Any exception thrown while starting the payment is shown as a message instead of
                // escaping this callback.
                view.startUnionPayByAli(infoBean);
            } catch (Exception e) {
                view.showMsg(e.getMessage());
            }
        }else{
            view.payErr();
        }
    }

    /**
     * 创建订单成功
     */
    @Override
    public void onWxOrderCreated(String json) {
        Gson gson = new Gson();
        // Uses the same parsing and the same single-element rule as the Alipay path, but hands the
        // bean to the WeChat starter.
        List<UnionPayInfoBean> unionPayInfoBeans = gson.fromJson(
                json,
                new TypeToken<List<UnionPayInfoBean>>(){}.getType());
        if(unionPayInfoBeans != null && unionPayInfoBeans.size() == 1) {
            UnionPayInfoBean infoBean = unionPayInfoBeans.get(0);
            try {
                view.startUnionPayByWx(infoBean);
            } catch (Exception e) {
                view.showMsg(e.getMessage());
            }
        }else{
            view.payErr();
        }
    }
}
