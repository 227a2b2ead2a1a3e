/*
 * Factory that supplies the ChargeInfoView by calling ChargeInfoModule.getView on every get. If
 * the module returns null, checkNotNull throws with the given message rather than handing null to
 * the graph.
 */
package thwy.cust.android.ui.ChargeInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeInfoModule_ProvideViewFactory implements Factory {
  private final ChargeInfoModule module;

  public ChargeInfoModule_ProvideViewFactory(ChargeInfoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  /**
   * Static entry point that wraps a module in a new factory; it is typed with the view contract,
   * while get itself returns Object.
   */
  public static Factory<ChargeInfoContract.ChargeInfoView> create(ChargeInfoModule module) {
    return new ChargeInfoModule_ProvideViewFactory(module);
  }

  public ChargeInfoContract.ChargeInfoView provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
