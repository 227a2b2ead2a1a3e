/*
 * Dagger module that holds the view passed to its constructor and provides it wherever the
 * component needs a ChargeInfoView.
 */
package thwy.cust.android.ui.ChargeInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargeInfoModule implements ChargeInfoContract.ChargeInfoModuleSpec{
    private ChargeInfoContract.ChargeInfoView view;

    public ChargeInfoModule(ChargeInfoContract.ChargeInfoView view) {
        this.view = view;
    }

    @Provides
    public ChargeInfoContract.ChargeInfoView getView() {
        return view;
    }
}
