/*
 * Per-activity Dagger component for the main screen, built from ActivityModule and MainModule on
 * top of AppComponent, that also exposes the presenter.
 */
package thwy.cust.android.ui.Main;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, MainModule.class},
        dependencies = AppComponent.class)
public interface MainComponent extends BaseComponent {
    MainPresenterImpl getPresenter();
}
