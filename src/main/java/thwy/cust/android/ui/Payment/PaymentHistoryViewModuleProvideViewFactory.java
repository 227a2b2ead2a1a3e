package thwy.cust.android.ui.Payment;

public final class PaymentHistoryViewModuleProvideViewFactory implements ev.e_2<PaymentHistoryContract.PaymentHistoryView> {
  private final PaymentHistoryViewModule module;

  public PaymentHistoryViewModuleProvideViewFactory(PaymentHistoryViewModule module) {  
    this.module = module;
  }

  @Override
  public PaymentHistoryContract.PaymentHistoryView get() {  
    return ev.l_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ev.e_2<PaymentHistoryContract.PaymentHistoryView> create(PaymentHistoryViewModule module) {  
    return new PaymentHistoryViewModuleProvideViewFactory(module);
  }
}
