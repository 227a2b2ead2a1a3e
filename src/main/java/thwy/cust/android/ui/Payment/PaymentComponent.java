/*
 * Per-activity Dagger component for the payment screen, built on the app component with the
 * activity and fees-view modules; it injects PaymentActivity and exposes a PaymentPresenter3.
 */
package thwy.cust.android.ui.Payment;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@dagger.Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class, PaymentFeesViewModule.class})
public interface PaymentComponent extends BaseComponent {
    PaymentPresenter3 getSubComponent();
    void inject(PaymentActivity activity);
}
