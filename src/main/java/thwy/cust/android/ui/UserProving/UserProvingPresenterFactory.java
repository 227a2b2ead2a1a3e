/*
 * Dagger factory that makes a new UserProvingPresenter on every get, pulling the view and the
 * model from their providers each time. create is the static way to wrap the two providers in a
 * factory.
 */
package thwy.cust.android.ui.UserProving;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

/**
 * 验证户主
 */
public final class UserProvingPresenterFactory implements Factory<UserProvingPresenter> {
  private final Provider<UserProvingContract.View2> viewProvider;

  private final Provider<UserModel> modelProvider;

  public UserProvingPresenterFactory(
      Provider<UserProvingContract.View2> viewProvider, Provider<UserModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserProvingPresenter get() {
    return new UserProvingPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<UserProvingPresenter> create(
      Provider<UserProvingContract.View2> viewProvider, Provider<UserModel> modelProvider) {
    return new UserProvingPresenterFactory(viewProvider, modelProvider);
  }
}
