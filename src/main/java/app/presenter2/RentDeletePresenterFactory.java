/*
 * Factory that builds RentDeletePresenter instances from a provider of the view. get delegates to
 * create, so each call takes a view from viewProvider and returns a new presenter. The static of
 * method wraps a provider in a new factory.
 */
package app.presenter2;

import dagger.internal.Factory;

import javax.inject.Provider;

import contract.RentDetailContract;

public final class RentDeletePresenterFactory implements Factory {
    private final Provider<RentDetailContract.RentDetailView> viewProvider;

    @Override
    public Object get() {
        return create();
    }

    public RentDeletePresenterFactory(Provider<RentDetailContract.RentDetailView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public RentDeletePresenter create() {
        return new RentDeletePresenter(viewProvider.get());
    }

    public static Factory<RentDeletePresenter> of(Provider<RentDetailContract.RentDetailView> viewProvider) {
        return new RentDeletePresenterFactory(viewProvider);
    }

}
