/*
 * Dagger component that joins ActivityModule, ChargeModule and the app component into a
 * per-activity graph, from which ChargeActivity gets its ChargePresenter.
 */
package thwy.cust.android.ui.Charge;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, ChargeModule.class}, dependencies = AppComponent.class)
public interface ChargeComponent extends BaseComponent {

    ChargePresenter getPresenter();

    void inject(ChargeActivity activity);
}
