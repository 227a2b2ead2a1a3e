/*
 * Supplies ScoreDetailPresenter instances for dependency injection. Each get or newPresenter call
 * takes a view from the provider and builds a new presenter, so nothing is cached.
 */
package score.presenter;

import javax.inject.Provider;

import score.contract.ScoreDetailContract;

public final class ScoreDetailPresenterFactory implements dagger.internal.Factory<ScoreDetailPresenter> {

    private final Provider<ScoreDetailContract.View2> provider;

    public ScoreDetailPresenterFactory(Provider<ScoreDetailContract.View2> provider) {
        this.provider = provider;
    }

    @Override
    public ScoreDetailPresenter get() {
        return newPresenter();
    }

    public ScoreDetailPresenter newPresenter() {
        return new ScoreDetailPresenter(provider.get());
    }

    /**
     * Static entry that wraps the given provider in a new factory.
     */
    public static dagger.internal.Factory<ScoreDetailPresenter> create(Provider<ScoreDetailContract.View2> view) {
        return new ScoreDetailPresenterFactory(view);
    }

}
