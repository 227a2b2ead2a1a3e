/*
 * Dagger component implementation for the pay result screen. The Builder requires an
 * ActivityModule, a PayResultModule and an AppComponent. initialize wraps the activity provider in
 * DoubleCheck and keeps the PayResultModule for building presenters. getPresenter constructs a new
 * PayResultPresenter on every call from the module's view and a fresh UserModel. inject leaves the
 * activity unchanged.
 */
package thwy.cust.android.ui.PayResult;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerPayResultComponent implements PayResultComponent {

    private Provider<Activity> activityProvider;
    private PayResultModule payResultModule;

    private DaggerPayResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoises the provider, so every getActivity call on this component returns
        // the same Activity.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.payResultModule = builder.payResultModule;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public PayResultPresenter getPresenter() {
        // Nothing is cached here, so each call yields a separate presenter. A null view from
        // provideView throws a NullPointerException with this message.
        return new PayResultPresenter(Preconditions.checkNotNull(payResultModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    @Override
    public void inject(PayResultActivity activity) {
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private PayResultModule payResultModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * All three setters must be called first. Each missing piece fails here with an
         * IllegalStateException that names its class.
         */
        public PayResultComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (payResultModule == null) {
                throw new IllegalStateException(PayResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayResultComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Each setter rejects null at once, so a null argument fails at the setter rather than
            // later at build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder payResultModule(PayResultModule payResultModule) {
            this.payResultModule = Preconditions.checkNotNull(payResultModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}
