/*
 * Wraps a BillInfoModule as a Factory. Each get call asks the module for its view and throws
 * NullPointerException with a fixed message when the module returns null, so consumers never
 * receive a null view.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillInfoModule_ProvideViewFactory implements Factory<BillInfoContract.BillInfoView> {
  private final BillInfoModule module;

  public BillInfoModule_ProvideViewFactory(BillInfoModule module) {
    this.module = module;
  }

  @Override
  public BillInfoContract.BillInfoView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillInfoContract.BillInfoView> create(BillInfoModule module) {
    return new BillInfoModule_ProvideViewFactory(module);
  }
}
