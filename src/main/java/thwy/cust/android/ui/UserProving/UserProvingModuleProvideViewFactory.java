/*
 * Dagger factory that returns the module's view on each get call. If the module holds null, the
 * null check fails. create wraps a module in a new factory.
 */
package thwy.cust.android.ui.UserProving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 验证户主
 */
public final class UserProvingModuleProvideViewFactory
    implements Factory<UserProvingContract.View2> {
  private final UserProvingModule module;

  public UserProvingModuleProvideViewFactory(UserProvingModule module) {
    this.module = module;
  }

  @Override
  public UserProvingContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProvingContract.View2> create(UserProvingModule module) {
    return new UserProvingModuleProvideViewFactory(module);
  }
}
