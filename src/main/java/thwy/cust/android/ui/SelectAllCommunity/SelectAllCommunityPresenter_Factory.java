/*
 * Builds SelectAllCommunityPresenter on demand, reading a View2 from the provider at each get, so
 * every call returns a new presenter. get and newPresenter take the same path, and create is the
 * static entry point that wraps a provider.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectAllCommunityPresenter_Factory
        implements Factory<SelectAllCommunityPresenter> {
    private final Provider<SelectAllCommunityContract.View2> viewProvider;

    public SelectAllCommunityPresenter_Factory(Provider<SelectAllCommunityContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SelectAllCommunityPresenter get() {
        return newPresenter();
    }

    public SelectAllCommunityPresenter newPresenter() {
        return new SelectAllCommunityPresenter(viewProvider.get());
    }

    public static Factory<SelectAllCommunityPresenter> create(
            Provider<SelectAllCommunityContract.View2> viewProvider) {
        return new SelectAllCommunityPresenter_Factory(viewProvider);
    }
}
