/*
 * Declares the graph for the community selection screen. It joins ActivityModule and
 * SelectCommunityModule, draws the CommunityApi from AppComponent, and offers activity injection
 * and a presenter getter.
 */
package thwy.cust.android.ui.SelectCommunity;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(
    modules = {ActivityModule.class, SelectCommunityModule.class},
    dependencies = AppComponent.class
)
public interface SelectCommunityComponent extends BaseComponent {
    void inject(SelectCommunityActivity target);
    SelectCommunityPresenter getPresenter();
}
