/*
 * Contract between ChargeActivity (View2) and ChargePresenter. The presenter drives the screen
 * through View2's setters and navigation methods, and the view passes clicks, server replies and
 * payment results back to Presenter. start must be called first, because it sets up the listeners
 * and loads the balance.
 */
package thwy.cust.android.ui.Charge;

import thwy.cust.android.bean.Charge.ChargeBillBean;
import thwy.cust.android.ui.Base.BaseView;

public interface ChargeContract {

    interface PresenterModuleContract {

    }

    interface View2 extends BaseView {

        void initTitleBar();

        // 初始化监听事件
        void initListener();

        // 跳转充值历史
        void toPaymentHistoryActivity();

        void bankByWx(String authCode, String openId, String phone, String comunityId);

        void getIsBank(String controlFlag);

        void getChargeBalance(String communityName,String m_ID,String FCID, String RoomCode);

        void setTvAmountText(String amount);

        void setTvTimeText(String time);

        void setTvHouseText(String houseAddr);

        void setEtAmountText(String amount);

        void exit();

        void toChargeInfoActivity(String bindData);

        void refreshBankByWx(String phone, String houseId, String orderState);
    }

    interface Presenter {
        void start();

        // 点击充值
        void onChargeInfoClick(String money);
        void refreshBalance();

        /**
         * Receives the order number read from the bank payment result.
         */
        void onBankPayResult(String uniqueNo);

        // 显示当前账户信息
        void showBill(ChargeBillBean data);

    }
}
