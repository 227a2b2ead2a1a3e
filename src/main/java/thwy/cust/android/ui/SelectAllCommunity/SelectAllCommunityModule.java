/*
 * Keeps the view passed at construction and hands it out as View2, so the presenter always talks
 * to the activity that built this module.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectAllCommunityModule implements SelectAllCommunityContract.Marker {
    private SelectAllCommunityContract.View2 view;

    public SelectAllCommunityModule(SelectAllCommunityContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SelectAllCommunityContract.View2 provideView() {
        return this.view;
    }
}
