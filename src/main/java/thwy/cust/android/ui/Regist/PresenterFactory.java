/*
 * Builds a RegisterPresenter for dependency injection: get delegates to createPresenter, which
 * makes a fresh presenter around the view that viewProvider returns at that moment.
 */
package thwy.cust.android.ui.Regist;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<RegisterContract.View2> viewProvider;

    public PresenterFactory(Provider<RegisterContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RegisterPresenter get() {
        return createPresenter();
    }

    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(viewProvider.get());
    }

    // Static entry point that does the same as calling the constructor.
    public static Factory<RegisterPresenter> create(Provider<RegisterContract.View2> viewProvider) {
        return new PresenterFactory(viewProvider);
    }
}
