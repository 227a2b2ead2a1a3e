/*
 * Factory that supplies the ChargeInfoPayResultView by calling ChargeInfoPayResultModule.getView
 * on every get. A null result makes checkNotNull throw with the given message, so the graph never
 * receives a null view.
 */
package thwy.cust.android.ui.ChargeInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeInfoPayResultModule_ProvideViewFactory implements Factory {
  private final ChargeInfoPayResultModule module;

  public ChargeInfoPayResultModule_ProvideViewFactory(ChargeInfoPayResultModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  /**
   * Static entry point that wraps a module in a new factory, typed with the result view contract
   * even though get returns Object.
   */
  public static Factory<ChargeInfoPayResultContract.ChargeInfoPayResultView> create(
      ChargeInfoPayResultModule module) {
    return new ChargeInfoPayResultModule_ProvideViewFactory(module);
  }

  public ChargeInfoPayResultContract.ChargeInfoPayResultView provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
