/*
 * This factory creates ConfigPresenter instances from the providers for the view and the
 * UserModel.
 */
package thwy.cust.android.ui.Config;

import javax.inject.Provider;

import dagger.internal.Factory;

import thwy.cust.android.model.User.UserModel;

public final class ConfigPresenter_Factory implements Factory<ConfigPresenter> {
  private final Provider<ConfigContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public ConfigPresenter_Factory(Provider<ConfigContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ConfigPresenter get() {
    return newPresenter();
  }

  public ConfigPresenter newPresenter() {
    // Each call builds a new presenter and pulls fresh values from both providers.
    return new ConfigPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<ConfigPresenter> create(Provider<ConfigContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new ConfigPresenter_Factory(viewProvider, userModelProvider);
  }
}
