/*
 * Dagger-style factory that builds a new MainPresenterImpl on every get() from a view provider and
 * a UserModel provider. create is a static shortcut for the constructor. Neither create nor the
 * constructor checks its arguments for null, so a null provider only fails once get() is called.
 */
package thwy.cust.android.ui.Main;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class MainPresenterFactory implements Factory<MainPresenterImpl> {

    private final Provider<MainContract.MainView> viewProvider;

    private final Provider<UserModel> userModelProvider;


    public MainPresenterFactory(Provider<MainContract.MainView> viewProvider,
                                       Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public MainPresenterImpl get() {
        return new MainPresenterImpl(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<MainPresenterImpl> create(Provider<MainContract.MainView> viewProvider,
                                                    Provider<UserModel> userModelProvider) {
        return new MainPresenterFactory(viewProvider, userModelProvider);
    }
}
