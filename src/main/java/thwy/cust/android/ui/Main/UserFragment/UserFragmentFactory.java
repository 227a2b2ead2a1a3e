/*
 * Supplies UserPresenter instances to the injection framework. It takes the view and the UserModel
 * from the two providers given at construction and builds a presenter from them whenever one is
 * asked for.
 */
package thwy.cust.android.ui.Main.UserFragment;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class UserFragmentFactory implements dagger.internal.Factory<UserPresenter> {
  private final Provider<UserContract.View2> dependencyProvider;

  private final Provider<UserModel> userModelProvider;

  public UserFragmentFactory(Provider<UserContract.View2> dependencyProvider,
      Provider<UserModel> userModelProvider) {
    this.dependencyProvider = dependencyProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserPresenter get() {
    // Each call builds a new UserPresenter and asks both providers again. Whether the view and
    // model are shared between presenters depends on those providers.
    return new UserPresenter(dependencyProvider.get(), userModelProvider.get());
  }

  public static dagger.internal.Factory<UserPresenter> create(Provider<UserContract.View2> dependencyProvider,
      Provider<UserModel> userModelProvider) {
    return new UserFragmentFactory(dependencyProvider, userModelProvider);
  }
}
