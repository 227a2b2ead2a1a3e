package thwy.cust.android.ui.Payment;

/**
 * Supplies the fee view given to its constructor.
 */
@eu.h_2
public class PaymentFeesViewModule implements PaymentFeesContract.PaymentFeesModuleBase {
    private PaymentFeesContract.PaymentFeesView view;

    public PaymentFeesViewModule(PaymentFeesContract.PaymentFeesView view) {
        this.view = view;
    }

    @eu.i_2
    public PaymentFeesContract.PaymentFeesView provideView() {
        return view;
    }
}
