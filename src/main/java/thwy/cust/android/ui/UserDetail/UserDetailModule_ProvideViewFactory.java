/*
 * Wraps a UserDetailModule as a Dagger Factory whose get returns the module's view and throws
 * NullPointerException if the module returns null. DaggerUserDetailComponent calls the module
 * directly instead of using this factory.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailModule_ProvideViewFactory implements Factory {
  private final UserDetailModule module;

  @Override
  public Object get() {
   // Delegates to provideView, so get applies the same null check.
   return provideView();
  }

  public UserDetailModule_ProvideViewFactory(UserDetailModule module) {
    this.module = module;
  }

  public UserDetailContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailContract.View2> create(UserDetailModule module) {
    return new UserDetailModule_ProvideViewFactory(module);
  }
}
