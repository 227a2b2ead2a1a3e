/*
 * Declares the bill-details contract between the screen and its presenter. The view side offers
 * layout toggles, pay-channel radio icons, calls that request an order for a channel, calls that
 * launch a payment from parsed order info, and outcome callbacks. The presenter side takes the
 * launching Intent, the chosen channel, the submit action and the raw server replies to parse.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;
import android.support.annotation.DrawableRes;

import java.util.List;

import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.bean.Payment.UnionPayInfoBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface BillInfoContract {

    /**
     * Empty marker that BillInfoModule implements.
     */
    interface BillInfoModuleContract {
    }

    interface BillInfoView extends BaseView {
        void initTitleBar();
        void initListener();
        void showProgressDialog(String title, String msg);
        /*账单信息*/
        void setTvHouseAddrText(String name);
        void setRvContainer(List<PaymentFeesItemBean> feesItemList);
        /**
         * The int visibility arguments in this interface receive View.VISIBLE or View.GONE from
         * the presenter.
         */
        void setRvContainerVisible(int visible);
        void setTvBillSettlementDrawable(@DrawableRes int drawableId);
        void setRlBillSettlementBoxVisible(int visible);
        void setRlBillInfoBoxVisible(int visible);
        void setTvBillTitleText(String title);
        void setTvBillAmountText(String amount);
        void setTvBillContentVisible(int visible);
        /*支付选项*/
        void setLlPayBoxVisible(int visible);
        void setTvPayOpenCompoundDrawables(@DrawableRes int drawableId);
        void setTvPayAlipayCompoundDrawables(@DrawableRes int drawableId);
        void setTvPayWchatpayCompoundDrawables(@DrawableRes int drawableId);
        /*支付回调*/
        void OpenBankPay(String strApiUrl, String strCommID, String strBillNos, String strCustID);
        void setRefreshOpenBank(String strApiUrl, String strPayLogNo, String strUserName);
        void AliPay(String strApiUrl, String strCommID, String strBillNos, String strCustID);
        void UnionPayByAli(String strApiUrl, String strCommID, String strBillNos, String strCustID);
        /**
         * Called with the single element parsed from a server reply; the presenter shows any
         * exception it throws as a message.
         */
        void startAliPay(AliPayInfoNewBean payInfoBean);
        void setRefreshAliOrder(String strApiUrl, String strPayLogNo, String strUserName);
        void WeChatPay(String strApiUrl, String strCommID, String strBillNos, String strCustID);
        void UnionPayByWx(String strApiUrl, String strCommID, String strBillNos, String strCustID);
        void startUnionPayByAli(UnionPayInfoBean unionPayInfoBean);
        void startWeChatPay(WxPayInfoBean wxPayInfoBean);
        void setRefreshWxOrder(String strApiUrl, String strPayLogNo, String strUserName);
        void startUnionPayByWx(UnionPayInfoBean unionPayInfoBean);
        /**
         * Receives the out trade number of the paid order; payWait, payCancel, payErr and payFail
         * report the other outcomes.
         */
        void paySuccess(String outTraderNo);
        void payCancel();
        void payErr();
        void payFail();
        void payWait();
    }

    interface BillInfoPresenterApi {
        /**
         * Must run first, because it loads the community and house that submitPayment and the
         * refresh methods depend on.
         */
        void initData(Intent intent);
        /**
         * The values 1, 2 and 3 select the OpenBankPay, Alipay and WeChat channels respectively.
         */
        void selectPayType(int type);
        void submitPayment();
        void submitPaymentIfNeeded();
        void refreshOpenBankOrder(String resultInfo);
        void handleAliPayInfo(String resultInfo);
        void handleAliPayResult(String strRet, AliPayInfoNewBean aliPayInfoNewBean);
        void handleUnionPayByAliInfo(String resultInfo);
        void handleWeChatPayInfo(String resultInfo);
        void refreshAliOrder(String resultInfo);
        void handleUnionPayByWxInfo(String resultInfo);
        void refreshWxOrder(String resultInfo);
    }
}
