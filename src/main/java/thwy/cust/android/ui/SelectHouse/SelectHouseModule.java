package thwy.cust.android.ui.SelectHouse;

import dagger.Module;
import dagger.Provides;

/**
 * 选择房屋: supplies the view given to the constructor.
 */
@Module
public class SelectHouseModule {
    private SelectHouseContract.View2 view;

    public SelectHouseModule(SelectHouseContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SelectHouseContract.View2 provideView() {
        return this.view;
    }
}
