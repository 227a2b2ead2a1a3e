package thwy.cust.android.ui.HouseUser;

import dagger.Module;
import dagger.Provides;

/**
 * 房屋成员: supplies the view given to the constructor.
 */
@Module
public class HouseUserModule {
    private HouseUserContract.View2 view;

    public HouseUserModule(HouseUserContract.View2 view) {
        this.view = view;
    }

    @Provides
    public HouseUserContract.View2 provideView() {
        return this.view;
    }
}
