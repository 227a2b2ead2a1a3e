/*
 * A Dagger factory that asks RepairDetailModule for the view on each get().
 */
package thwy.cust.android.ui.RepairDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairDetailModule_ProvideViewFactory implements Factory<RepairDetailContract.View2> {
  private final RepairDetailModule module;

  public RepairDetailModule_ProvideViewFactory(RepairDetailModule module) {
    this.module = module;
  }

  @Override
  public RepairDetailContract.View2 get() {
    // The provider method is not marked @Nullable, so a module built with a null view makes this
    // fail with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairDetailContract.View2> create(RepairDetailModule module) {
    return new RepairDetailModule_ProvideViewFactory(module);
  }
}
