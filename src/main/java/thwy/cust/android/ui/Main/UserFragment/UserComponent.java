/*
 * Dagger component for the user screen; it depends on the app component and takes the activity and
 * user modules to supply a UserPresenter.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class, UserModule.class
})
public interface UserComponent {

    UserPresenter presenter();
}
