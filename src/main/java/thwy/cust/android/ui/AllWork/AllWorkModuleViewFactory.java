/*
 * Factory that returns the module's view on each get call, with create as a static shortcut to the
 * constructor.
 */
package thwy.cust.android.ui.AllWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllWorkModuleViewFactory implements Factory<AllWorkContract.View2> {
  private final AllWorkModule module;

  public AllWorkModuleViewFactory(AllWorkModule module) {
    this.module = module;
  }

  @Override
  public AllWorkContract.View2 get() {
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllWorkContract.View2> create(AllWorkModule module) {
    return new AllWorkModuleViewFactory(module);
  }
}
