package thwy.cust.android.ui.Payment;

public final class PaymentFeesViewModuleProvideViewFactory implements ev.e_2<PaymentFeesContract.PaymentFeesView> {
  private final PaymentFeesViewModule module;

  public PaymentFeesViewModuleProvideViewFactory(PaymentFeesViewModule module) {  
    this.module = module;
  }

  @Override
  public PaymentFeesContract.PaymentFeesView get() {  
    return ev.l_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ev.e_2<PaymentFeesContract.PaymentFeesView> create(PaymentFeesViewModule module) {  
    return new PaymentFeesViewModuleProvideViewFactory(module);
  }
}
