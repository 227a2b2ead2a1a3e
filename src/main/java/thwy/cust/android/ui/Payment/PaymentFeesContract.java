/*
 * Defines the contracts for the fees screen. The presenter receives a raw response string in
 * loadFees, and it also receives house and fee-type choices; it then drives the view with grouped
 * fees, amount texts and select-all state. The view also sends its own requests, such as bank
 * binding, debt lists and totals, keyed by house and user values. An empty module marker interface
 * is also declared here.
 */
package thwy.cust.android.ui.Payment;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.ui.Base.BaseView;

public interface PaymentFeesContract {
    /**
     * Empty marker interface; both the fees and the history view modules implement it.
     */
    interface PaymentFeesModuleBase {
    }
    interface PaymentFeesView extends BaseView {
        void initTitleBar();
        void initRecyclerView();
        void initListener();
        void setTvHouseText(String text);
        /**
         * feesType is passed along with the groups so the view can render the list for the chosen
         * fee type.
         */
        void setFeesList(List<PaymentFeesGroupBean> list, int feesType);
        void setFeesSelectAll(boolean isSelectALl);
        void setTvAmountText(String text);
        void exit();
        /**
         * The view performs these requests itself; their results are expected to come back through
         * the presenter's loadFees.
         */
        void getIsBank(String houseID);
        void bankByWx(String houseId, String bankId, String openId, String feesId);
        void refreshBankByWx(String houseId,String bankId,String openId);
        void setTvFeesAmountText(String text);
        void setCanSelected(boolean isCanSelected);
        void toPaymentHistoryActivity();
        void toBillInfoActivity(ArrayList<PaymentFeesBean> feesBeanList, ArrayList<PaymentFeesItemBean> feesItemBeanList);
        void debtsfeesList(String houseId, String houseName, String userId, String UserPhone);
        void feesTotal(String houseId, String houseName, String userId, String UserPhone);
    }

    interface PaymentFeesPresenter {
        void init();
        void loadFees(String response);
        void showFeesGroups(List<PaymentFeesGroupBean> groups);
        void onChangeType(String feesType);
        void selectAll();
        void selectHouse(String feesGroups);
    }
}
