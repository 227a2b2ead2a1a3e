/*
 * Builds an OpinionPresenter from a view provider and a UserModel provider. Every get asks both
 * providers again and returns a new presenter, so nothing is cached here. create is a static
 * shortcut for the constructor.
 */
package thwy.cust.android.ui.Opinion;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class OpinionPresenter_Factory implements Factory<OpinionPresenter> {
  private final Provider<OpinionContract.View> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public OpinionPresenter_Factory(
      Provider<OpinionContract.View> viewProvider, Provider<UserModel> userModelProvider) {  
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public OpinionPresenter get() {  
    return new OpinionPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<OpinionPresenter> create(
      Provider<OpinionContract.View> viewProvider, Provider<UserModel> userModelProvider) {  
    return new OpinionPresenter_Factory(viewProvider, userModelProvider);
  }
}
