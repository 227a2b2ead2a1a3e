package thwy.cust.android.ui.More;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the More screen's view to its presenter.
 */
@Module
public class MoreViewModule {
    private MoreContract.View2 view;

    public MoreViewModule(MoreContract.View2 view) {
        this.view = view;
    }

    @Provides
    public MoreContract.View2 provideView() {
        return view;
    }
}
