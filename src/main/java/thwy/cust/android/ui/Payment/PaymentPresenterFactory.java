/*
 * A Dagger factory that builds a new PaymentPresenter3 on every get(), taking the view and
 * UserModel from their providers at that moment.
 */
package thwy.cust.android.ui.Payment;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class PaymentPresenterFactory implements dagger.internal.Factory<PaymentPresenter3> {
    private final Provider<PaymentFeesContract.PaymentFeesView> viewProvider;

    private final Provider<UserModel> userModelProvider;

    public PaymentPresenterFactory(Provider<PaymentFeesContract.PaymentFeesView> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public PaymentPresenter3 get() {
        // Each call asks both providers again, so every presenter gets whatever instances they
        // return at that moment.
        return new PaymentPresenter3(viewProvider.get(), userModelProvider.get());
    }

    /**
     * Static entry point that returns the factory typed as Dagger's Factory interface.
     */
    public static dagger.internal.Factory<PaymentPresenter3> create(Provider<PaymentFeesContract.PaymentFeesView> viewProvider, Provider<UserModel> userModelProvider) {
        return new PaymentPresenterFactory(viewProvider, userModelProvider);
    }

}
