/*
 * Holds the view given at construction and supplies it to injection through provideView, returning
 * the same instance each time.
 */
package thwy.cust.android.ui.Regist;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule implements RegisterContract.RegisterDependencies{

    private RegisterContract.View2 view;

    public RegisterModule(RegisterContract.View2 view) {
        this.view = view;
    }

    @Provides
    public RegisterContract.View2 provideView() {
        return view;
    }



}
