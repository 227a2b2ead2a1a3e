/*
 * Dagger module that holds the view passed to its constructor, which ChargeInfoPayResultActivity
 * gives as itself, and provides it wherever a ChargeInfoPayResultView is needed.
 */
package thwy.cust.android.ui.ChargeInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargeInfoPayResultModule implements ChargeInfoPayResultContract.ChargeInfoPayResultModuleSpec{
    private ChargeInfoPayResultContract.ChargeInfoPayResultView view;

    public ChargeInfoPayResultModule(ChargeInfoPayResultContract.ChargeInfoPayResultView view) {
        this.view = view;
    }

    @Provides
    public ChargeInfoPayResultContract.ChargeInfoPayResultView getView() {
        return view;
    }
}
