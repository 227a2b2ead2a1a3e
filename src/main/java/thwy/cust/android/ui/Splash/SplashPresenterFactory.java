/*
 * Dagger factory that builds a new SplashPresenter on each request, taking the view and the user
 * model from their providers at that moment. get and newInstance both produce a new presenter this
 * way, and create is the static entry point that wraps the two providers.
 */
package thwy.cust.android.ui.Splash;

import javax.inject.Provider;

import dagger.internal.Factory;

import thwy.cust.android.model.User.UserModel;

public final class SplashPresenterFactory implements Factory {
  private final Provider<SplashContract.View> viewProvider;

  private final Provider<UserModel> userModelProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SplashPresenterFactory(
      Provider<SplashContract.View> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  public SplashPresenter newInstance() {
    return new SplashPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<SplashPresenter> create(
      Provider<SplashContract.View> viewProvider, Provider<UserModel> userModelProvider) {
    return new SplashPresenterFactory(viewProvider, userModelProvider);
  }
}
