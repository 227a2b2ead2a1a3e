/*
 * Dagger factory that builds a new UserDetailPresenter on each get call. It pulls the view and the
 * user model from its two providers at that moment. Nothing is cached, so every get gives a
 * separate presenter; create is the static way to wrap the providers.
 */
package thwy.cust.android.ui.UserDetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class UserDetailPresenterFactory implements Factory<UserDetailPresenter> {
  private final Provider<UserDetailContract.View2> viewProvider;

  private final Provider<UserModel> modelProvider;

  public UserDetailPresenterFactory(
      Provider<UserDetailContract.View2> viewProvider, Provider<UserModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailPresenter get() {
    return new UserDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<UserDetailPresenter> create(
      Provider<UserDetailContract.View2> viewProvider, Provider<UserModel> modelProvider) {
    return new UserDetailPresenterFactory(viewProvider, modelProvider);
  }
}
