package contract;

import android.content.Intent;

import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;

/**
 * Evaluation of one group-purchase order: the ordered product and a text to send.
 */
public interface OrderEvaluateContract {

    interface View {
        void initTitleBar();
        void initListener();
        void initContent(CpOrderBean order);
        void showMsg(String msg);
        /** Sends the evaluation of this order to the server. */
        void sendEval(String orderId, String content);
    }

    interface Presenter {
        /** Reads the order ("Order") and shows it. */
        void readIntent(Intent intent);
        void submitEvaluation(String evaluation);
    }
}
