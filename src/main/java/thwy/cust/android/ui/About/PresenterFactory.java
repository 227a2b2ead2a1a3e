/*
 * Supplies AboutPresenter instances and caches nothing. Each get or newPresenter call asks the
 * view provider again and wraps the result in a fresh presenter.
 */
package thwy.cust.android.ui.About;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<AboutPresenter> {
  private final Provider<AboutContract.View2> viewProvider;

  public PresenterFactory(Provider<AboutContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutPresenter get() {
    return newPresenter();
  }

  public AboutPresenter newPresenter() {
    return new AboutPresenter(viewProvider.get());
  }

  public static Factory<AboutPresenter> create(Provider<AboutContract.View2> viewProvider) {
    return new PresenterFactory(viewProvider);
  }
}
