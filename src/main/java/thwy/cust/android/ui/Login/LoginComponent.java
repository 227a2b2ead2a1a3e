/*
 * Dagger component, scoped per activity, that joins ActivityModule and LoginModule with the
 * app-wide AppComponent to inject LoginActivity and build its presenter.
 */
package thwy.cust.android.ui.Login;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, LoginModule.class}, dependencies = AppComponent.class)
public interface LoginComponent extends BaseComponent{
    void inject(LoginActivity activity);
    LoginPresenter getPresenter();
}
