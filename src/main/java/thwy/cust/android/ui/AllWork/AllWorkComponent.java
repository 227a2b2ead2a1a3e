/*
 * Dagger component for the all-work screen: it draws app-wide objects from AppComponent, adds
 * bindings from its two modules, injects the activity and hands out its presenter.
 */
package thwy.cust.android.ui.AllWork;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, AllWorkModule.class})
public interface AllWorkComponent extends BaseComponent {
    void inject(AllWorkActivity activity);

    AllWorkPresenter getPresenter();
}
