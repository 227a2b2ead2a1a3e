/*
 * Builds LoginPresenter instances from a view provider and a UserModel provider. Each get takes
 * fresh values from both providers and constructs a new presenter, so nothing is cached here; the
 * static create only wraps the two providers.
 */
package thwy.cust.android.ui.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginPresenter get() {
    return newPresenter();
  }

  public LoginPresenter newPresenter() {
    return new LoginPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new LoginPresenter_Factory(viewProvider, userModelProvider);
  }
}
