/*
 * Dagger factory that builds a new RequestPresenter from the view and UserModel providers on each
 * get() call, with no caching.
 */
package thwy.cust.android.ui.RequestCaller.past;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RequestPresenterFactory implements Factory<RequestPresenter> {
  private final Provider<RequestContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public RequestPresenterFactory(
      Provider<RequestContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RequestPresenter get() {
    return newInstance();
  }

  public RequestPresenter newInstance() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return new RequestPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<RequestPresenter> create(
      Provider<RequestContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new RequestPresenterFactory(viewProvider, userModelProvider);
  }
}
