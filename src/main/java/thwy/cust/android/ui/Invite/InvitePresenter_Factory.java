/*
 * Builds an InvitePresenter from a view provider and a UserModel provider. Each get call asks both
 * providers again and returns a new presenter. create is a static shortcut for the constructor.
 */
package thwy.cust.android.ui.Invite;

import javax.inject.Provider;

import dagger.internal.Factory;

import thwy.cust.android.model.User.UserModel;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<InviteContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public InvitePresenter_Factory(
      Provider<InviteContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InvitePresenter get() {
    // Argument order matches the presenter constructor: the view first, then the user model.
    return new InvitePresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<InvitePresenter> create(
      Provider<InviteContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new InvitePresenter_Factory(viewProvider, userModelProvider);
  }
}
