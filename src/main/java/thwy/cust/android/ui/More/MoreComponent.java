/*
 * Declares the More screen's Dagger component, per-activity scoped. It combines ActivityModule and
 * MoreViewModule with AppComponent and exposes injection and the presenter.
 */
package thwy.cust.android.ui.More;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@dagger.Component(
        modules = {ActivityModule.class, MoreViewModule.class},
        dependencies = AppComponent.class
)
@PerActivity
public interface MoreComponent extends BaseComponent {
    void inject(MoreActivity activity);

    MorePresenterImpl getUserFactory();
}
