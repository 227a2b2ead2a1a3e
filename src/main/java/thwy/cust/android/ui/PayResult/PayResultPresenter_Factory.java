/*
 * Builds PayResultPresenter from a view provider and a UserModel provider. Every get or
 * newInstance call asks both providers again and constructs a new presenter, so no instance is
 * kept here. create is the static shortcut for the constructor.
 */
package thwy.cust.android.ui.PayResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class PayResultPresenter_Factory implements Factory {
    private final Provider<PayResultContract.View2> viewProvider;

    private final Provider<UserModel> userModelProvider;

    public PayResultPresenter_Factory(Provider<PayResultContract.View2> viewProvider,  Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public PayResultPresenter newInstance() {
        return new PayResultPresenter(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<PayResultPresenter> create(Provider<PayResultContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        return new PayResultPresenter_Factory(viewProvider, userModelProvider);
    }
}
