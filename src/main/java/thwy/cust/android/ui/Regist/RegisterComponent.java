/*
 * Declares the per-activity injection component that joins the activity and register modules with
 * the app component and gives RegisterActivity its presenter.
 */
package thwy.cust.android.ui.Regist;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(
        modules = {ActivityModule.class, RegisterModule.class},
        dependencies = AppComponent.class

)
public interface RegisterComponent extends BaseComponent {

    RegisterPresenter presenter();
}
