/*
 * Dagger component for the repair screen: joins ActivityModule and RepairModule with bindings from
 * AppComponent, and hands out the RepairPresenterImpl through getPresenter.
 */
package thwy.cust.android.ui.Repair;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(
        modules = {ActivityModule.class,RepairModule.class},
        dependencies = AppComponent.class


)
public interface RepairComponent extends BaseComponent {

    RepairPresenterImpl getPresenter();
}
