/*
 * Dagger factory for the fees view binding: each get() calls the module's provideView and throws a
 * NullPointerException if it returns null; create() wraps a module in a new factory.
 */
package thwy.cust.android.ui.Payment;

public final class PaymentFeesViewModuleProvideViewFactory implements dagger.internal.Factory<PaymentFeesContract.PaymentFeesView> {
  private final PaymentFeesViewModule module;

  public PaymentFeesViewModuleProvideViewFactory(PaymentFeesViewModule module) {  
    this.module = module;
  }

  @Override
  public PaymentFeesContract.PaymentFeesView get() {  
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PaymentFeesContract.PaymentFeesView> create(PaymentFeesViewModule module) {  
    return new PaymentFeesViewModuleProvideViewFactory(module);
  }
}
