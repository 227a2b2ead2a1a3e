/*
 * Holds the news screen's view and provides it to the graph, so the presenter receives that same
 * view.
 */
package thwy.cust.android.ui.News;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule implements NewsContract.Dependencies {

    private NewsContract.View2 view;

    public NewsModule(NewsContract.View2 view) {
        this.view = view;
    }

    @Provides
    public NewsContract.View2 provideView() {
        return view;
    }
}
