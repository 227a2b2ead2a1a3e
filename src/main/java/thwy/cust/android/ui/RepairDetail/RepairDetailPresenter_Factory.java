/*
 * A Dagger factory that builds a new RepairDetailPresenter, pulling the view and the UserModel
 * from their providers at the moment get() is called.
 */
package thwy.cust.android.ui.RepairDetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RepairDetailPresenter_Factory implements Factory<RepairDetailPresenter> {
  private final Provider<RepairDetailContract.View2> viewProvider;

  private final Provider<UserModel> modelProvider;

  public RepairDetailPresenter_Factory(
      Provider<RepairDetailContract.View2> viewProvider, Provider<UserModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairDetailPresenter get() {
    // Nothing is cached here, so two get() calls yield two presenters, each with its own stored
    // community and incident id.
    return new RepairDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<RepairDetailPresenter> create(
      Provider<RepairDetailContract.View2> viewProvider, Provider<UserModel> modelProvider) {
    return new RepairDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
