/*
 * Holds the view supplied at construction and provides it as View2, tying the presenter to the
 * activity that created this module.
 */
package thwy.cust.android.ui.SelectCommunity;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCommunityModule implements SelectCommunityContract.Marker {
    private SelectCommunityContract.View2 view;

    public SelectCommunityModule(SelectCommunityContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SelectCommunityContract.View2 provideView() {
        return this.view;
    }
}
