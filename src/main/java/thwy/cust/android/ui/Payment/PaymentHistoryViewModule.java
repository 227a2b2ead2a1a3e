/*
 * Dagger module that keeps the history view given to its constructor and provides it to the graph;
 * it implements the fees contract's empty module marker.
 */
package thwy.cust.android.ui.Payment;

/**
 * FileName: PaymentHistoryViewModule
 * Description: 提供PaymentHistoryView
 */
@dagger.Module
public class PaymentHistoryViewModule implements PaymentFeesContract.PaymentFeesModuleBase {
    private PaymentHistoryContract.PaymentHistoryView view;

    public PaymentHistoryViewModule(PaymentHistoryContract.PaymentHistoryView view) {
        this.view = view;
    }

    @dagger.Provides
    public PaymentHistoryContract.PaymentHistoryView provideView() {
        return view;
    }
}
