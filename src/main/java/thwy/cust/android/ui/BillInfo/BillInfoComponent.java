/*
 * Dagger component for the bill screen, scoped per activity and built on AppComponent, that
 * injects BillInfoActivity and supplies its BillInfoPresenter.
 */
package thwy.cust.android.ui.BillInfo;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@dagger.Component(modules = {ActivityModule.class, BillInfoModule.class}, dependencies = AppComponent.class)
public interface BillInfoComponent extends BaseComponent {
    void inject(BillInfoActivity activity);

    BillInfoPresenter getPresenter();
}
