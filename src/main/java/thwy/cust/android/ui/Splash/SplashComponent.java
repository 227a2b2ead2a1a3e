/*
 * Activity-scoped Dagger component for the splash screen; it depends on the app component, uses
 * the activity and splash modules, and exposes the presenter.
 */
package thwy.cust.android.ui.Splash;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {ActivityModule.class, SplashModule.class})
public interface SplashComponent extends BaseComponent {


    SplashPresenter getPresenter();

}
