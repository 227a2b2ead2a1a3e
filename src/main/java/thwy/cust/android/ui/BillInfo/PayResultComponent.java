/*
 * Declares the pay-result component: activity-scoped, depending on AppComponent, built from
 * ActivityModule and ResultModule, and exposing a result presenter plus an inject target for the
 * pay-result activity.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, ResultModule.class})
public interface PayResultComponent extends BaseComponent{
    ResultPresenter presenter();
    void inject(BillInfoPayResultActivity activity);
}
