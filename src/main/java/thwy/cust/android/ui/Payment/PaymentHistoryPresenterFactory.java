/*
 * Dagger factory for PaymentHistoryPresenterImpl. Each get() takes a view and a UserModel from its
 * providers and builds a new presenter. That presenter reads the stored user, community and house
 * at that moment, so each call gives a separate instance with its own snapshot.
 */
package thwy.cust.android.ui.Payment;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class PaymentHistoryPresenterFactory implements dagger.internal.Factory<PaymentHistoryPresenterImpl> {
  private final Provider<PaymentHistoryContract.PaymentHistoryView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public PaymentHistoryPresenterFactory(Provider<PaymentHistoryContract.PaymentHistoryView> viewProvider, Provider<UserModel> userModelProvider) {  
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PaymentHistoryPresenterImpl get() {  
    // Providers are resolved on each call, so the presenter is never cached by this factory.
    return new PaymentHistoryPresenterImpl(viewProvider.get(), userModelProvider.get());
  }

  public static dagger.internal.Factory<PaymentHistoryPresenterImpl> create(Provider<PaymentHistoryContract.PaymentHistoryView> viewProvider, Provider<UserModel> userModelProvider) {  
    return new PaymentHistoryPresenterFactory(viewProvider, userModelProvider);
  }
}
