package thwy.cust.android.ui.House;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

/**
 * 我的房屋
 */
@PerActivity
@Component(
    modules = {ActivityModule.class, HouseModule.class},
    dependencies = AppComponent.class
)
public interface HouseComponent extends BaseComponent {
    void inject(HouseActivity activity);

    HousePresenter getPresenter();
}
