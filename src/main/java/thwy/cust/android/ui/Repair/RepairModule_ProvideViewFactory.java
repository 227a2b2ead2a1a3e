/*
 * Dagger factory that asks RepairModule for the view on every get call. Preconditions.checkNotNull
 * makes a null view fail with a NullPointerException carrying the shown message, instead of
 * returning null.
 */
package thwy.cust.android.ui.Repair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairModule_ProvideViewFactory implements Factory<RepairContract.RepairView> {
     private final RepairModule module;

     public RepairModule_ProvideViewFactory(RepairModule module) {
         this.module = module;
     }

     @Override
     public RepairContract.RepairView get() {
         return Preconditions.checkNotNull(
                 module.provideView(),
                 "Cannot return null from a non-@Nullable @Provides method");
     }

     public static Factory<RepairContract.RepairView> create(RepairModule module) {
         return new RepairModule_ProvideViewFactory(module);
     }
}
