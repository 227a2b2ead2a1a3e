/*
 * Dagger factory for the history view binding: get() returns the module's provideView result and
 * throws a NullPointerException if it is null; create() wraps a module in a new factory.
 */
package thwy.cust.android.ui.Payment;

public final class PaymentHistoryViewModuleProvideViewFactory implements dagger.internal.Factory<PaymentHistoryContract.PaymentHistoryView> {
  private final PaymentHistoryViewModule module;

  public PaymentHistoryViewModuleProvideViewFactory(PaymentHistoryViewModule module) {  
    this.module = module;
  }

  @Override
  public PaymentHistoryContract.PaymentHistoryView get() {  
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PaymentHistoryContract.PaymentHistoryView> create(PaymentHistoryViewModule module) {  
    return new PaymentHistoryViewModuleProvideViewFactory(module);
  }
}
