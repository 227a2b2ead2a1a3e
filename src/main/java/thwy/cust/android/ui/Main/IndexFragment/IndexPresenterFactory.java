/*
 * Dagger factory for the presenter. Each get() builds a new IndexPresenterImpl from whatever the
 * view and user-model providers return at that moment, so no instance is cached here. The static
 * create method is the usual way to obtain one from the two providers.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Main.IndexFragment.IndexContract.IndexView;

public final class IndexPresenterFactory implements Factory<IndexPresenterImpl> {
  private final Provider<IndexView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public IndexPresenterFactory(
      Provider<IndexView> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public IndexPresenterImpl get() {
    return newPresenter();
  }

  public IndexPresenterImpl newPresenter() {
    return new IndexPresenterImpl(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<IndexPresenterImpl> create(
      Provider<IndexView> viewProvider, Provider<UserModel> userModelProvider) {
    return new IndexPresenterFactory(viewProvider, userModelProvider);
  }
}
