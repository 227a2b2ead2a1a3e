/*
 * Dagger component for the request screen. It combines ActivityModule and RequestModule, depends
 * on AppComponent, is scoped per activity, and provides injection into RequestActivity plus direct
 * access to RequestPresenter.
 */
package thwy.cust.android.ui.RequestCaller.past;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, RequestModule.class}, dependencies = AppComponent.class)
public interface RequestComponent extends BaseComponent {
    void inject(RequestActivity activity);
    RequestPresenter getPresenter();
}
