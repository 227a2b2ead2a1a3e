/*
 * Factory that builds a new ChargePresenter on every get(), taking the view and UserModel from
 * their providers at that moment. Because the stored user, community and house are loaded in the
 * constructor, each call reloads them.
 */
package thwy.cust.android.ui.Charge;

import javax.inject.Provider;

import dagger.internal.Factory;

import thwy.cust.android.model.User.UserModel;

public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  private final Provider<ChargeContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public ChargePresenter_Factory(
      Provider<ChargeContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ChargePresenter get() {
    return new ChargePresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<ChargePresenter> create(
      Provider<ChargeContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new ChargePresenter_Factory(viewProvider, userModelProvider);
  }
}
