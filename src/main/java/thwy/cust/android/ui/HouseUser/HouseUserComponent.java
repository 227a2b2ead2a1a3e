package thwy.cust.android.ui.HouseUser;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

/**
 * 房屋成员
 */
@PerActivity
@Component(
    modules = {ActivityModule.class, HouseUserModule.class},
    dependencies = AppComponent.class
)
public interface HouseUserComponent extends BaseComponent {
    void inject(HouseUserActivity activity);

    HouseUserPresenter getPresenter();
}
