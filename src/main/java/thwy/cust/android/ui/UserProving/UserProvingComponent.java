/*
 * Dagger component declaration for the owner-verification screen, scoped per activity. It combines
 * the activity and screen modules with objects exposed by AppComponent; inject fills the
 * activity's fields and getPresenter builds its presenter.
 */
package thwy.cust.android.ui.UserProving;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

/**
 * 验证户主
 */

@Component(
        modules = {
                ActivityModule.class,
                UserProvingModule.class
        },
        dependencies = AppComponent.class
)
@PerActivity
public interface UserProvingComponent extends BaseComponent {

    void inject(UserProvingActivity activity);
    UserProvingPresenter getPresenter();
}
