/*
 * Builds a new AllWorkPresenter on each get call, taking the view and the user model from the
 * given providers; create is a static shortcut to the constructor.
 */
package thwy.cust.android.ui.AllWork;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class AllWorkPresenterFactory implements Factory<AllWorkPresenter> {
  private final Provider<AllWorkContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public AllWorkPresenterFactory(
      Provider<AllWorkContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public AllWorkPresenter get() {
    // There is no caching: each call makes a separate presenter with its own paging state.
    return new AllWorkPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<AllWorkPresenter> create(
      Provider<AllWorkContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new AllWorkPresenterFactory(viewProvider, userModelProvider);
  }
}
