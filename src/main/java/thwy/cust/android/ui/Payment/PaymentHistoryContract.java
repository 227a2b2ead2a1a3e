/*
 * Pairs a presenter with a view. The presenter initialises the screen, refreshes it and parses a
 * raw bills response. The view sets up its widgets, shows the house label and the grouped bills,
 * requests the history and closes the screen.
 */
package thwy.cust.android.ui.Payment;

import java.util.List;

import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * <pre>
 *  View与Presenter接口
 *  Module与Component基类接口
 * </pre>
 */
public interface PaymentHistoryContract {
    interface PaymentHistoryPresenter {
        void init();

        /**
         * response is the raw JSON array of bills that the view's feesHistoryList request returns.
         */
        void loadBills(String response);

        void refresh();
    }

    interface PaymentHistoryView extends BaseView {
        void initTitleBar();

        void initRecyclerView();

        void initListener();

        void setBillList(List<PaymentBillGroupBean> billList);

        void setTvHousetext(String text);

        void feesHistoryList(String userId, String phoneNo, String roomId);

        void exit();
    }

    interface PaymentHistoryModuleBase {

    }
}
