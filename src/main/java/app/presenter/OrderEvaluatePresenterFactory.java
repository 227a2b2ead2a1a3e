/*
 * Dagger factory that creates a new OrderEvaluatePresenter on each get call, taking its view from
 * the Provider at call time.
 */
package app.presenter;

import javax.inject.Provider;

import contract.OrderEvaluateContract;

/**
 * 应用：MVP.Presenter.Factory
 */
public final class OrderEvaluatePresenterFactory implements dagger.internal.Factory<OrderEvaluatePresenter> {
    private final Provider<OrderEvaluateContract.View> provider;

    public OrderEvaluatePresenterFactory(Provider<OrderEvaluateContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public OrderEvaluatePresenter get() {
        return newInstance();
    }

    public OrderEvaluatePresenter newInstance() {
        return new OrderEvaluatePresenter(provider.get());
    }

    /**
     * Static entry point that returns the factory typed as dagger.internal.Factory, so the
     * injection graph can call get on it.
     */
    public static dagger.internal.Factory<OrderEvaluatePresenter> create(Provider<OrderEvaluateContract.View> provider) {
        return new OrderEvaluatePresenterFactory(provider);
    }
}
