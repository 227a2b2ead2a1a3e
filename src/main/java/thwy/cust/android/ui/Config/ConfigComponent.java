/*
 * This is the Dagger component for the settings screen. It combines ActivityModule and
 * ConfigModule with AppComponent as a dependency, and scopes them to the activity.
 */
package thwy.cust.android.ui.Config;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@dagger.Component(modules = {ActivityModule.class, ConfigModule.class}, dependencies = AppComponent.class)
@PerActivity
public interface ConfigComponent extends BaseComponent {
    void inject(ConfigActivity activity);

    // The implementation returns a new presenter on each call.
    ConfigPresenter getPresenter();
}
