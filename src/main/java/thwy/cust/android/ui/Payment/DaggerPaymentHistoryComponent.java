/*
 * Builds the object graph for the payment history screen in the same way as the fees component.
 * The Builder gathers the activity, history view and app modules, and build rejects any that is
 * missing. The component exposes the memoized activity and a newly constructed history presenter.
 * That presenter is wired to the view from PaymentHistoryViewModule and a fresh UserModel, so
 * presenters from separate calls share no model instance.
 */
package thwy.cust.android.ui.Payment;

import android.app.Activity;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

@SuppressWarnings("unchecked")
public final class DaggerPaymentHistoryComponent implements PaymentHistoryComponent{
    private Provider<Activity> activityProvider;

    private PaymentHistoryViewModule paymentHistoryModule;

    private DaggerPaymentHistoryComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Wrapping the factory in DoubleCheck means getActivity returns one Activity instance for
        // the life of this component.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.paymentHistoryModule=builder.paymentHistoryModule;
    }

    @Override
    public Activity getActivity(){
        return activityProvider.get();
    }

    @Override
    public PaymentHistoryPresenterImpl getPresenter() {
        // Each call builds a new PaymentHistoryPresenterImpl. A null view from provideView throws
        // before construction, so the presenter never receives null.
        return new PaymentHistoryPresenterImpl(
                dagger.internal.Preconditions.checkNotNull(paymentHistoryModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel());
    }

    @Override
    public void inject(PaymentHistoryActivity paymentHistoryActivity) {

    }

    public static final class Builder {
        private ActivityModule activityModule;

        private PaymentHistoryViewModule paymentHistoryModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in the order activity, history, app module, so the first missing one is the
         * one reported.
         */
        public PaymentHistoryComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (paymentHistoryModule == null) {
                throw new IllegalStateException(PaymentHistoryViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaymentHistoryComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * checkNotNull rejects a null module here, so build's null check only catches a setter
         * that was never called.
         */
        public Builder setPaymentHistoryModule(PaymentHistoryViewModule paymentHistoryModule) {
            this.paymentHistoryModule = dagger.internal.Preconditions.checkNotNull(paymentHistoryModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
