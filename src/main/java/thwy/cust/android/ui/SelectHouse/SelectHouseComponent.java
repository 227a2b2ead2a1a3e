package thwy.cust.android.ui.SelectHouse;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

/**
 * 选择房屋
 */
@PerActivity
@Component(
    modules = {ActivityModule.class, SelectHouseModule.class},
    dependencies = AppComponent.class
)
public interface SelectHouseComponent extends BaseComponent {
    void inject(SelectHouseActivity activity);

    SelectHousePresenter getPresenter();
}
