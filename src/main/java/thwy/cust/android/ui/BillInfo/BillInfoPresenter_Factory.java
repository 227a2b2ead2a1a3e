/*
 * Builds a new BillInfoPresenter on each get call, pulling the view and the UserModel from their
 * providers at that moment rather than at construction. create is a static shorthand for the
 * constructor. No instance is cached, so two get calls yield two presenters.
 */
package thwy.cust.android.ui.BillInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class BillInfoPresenter_Factory implements Factory<BillInfoPresenter> {
  private final Provider<BillInfoContract.BillInfoView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public BillInfoPresenter_Factory(
      Provider<BillInfoContract.BillInfoView> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public BillInfoPresenter get() {
    return new BillInfoPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<BillInfoPresenter> create(
      Provider<BillInfoContract.BillInfoView> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new BillInfoPresenter_Factory(viewProvider, userModelProvider);
  }
}
