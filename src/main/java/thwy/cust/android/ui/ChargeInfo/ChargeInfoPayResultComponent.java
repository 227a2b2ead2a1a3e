/*
 * Dagger component for the payment result page: it combines ActivityModule,
 * ChargeInfoPayResultModule and AppComponent's bindings, exposes the ChargeResultPresenter and
 * injects ChargeInfoPayResultActivity.
 */
package thwy.cust.android.ui.ChargeInfo;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(modules = {ActivityModule.class, ChargeInfoPayResultModule.class}, dependencies = {AppComponent.class})
@PerActivity
public interface ChargeInfoPayResultComponent extends BaseComponent{
    ChargeResultPresenter getPresenter();

    void inject (ChargeInfoPayResultActivity activity);
}
