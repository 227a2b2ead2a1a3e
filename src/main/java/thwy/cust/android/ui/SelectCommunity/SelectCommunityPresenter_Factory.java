package thwy.cust.android.ui.SelectCommunity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates SelectCommunityPresenter on demand, asking the provider for a View2 on each get, so each
 * call yields a new presenter. get and newPresenter follow the same path, and create wraps a
 * provider.
 */
public final class SelectCommunityPresenter_Factory
        implements Factory<SelectCommunityPresenter> {
    private final Provider<SelectCommunityContract.View2> viewProvider;

    public SelectCommunityPresenter_Factory(Provider<SelectCommunityContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SelectCommunityPresenter get() {
        return newPresenter();
    }

    public SelectCommunityPresenter newPresenter() {
        return new SelectCommunityPresenter(viewProvider.get());
    }

    public static Factory<SelectCommunityPresenter> create(
            Provider<SelectCommunityContract.View2> viewProvider) {
        return new SelectCommunityPresenter_Factory(viewProvider);
    }
}
