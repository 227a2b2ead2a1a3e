/*
 * Factory that supplies the View2 held by a UserModule and rejects null with a
 * NullPointerException; get() and provideView() return the same module view, and create() wraps a
 * module.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModuleProvideViewFactory implements Factory<UserContract.View2> {
  private final UserModule module;

  @Override
  public UserContract.View2 get() {
    return provideView();
  }

  public UserModuleProvideViewFactory(UserModule module) {
    this.module = module;
  }

  public UserContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.View2> create(UserModule module) {
    return new UserModuleProvideViewFactory(module);
  }
}
