/*
 * Factory that asks a LoginModule for its view on each get and fails with the quoted message if
 * the module returns null; the static create builds one for a given module.
 */
package thwy.cust.android.ui.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View2> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {
    return provideView();
  }

  public LoginContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View2> create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }
}
