/*
 * Creates a FaceListPresenter on each get, pulling the view and UserModel from their providers at
 * that moment rather than at construction; create is a static shortcut for the constructor. Every
 * presenter it returns is new, so no list state is shared between them.
 */
package thwy.cust.android.ui.Face;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class FaceListPresenter_Factory implements Factory<FaceListPresenter> {
  private final Provider<FaceListContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public FaceListPresenter_Factory(
      Provider<FaceListContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public FaceListPresenter get() {
    return new FaceListPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<FaceListPresenter> create(
      Provider<FaceListContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new FaceListPresenter_Factory(viewProvider, userModelProvider);
  }
}
