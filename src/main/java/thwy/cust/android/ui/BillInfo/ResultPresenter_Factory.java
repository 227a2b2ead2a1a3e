/*
 * Produces a fresh ResultPresenter on each get call, taking the view and the UserModel from their
 * providers at that time. create merely wraps the constructor, and nothing is cached between
 * calls, so every get returns a different presenter.
 */
package thwy.cust.android.ui.BillInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final Provider<ResultContract.ResultView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public ResultPresenter_Factory(
      Provider<ResultContract.ResultView> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ResultPresenter get() {
    return new ResultPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<ResultPresenter> create(
      Provider<ResultContract.ResultView> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new ResultPresenter_Factory(viewProvider, userModelProvider);
  }
}
