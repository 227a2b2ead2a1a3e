/*
 * Builds the object graph for the fees screen. A Builder collects three modules, and build checks
 * that each was supplied. The component then hands out the activity and a fees presenter. The
 * activity provider is created once in initialize and wrapped, so every getActivity call returns
 * the same instance. getSubComponent constructs a new presenter on each call from the view module
 * and a new UserModel.
 */
package thwy.cust.android.ui.Payment;

import android.app.Activity;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

@SuppressWarnings("unchecked")
public final class DaggerPaymentActivityComponent implements PaymentComponent {
    private Provider<Activity> activityProvider;

    private PaymentFeesViewModule paymentModule;

    private DaggerPaymentActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck memoizes the factory, so the activity is resolved once per component and
        // reused on later calls.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.paymentModule=builder.paymentModule;
    }

    @Override
    public Activity getActivity(){
        return activityProvider.get();
    }

    @Override
    public PaymentPresenter3 getSubComponent() {
        // Each call yields a new presenter whose view is whatever
        // PaymentFeesViewModule.provideView returns. A null view fails here with the
        // NullPointerException from checkNotNull, before the presenter is constructed.
        return new PaymentPresenter3(
                dagger.internal.Preconditions.checkNotNull(paymentModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel());
    }

    @Override
    public void inject(PaymentActivity activity) {

    }



    public static final class Builder {
        private ActivityModule activityModule;

        private PaymentFeesViewModule paymentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * All three setters must be called before build. A missing module raises
         * IllegalStateException naming its class, checked in the order activity, payment, app.
         */
        public PaymentComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (paymentModule == null) {
                throw new IllegalStateException(PaymentFeesViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaymentActivityComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setPaymentModule(PaymentFeesViewModule paymentModule) {
            this.paymentModule = dagger.internal.Preconditions.checkNotNull(paymentModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
