package thwy.cust.android.ui.UserProving;

import ev.e_2;
import ev.l_2;

/**
 * 验证户主
 */
public final class UserProvingModuleProvideViewFactory
    implements e_2<UserProvingContract.View2> {
  private final UserProvingModule module;

  public UserProvingModuleProvideViewFactory(UserProvingModule module) {
    this.module = module;
  }

  /**
   * Returns the module's view; the attached message marks a null result as not allowed here.
   */
  @Override
  public UserProvingContract.View2 get() {
    return l_2.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<UserProvingContract.View2> create(UserProvingModule module) {
    return new UserProvingModuleProvideViewFactory(module);
  }
}
