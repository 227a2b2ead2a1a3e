/*
 * Declares the per-activity graph for the news screen. Because it extends AppComponent, it also
 * exposes the app-level context and CommunityApi alongside the presenter.
 */
package thwy.cust.android.ui.News;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, NewsModule.class}, dependencies = AppComponent.class)
public interface NewsComponent extends AppComponent {
    void inject(NewsActivity activity);

    NewsPresenter getPresenter();
}
