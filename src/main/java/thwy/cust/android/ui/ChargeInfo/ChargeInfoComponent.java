/*
 * Dagger component for the charge page: it combines ActivityModule, ChargeInfoModule and
 * AppComponent's bindings, exposes the ChargePresenter and injects ChargeInfoActivity.
 */
package thwy.cust.android.ui.ChargeInfo;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(modules = {ActivityModule.class, ChargeInfoModule.class}, dependencies = {AppComponent.class})
@PerActivity
public interface ChargeInfoComponent extends BaseComponent{
    ChargePresenter getPresenter();

    void inject(ChargeInfoActivity activity);
}
