/*
 * Factory that fetches the View2 from a ChargeModule on each get(). Because the binding is not
 * marked nullable, a null from provideView makes Preconditions.checkNotNull throw
 * NullPointerException with the message shown.
 */
package thwy.cust.android.ui.Charge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeModule_ProvideViewFactory implements Factory<ChargeContract.View2> {
  private final ChargeModule module;

  public ChargeModule_ProvideViewFactory(ChargeModule module) {
    this.module = module;
  }

  @Override
  public ChargeContract.View2 get() {
    return provideView();
  }

  public ChargeContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeContract.View2> create(ChargeModule module) {
    return new ChargeModule_ProvideViewFactory(module);
  }
}
