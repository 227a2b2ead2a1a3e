/*
 * Declares the per-activity Dagger graph for the pay result screen, combining ActivityModule and
 * PayResultModule with AppComponent as a dependency. PayResultActivity builds it through
 * DaggerPayResultComponent, then calls inject and getPresenter.
 */
package thwy.cust.android.ui.PayResult;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(
        modules = {ActivityModule.class, PayResultModule.class},
        dependencies = { AppComponent.class }
)
public interface PayResultComponent extends BaseComponent {

    void inject(PayResultActivity activity);

    PayResultPresenter getPresenter();

}
