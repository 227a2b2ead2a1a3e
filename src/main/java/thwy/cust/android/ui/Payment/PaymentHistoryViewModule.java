package thwy.cust.android.ui.Payment;

/**
 * FileName: PaymentHistoryViewModule
 * Description: 提供PaymentHistoryView
 */
@eu.h_2
public class PaymentHistoryViewModule implements PaymentFeesContract.PaymentFeesModuleBase {
    private PaymentHistoryContract.PaymentHistoryView view;

    public PaymentHistoryViewModule(PaymentHistoryContract.PaymentHistoryView view) {
        this.view = view;
    }

    @eu.i_2
    public PaymentHistoryContract.PaymentHistoryView provideView() {
        return view;
    }
}
