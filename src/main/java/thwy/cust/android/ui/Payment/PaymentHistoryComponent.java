/*
 * Dagger component for the payment history screen, scoped per activity; it combines the app
 * component with the activity and history view modules, injects PaymentHistoryActivity and can
 * also hand out the presenter directly.
 */
package thwy.cust.android.ui.Payment;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

/**
 * FileName: PaymentHistoryComponent
 * Description: 注入PaymentHistoryPresenter
 */
@PerActivity
@dagger.Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class, PaymentHistoryViewModule.class})
public interface PaymentHistoryComponent extends BaseComponent {
    void inject(PaymentHistoryActivity activity);
    PaymentHistoryPresenterImpl getPresenter();
}
