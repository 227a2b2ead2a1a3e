/*
 * Module that gives Dagger the activity passed to its constructor as ChargeContract.View2, which
 * the presenter then receives.
 */
package thwy.cust.android.ui.Charge;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargeModule implements ChargeContract.PresenterModuleContract {

    private ChargeContract.View2 view;

    public ChargeModule(ChargeContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ChargeContract.View2 provideView() {
        return view;
    }
}
