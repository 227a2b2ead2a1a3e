package thwy.cust.android.ui.Splash;

import javax.inject.Provider;

import ev.e_2;

import thwy.cust.android.model.User.UserModel;

/**
 * Each get() or newInstance() builds a new SplashPresenter. The view and user model are read from
 * the providers at call time, not when the factory is built.
 */
public final class SplashPresenterFactory implements e_2 {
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

  public static e_2<SplashPresenter> create(
      Provider<SplashContract.View> viewProvider, Provider<UserModel> userModelProvider) {
    // Same as calling the constructor directly.
    return new SplashPresenterFactory(viewProvider, userModelProvider);
  }
}
