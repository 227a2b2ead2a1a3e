/*
 * Dagger factory that builds a new NeighbourPresenter on each get(), taking the view and the user
 * model from their providers at that moment; the static create() wraps the same two providers and
 * returns the result typed as Factory.
 */
package app.life;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class NeighbourPresenterFactory implements Factory<NeighbourPresenter> {
  private final Provider<LifeContract.LifeView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public NeighbourPresenterFactory(
      Provider<LifeContract.LifeView> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public NeighbourPresenter get() {
    return createPresenter();
  }

  public NeighbourPresenter createPresenter() {
    return new NeighbourPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<NeighbourPresenter> create(
      Provider<LifeContract.LifeView> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new NeighbourPresenterFactory(viewProvider, userModelProvider);
  }
}
