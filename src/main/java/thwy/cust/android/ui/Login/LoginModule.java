/*
 * Holds the view given at construction and hands that same instance to Dagger whenever a
 * LoginContract.View2 is needed.
 */
package thwy.cust.android.ui.Login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule implements LoginContract.ModuleContract{
    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {

        this.view = view;
    }
    @Provides
    public LoginContract.View2 provideView() {

        return view;
    }
}
