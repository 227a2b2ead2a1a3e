/*
 * Builds a new NewsPresenter on each get call with the view the provider returns at that moment,
 * so no presenter is shared between calls.
 */
package thwy.cust.android.ui.News;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.View2> viewProvider;

  public NewsPresenter_Factory(Provider<NewsContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsPresenter get() {
    return new NewsPresenter(viewProvider.get());
  }

  public static Factory<NewsPresenter> create(Provider<NewsContract.View2> viewProvider) {
    return new NewsPresenter_Factory(viewProvider);
  }
}
