/*
 * Holds the bill-details view passed in by its creator and supplies it, unchanged, wherever the
 * component needs a BillInfoView.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class BillInfoModule implements BillInfoContract.BillInfoModuleContract{
    private BillInfoContract.BillInfoView view;

    public BillInfoModule(BillInfoContract.BillInfoView view) {
        this.view = view;
    }

    @Provides
    public BillInfoContract.BillInfoView provideView() {
        return view;
    }
}
