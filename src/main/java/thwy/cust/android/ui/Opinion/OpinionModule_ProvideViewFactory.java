/*
 * Supplies OpinionContract.View by calling the module's provideView on each get. A null result
 * throws a NullPointerException with the stated message instead of being passed on.
 */
package thwy.cust.android.ui.Opinion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpinionModule_ProvideViewFactory implements Factory<OpinionContract.View> {
  private final OpinionModule module;

  public OpinionModule_ProvideViewFactory(OpinionModule module) {  
    this.module = module;
  }

  @Override
  public OpinionContract.View get() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpinionContract.View> create(OpinionModule module) {  
    return new OpinionModule_ProvideViewFactory(module);
  }
}
