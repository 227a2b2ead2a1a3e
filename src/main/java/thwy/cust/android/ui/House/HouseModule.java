package thwy.cust.android.ui.House;

import dagger.Module;
import dagger.Provides;

/**
 * 我的房屋: supplies the view given to the constructor.
 */
@Module
public class HouseModule {
    private HouseContract.View2 view;

    public HouseModule(HouseContract.View2 view) {
        this.view = view;
    }

    @Provides
    public HouseContract.View2 provideView() {
        return this.view;
    }
}
