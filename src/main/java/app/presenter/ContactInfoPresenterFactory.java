/*
 * Dagger factory that builds a new ContactInfoPresenter on every get call, taking the view from
 * the supplied Provider at that moment.
 */
package app.presenter;

import javax.inject.Provider;

import contract.ContactInfoContract;

/**
 * 应用：MVP.Presenter.Factory
 */
public final class ContactInfoPresenterFactory implements dagger.internal.Factory<ContactInfoPresenter> {
    private final Provider<ContactInfoContract.View> provider;

    public ContactInfoPresenterFactory(Provider<ContactInfoContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public ContactInfoPresenter get() {
        return newInstance();
    }

    public ContactInfoPresenter newInstance() {
        // No instance is cached here, so two calls give two presenters, each with whatever view
        // the provider returns then.
        return new ContactInfoPresenter(provider.get());
    }

    public static dagger.internal.Factory<ContactInfoPresenter> create(Provider<ContactInfoContract.View> provider) {
        return new ContactInfoPresenterFactory(provider);
    }
}
