package thwy.cust.android.ui.ChargeInfo;

import android.content.Intent;
import android.support.annotation.DrawableRes;

import thwy.cust.android.bean.Payment.UnionPayInfoBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * contract protocol for chargeInfo page
 */

public interface ChargeInfoContract {



    /**
     * Empty marker interface, implemented by ChargeInfoModule.
     */
    interface ChargeInfoModuleSpec {
    }

    /**
     * Implemented by ChargeInfoActivity. The presenter drives the whole page through these calls.
     */
    interface ChargeInfoView extends BaseView{

        /**
         * 初始化titlebar
         */
        void initTitleBar();

        /**
         * 初始化listener
         */
        void initListener();

        /**
         * 设置住房地址
         * @param houseAddrText addr from the intent
         */
        void setTvHouseAddrText(String houseAddrText);

        /**
         * 设置充值金额
         * @param text intent中带过来的数字
         */
        void setTvChargeAmountText(String text);

        /**
         * 设置支付方法
         * @param ic_select small select ic indicator for alipay
         */
        void setTvPayAlipayCompoundDrawables(@DrawableRes int ic_select);

        /**
         * 设置支付方法
         * @param ic_select small select ic indicator for weChatPay
         */
        void setTvPayWchatpayCompoundDrawables(@DrawableRes int ic_select);

        /**
         * 聚合支付
         */
        void UnionPayByAli(String communityId, String houseId, String owner, String payType, String amount);

        /**
         * 聚合支付
         */
        void UnionPayByWx(String communityId, String houseId, String owner,String payType, String amount);

        /**
         * 开启小程序支付
         */
        void startUnionPayByWx(UnionPayInfoBean unionPayInfoBean);
        /**
         * 打开支付链接
         */
        void startUnionPayByAli(UnionPayInfoBean unionPayInfoBean);

        /**
         * 开行支付
         */
        void OpenBankPay(String communityId, String houseId, String owner,String payType, String amount);

        /**
         * 查询开行支付结果
         */
        void setRefreshOpenBank(String communityId, String houseId, String uniqueNo);

        /**
         * 购买成功
         * @param orderNo
         */
        void paySuccess(String orderNo);

        /**
         * 购买出错
         */
        void payErr();

        /**
         * 支付等待
         */
        void payWait();

        /**
         * 用户取消付款
         */
        void payCancel();

        /**
         * 支付失败
         */
        void payFail();

        /**
         * 设置开行图片
         * @param drawable
         */
        void setTvPayOpenCompoundDrawables(@DrawableRes int drawable);
    }
    interface ChargeInfoPresenter{
        /**
         * Called once from onCreate with the launching intent, before the default pay type is
         * chosen.
         */
        void handleIntent(Intent intent);
        /**
         * typeId values used by the activity: 1 Alipay, 2 open bank, 3 WeChat.
         */
        void choosePayType(int typeId);
        /**
         * Receives the amount field's raw text, which may be empty.
         */
        void submitAmount(String amount);

        /**
         * query result after requesting alipay order
         * @param results data from server
         */
        void onAliOrderCreated(String results);

        /**
         * query result after requesting wechat order
         * @param results data from server
         */
        void onWxOrderCreated(String results);

        /**
         * 开行支付后查询订单
         */
        void queryOrder(String results);
    }
}
