/*
 * Wraps a ResultModule as a Factory whose get returns the module's view on each call, throwing
 * NullPointerException with a fixed message instead of passing on null.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultModule_ProvideViewFactory implements Factory<ResultContract.ResultView> {
  private final ResultModule module;

  public ResultModule_ProvideViewFactory(ResultModule module) {
    this.module = module;
  }

  @Override
  public ResultContract.ResultView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultContract.ResultView> create(ResultModule module) {
    return new ResultModule_ProvideViewFactory(module);
  }
}
