/*
 * A Dagger module that hands the View2 given to its constructor to whatever needs the view, such
 * as the presenter.
 */
package thwy.cust.android.ui.RepairDetail;

import dagger.Module;
import dagger.Provides;

@Module
public class RepairDetailModule {

    private RepairDetailContract.View2 view;

    public RepairDetailModule(RepairDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    public RepairDetailContract.View2 provideView() {
        return this.view;
    }
}
