/*
 * Dagger factory that returns a new ProductDetailPresenter on each get call, injecting the View2
 * that the Provider gives at that moment.
 */
package app.presenter;

import javax.inject.Provider;

import contract.CpProductContract;

/**
 * 应用：MVP.Presenter.Factory
 */
public final class ProductDetailPresenterFactory implements dagger.internal.Factory<ProductDetailPresenter> {
    private final Provider<CpProductContract.View2> provider;

    public ProductDetailPresenterFactory(Provider<CpProductContract.View2> provider) {
        this.provider = provider;
    }

    @Override
    public ProductDetailPresenter get() {
        return newInstance();
    }

    public ProductDetailPresenter newInstance() {
        return new ProductDetailPresenter(provider.get());
    }

    /**
     * Static entry point that returns the factory typed as dagger.internal.Factory for the
     * injection graph.
     */
    public static dagger.internal.Factory<ProductDetailPresenter> create(Provider<CpProductContract.View2> provider) {
        return new ProductDetailPresenterFactory(provider);
    }
}
