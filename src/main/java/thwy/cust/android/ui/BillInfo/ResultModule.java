/*
 * Holds the pay-result view given at construction and supplies it unchanged as the component's
 * ResultView.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class ResultModule implements ResultContract.ResultModuleContract {
    private ResultContract.ResultView view;

    public ResultModule(ResultContract.ResultView view) {
        this.view = view;
    }

    @Provides
    public ResultContract.ResultView provideView() {
        return view;
    }
}
