/*
 * Produces a new FacePresenter on every get, taking the view and UserModel from their providers at
 * call time; create is a static shortcut for the constructor. Because each instance is new, form
 * state such as sex, relation and photo URL is never shared.
 */
package thwy.cust.android.ui.Face;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class FacePresenter_Factory implements Factory<FacePresenter> {
  private final Provider<FaceContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public FacePresenter_Factory(
      Provider<FaceContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public FacePresenter get() {
    return new FacePresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<FacePresenter> create(
      Provider<FaceContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new FacePresenter_Factory(viewProvider, userModelProvider);
  }
}
