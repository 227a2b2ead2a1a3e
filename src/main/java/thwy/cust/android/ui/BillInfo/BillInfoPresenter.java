/*
 * Drives the bill-details screen and the start of payment. initData reads either a single bill or
 * a list of fees from the launching Intent, lays out the screen for that mode, and loads the
 * community and house. selectPayType records the channel and updates its radio icons, and
 * submitPayment joins the selected fee IDs with commas and asks the view to request an order for
 * that channel. The view then feeds server replies back to the handle methods, which parse them
 * with Gson and launch payment. handleAliPayResult maps an Alipay status to an outcome callback.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.AlipayResultBean;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.bean.Payment.UnionPayInfoBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class BillInfoPresenter implements BillInfoContract.BillInfoPresenterApi {

    private BillInfoContract.BillInfoView view;

    private UserModel userModel;
    /**
     * Loaded in initData; while it is null, submitPayment shows an error and the refresh methods
     * do nothing.
     */
    CommunityBean community;
    /**
     * Loaded in initData; it supplies the address text and the CustID sent with each payment
     * request.
     */
    HousesBean house;

    private PaymentBillBean bill;
    private List<PaymentFeesBean> feesList;
    private List<PaymentFeesItemBean> feesItemList;

    private int unusedCount;
    private float unusedAmount;

    /**
     * Sum of the debts amounts of the selected fees, computed only in the multi-fee mode of
     * initData.
     */
    private float totalAmount;

    /**
     * At least one integer digit and exactly two decimals, so 120.5 becomes "120.50" and 0.5
     * becomes "0.50".
     */
    DecimalFormat amountFormat = new DecimalFormat("######0.00");

    /*选择的支付渠道*/
    private int payType;


    /*excludedIds：排除的账单ID，excludeFlag 不为 0 时生效*/
    private List<String> pendingIds = new ArrayList<String>();
    private List<String> excludedIds = new ArrayList<String>();
    /**
     * submitPayment and submitPaymentIfNeeded treat exclusion as active only when this flag is
     * non-zero and excludedIds is non-empty.
     */
    private int excludeFlag = 0;

    @Inject
    public BillInfoPresenter(BillInfoContract.BillInfoView view, UserModel userModel) {
        this.view = view;
        // Defaults to 1, so submitting without choosing a channel goes to OpenBankPay.
        payType = 1;
        this.userModel = userModel;
    }


    @Override
    public void initData(Intent intent) {

        bill = intent.getParcelableExtra("param_payment_bill_bean");
        feesList = intent.getParcelableArrayListExtra("param_payment_fees_bean_list");
        feesItemList = intent.getParcelableArrayListExtra("param_payment_fees_item_bean_list");
        // Stops before any layout when there is neither a bill nor a fee. This leaves community
        // and house null, so later submissions show an error.
        if(bill == null && (feesList == null || feesList.size() == 0)) {
            view.showMsg("账单数据异常");
            return;
        }

        view.initTitleBar();
        view.initListener();

        view.setTvBillSettlementDrawable(R.mipmap.bill_settlement);

        String title = "";
        // An absent or empty fee list means single-bill mode: the bill's due amount and due date
        // fill the header and the pay box stays hidden. Otherwise the fee list drives the screen.
        if(feesList == null || feesList.size() == 0) {
            view.setRlBillSettlementBoxVisible(View.VISIBLE);
            view.setRlBillInfoBoxVisible(View.VISIBLE);
            view.setRvContainerVisible(View.GONE);
            view.setTvBillContentVisible(View.VISIBLE);
            view.setLlPayBoxVisible(View.GONE);

            // Shown without the "￥" prefix, unlike the multi-fee total.
            view.setTvBillAmountText(amountFormat.format(bill.getDueAmount()));
            title = bill.getFeesDueDate();
            String paymentItem = bill.getCostName();

        }else {
            // Reset before summing so a second initData call does not add onto an earlier total.
            // For example, selected fees of 100.5 and 20 plus an unselected fee of 30 give 120.5,
            // shown as "￥120.50".
            totalAmount = 0;
            for(PaymentFeesBean fees : feesList) {
                if(fees.isSelect()) {
                    totalAmount += fees.getDebtsAmount();
                }
            }
            // Takes the first seven characters of the first and last fees' due dates and joins
            // them with "~". A due date shorter than seven characters throws
            // StringIndexOutOfBoundsException.
            title = feesList.get(0).getFeesDueDate().substring(0, 7) + "~" + feesList.get(feesList.size() - 1).getFeesDueDate().substring(0, 7);

            view.setRlBillSettlementBoxVisible(View.GONE);
            view.setRlBillInfoBoxVisible(View.VISIBLE);
            view.setRvContainerVisible(View.VISIBLE);
            view.setTvBillContentVisible(View.GONE);
            view.setLlPayBoxVisible(View.VISIBLE);
            view.setRvContainer(feesItemList);
            view.setTvBillAmountText("￥" + amountFormat.format(totalAmount));


        }

        view.setTvBillTitleText(title);

        // Loaded after layout, so a missing house only skips the address line; submitPayment later
        // refuses to run while either value is null.
        community = userModel.loadCommunity();
        house = userModel.loadHousesBean();
        if(house != null) {
            view.setTvHouseAddrText(house.getCommName() + " " + house.getRoomName());
        }
    }

    @Override
    public void selectPayType(int type) {
        // Stored even for values outside 1 to 3. Such values leave the icons unchanged and make
        // submitPayment show a message instead of paying.
        payType = type;
        switch (type) {
            case 1:
                view.setTvPayOpenCompoundDrawables(R.mipmap.radio_button_checked);
                view.setTvPayAlipayCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayWchatpayCompoundDrawables(R.mipmap.radio_button_unchecked);
                break;
            case 2: // 支付宝
                view.setTvPayOpenCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayAlipayCompoundDrawables(R.mipmap.radio_button_checked);
                view.setTvPayWchatpayCompoundDrawables(R.mipmap.radio_button_unchecked);
                break;
            case 3: // 微信
                view.setTvPayOpenCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayAlipayCompoundDrawables(R.mipmap.radio_button_unchecked);
                view.setTvPayWchatpayCompoundDrawables(R.mipmap.radio_button_checked);
                break;
        }
    }

    @Override
    public void submitPayment() {
        // Requires an earlier successful initData; feesList must also be non-null here, since both
        // branches iterate over it.
        if(community == null || house == null) {
            view.showMsg("参数错误");
            return;
        }
        Set<String> feesSet = new HashSet<String>();
        int unselectedCount = 0;
        // In the exclusion branch, a fee's ID is added whenever it differs from at least one
        // excluded ID. unselectedCount stays zero, so the size check below compares against the
        // whole list.
        if(excludedIds != null && excludedIds.size() != 0 && excludeFlag != 0) {
            for(PaymentFeesBean fees : feesList) {
                if(fees == null)
                    continue;
                for(int i = 0; i < excludedIds.size(); i ++) {
                    if(!fees.getFeesID().equals(excludedIds.get(i))) {
                        String id = fees.getFeesID();
                        if(!StringUtils.isEmpty(id)) {
                            feesSet.add(id);
                        }
                    }
                }
            }
        }else {
            // In the normal branch, unselected fees are counted and skipped, and only selected,
            // non-empty IDs enter the set.
            for(PaymentFeesBean fees : feesList) {
                if(fees == null)
                    continue;
                if(!fees.isSelect()) {
                    unselectedCount ++;
                    continue;
                }
                String id = fees.getFeesID();
                if(!StringUtils.isEmpty(id)) {
                    feesSet.add(id);
                }
            }
        }
        // A null entry, an empty ID or a duplicate ID makes the set smaller than the list less its
        // unselected fees and stops submission.
        if(feesSet.size() != feesList.size() - unselectedCount) {
            view.showMsg("費用重复");
            return;
        }
        // HashSet iteration order is unspecified, so the joined IDs may come out in any order.
        StringBuilder sb = new StringBuilder();
        for(String fees : feesSet) {
            sb.append(fees);
            sb.append(",");
        }
        // Drops the trailing comma, so IDs A and B give "A,B," and then "A,B"; an empty set leaves
        // an empty string.
        if(!StringUtils.isEmpty(sb.toString())) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }

        System.out.println(payType + "-" + community.getCommID() + community.getId() + sb.toString() + house.getCustID());
        // Channel 1 goes to OpenBankPay, 2 to UnionPayByAli and 3 to UnionPayByWx. Each receives
        // the community's CommID and Id, the joined IDs and the house's CustID.
        switch (payType) {
            case 1:
                view.OpenBankPay(community.getCommID(), community.getId(), sb.toString(), house.getCustID());
                break;
            case 2:
                view.UnionPayByAli(community.getCommID(), community.getId(), sb.toString(), house.getCustID());
                break;
            case 3:
                view.UnionPayByWx(community.getCommID(), community.getId(), sb.toString(), house.getCustID());
                break;
            default:
                view.showMsg("开发中");
                break;
        }
    }

    @Override
    public void refreshOpenBankOrder(String resultInfo) {
        // Forwards the reply together with the community's CommID and Id; skipped when initData
        // did not load a community.
        if(community != null) {
            view.setRefreshOpenBank(community.getCommID(), community.getId(), resultInfo);
        }
    }

    @Override
    public void submitPaymentIfNeeded() {
        // Submits only when exclusion is inactive, using the same test that selects the normal
        // branch of submitPayment.
        if(excludedIds == null || excludedIds.size() == 0 || excludeFlag == 0) {
            submitPayment();
        }
    }

    @Override
    public void handleAliPayInfo(String resultInfo) {
        Gson gson = new Gson();
        // The reply must be a JSON array. Gson returns null for null or empty input, which falls
        // through to payErr, while malformed JSON throws out of this method uncaught.
        Type type = new TypeToken<List<AliPayInfoNewBean>>() {}.getType();
        List<AliPayInfoNewBean> list = (List<AliPayInfoNewBean>) gson.fromJson(resultInfo, type);
        // Exactly one order entry is required; zero or several entries call payErr.
        if(list != null && list.size() == 1) {
            AliPayInfoNewBean aliPayInfoNewBean = list.get(0);
            try {
                view.startAliPay(aliPayInfoNewBean);
            }catch (Exception e) {
                view.showMsg(e.getMessage());
            }
        }else {
            view.payErr();
        }
    }

    @Override
    public void handleUnionPayByAliInfo(String resultInfo) {
        // Same parsing and single-entry rule as handleAliPayInfo, launching through
        // startUnionPayByAli.
        Gson gson = new Gson();
        Type type = new TypeToken<List<UnionPayInfoBean>>() {}.getType();
        List<UnionPayInfoBean> list = (List<UnionPayInfoBean>) gson.fromJson(resultInfo, type);
        if(list != null && list.size() == 1) {
            UnionPayInfoBean unionPayInfoBean = list.get(0);
            try {
                view.startUnionPayByAli(unionPayInfoBean);
            }catch (Exception e) {
                view.showMsg(e.getMessage());
            }
        }else {
            view.payErr();
        }
    }

    @Override
    public void handleAliPayResult(String resultInfo, AliPayInfoNewBean aliPayInfoNewBean) {
        String strRet = resultInfo;
        // resultStatus must be non-null, because a switch on a null String throws
        // NullPointerException.
        AlipayResultBean alipayResultBean = new AlipayResultBean(strRet);
        String resultStatus = alipayResultBean.getResultStatus();
        // resultStatus 为“9000”代表支付成功
        switch (resultStatus) {
            // Other status strings map as follows: "8000" to payWait, "6001" to payCancel, "6002"
            // to payErr, and any other value to payFail. Only "9000" passes on the order's out
            // trade number.
            case "9000":
                view.paySuccess(aliPayInfoNewBean.getOutTradeNo());
                break;
            case "8000":
                view.payWait();
                break;
            case "6001":
                view.payCancel();
                break;
            case "6002":
                view.payErr();
                break;
            default:
                view.payFail();
                break;
        }
    }

    @Override
    public void handleWeChatPayInfo(String resultInfo) {
        // Same parsing and single-entry rule as handleAliPayInfo, launching through
        // startWeChatPay.
        Gson gson = new Gson();
        Type type = new TypeToken<List<WxPayInfoBean>>() {}.getType();
        List<WxPayInfoBean> list = (List<WxPayInfoBean>) gson.fromJson(resultInfo, type);
        if(list != null && list.size() == 1) {
            WxPayInfoBean wxPayInfoBean = list.get(0);
            try {
                view.startWeChatPay(wxPayInfoBean);
            }catch (Exception e) {
                view.showMsg(e.getMessage());
            }
        }else {
            view.payErr();
        }
    }

    @Override
    public void refreshAliOrder(String resultInfo) {
        // Same guard and argument order as refreshOpenBankOrder, sent to setRefreshAliOrder.
        if(community != null) {
            view.setRefreshAliOrder(community.getCommID(), community.getId(), resultInfo);
        }
    }


    @Override
    public void handleUnionPayByWxInfo(String resultInfo) {
        // Same parsing and single-entry rule as handleAliPayInfo, launching through
        // startUnionPayByWx.
        Gson gson = new Gson();
        Type type = new TypeToken<List<UnionPayInfoBean>>() {}.getType();
        List<UnionPayInfoBean> list = (List<UnionPayInfoBean>) gson.fromJson(resultInfo, type);
        if(list != null && list.size() == 1) {
            UnionPayInfoBean unionPayInfoBean = list.get(0);
            try {
                view.startUnionPayByWx(unionPayInfoBean);
            }catch (Exception e) {
                view.showMsg(e.getMessage());
            }
        }else {
            view.payErr();
        }
    }

    @Override
    public void refreshWxOrder(String resultInfo) {
        // Same guard and argument order as refreshOpenBankOrder, sent to setRefreshWxOrder.
        if(community != null) {
            view.setRefreshWxOrder(community.getCommID(), community.getId(), resultInfo);
        }
    }
}
