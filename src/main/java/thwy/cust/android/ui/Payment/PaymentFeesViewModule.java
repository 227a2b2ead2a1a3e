/*
 * Dagger module that hands the fees view given to its constructor to the graph, so dependants can
 * be injected with it.
 */
package thwy.cust.android.ui.Payment;

@dagger.Module
public class PaymentFeesViewModule implements PaymentFeesContract.PaymentFeesModuleBase {
    private PaymentFeesContract.PaymentFeesView view;

    public PaymentFeesViewModule(PaymentFeesContract.PaymentFeesView view) {
        this.view = view;
    }

    @dagger.Provides
    public PaymentFeesContract.PaymentFeesView provideView() {
        return view;
    }
}
