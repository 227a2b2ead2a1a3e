/*
 * Dagger factory that builds a new RequestCallerPresenter from the view and UserModel providers
 * each time get() is called.
 */
package thwy.cust.android.ui.RequestCaller;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RequestCallerPresenterFactory implements Factory<RequestCallerPresenter> {
  private final Provider<RequestCallerContract.View> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public RequestCallerPresenterFactory(
      Provider<RequestCallerContract.View> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RequestCallerPresenter get() {
    // No caching: every call constructs a fresh presenter.
    return newInstance();
  }

  public RequestCallerPresenter newInstance() {
    // Each provider is asked once per instance, so what comes back depends on how that provider is
    // scoped.
    return new RequestCallerPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<RequestCallerPresenter> create(
      Provider<RequestCallerContract.View> viewProvider, Provider<UserModel> userModelProvider) {
    return new RequestCallerPresenterFactory(viewProvider, userModelProvider);
  }
}
