/*
 * Factory for QuestionnaireDetailPresenter. get delegates to create, which takes a view from
 * viewProvider and builds a new presenter on each call. The static of method wraps a provider in a
 * new factory typed as a Factory of the presenter.
 */
package questionnaire2;

import dagger.internal.Factory;

import javax.inject.Provider;

import questionnaire3.QuestionnaireContract;

public final class QuestionnaireDetailPresenterFactory implements Factory {
    private final Provider<QuestionnaireContract.QuestionnaireView> viewProvider;

    @Override
    public Object get() {
        return create();
    }

    public QuestionnaireDetailPresenterFactory(Provider<QuestionnaireContract.QuestionnaireView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public QuestionnaireDetailPresenter create() {
        return new QuestionnaireDetailPresenter(viewProvider.get());
    }

    public static Factory<QuestionnaireDetailPresenter> of(Provider<QuestionnaireContract.QuestionnaireView> viewProvider) {
        return new QuestionnaireDetailPresenterFactory(viewProvider);
    }

}
