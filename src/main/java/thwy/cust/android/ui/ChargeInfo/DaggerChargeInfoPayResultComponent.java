/*
 * Wires the payment-result screen in the same way as the charge-info component. The Builder must
 * receive an ActivityModule, a ChargeInfoPayResultModule and an AppComponent before build()
 * succeeds. The Activity is memoized once per component. Each getPresenter call instead constructs
 * a new ChargeResultPresenter from the module's view and a fresh UserModel.
 */
package thwy.cust.android.ui.ChargeInfo;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerChargeInfoPayResultComponent implements ChargeInfoPayResultComponent {
    private ChargeInfoPayResultModule module;
    private Provider<Activity> activityProvider;

    private DaggerChargeInfoPayResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck makes the activity factory run at most once, so every getActivity call
        // returns the same Activity.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.appComponent));
        this.module = builder.module;

    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public ChargeResultPresenter getPresenter() {
        // Each call returns a separate presenter with its own UserModel. The module's view must be
        // non-null, or checkNotNull throws with the given message.
        return new ChargeResultPresenter(
                Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method"),
                new UserModel()
        );
    }

    /**
     * The body is empty, so the activity gets nothing from this call and must ask for its
     * presenter through getPresenter.
     */
    @Override
    public void inject(ChargeInfoPayResultActivity chargeInfoPayResultActivity) {
    }

    public static final class Builder {
        private ChargeInfoPayResultModule module;
        private ActivityModule appComponent;
        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the first unset part, tested in this order:
         * ActivityModule, then the result module, then AppComponent.
         */
        public ChargeInfoPayResultComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ChargeInfoPayResultModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChargeInfoPayResultComponent(this);
        }

        public Builder activityModule(ActivityModule appComponent) {
            // A null argument throws immediately. Returning this lets the three setters be chained
            // before build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chargeInfoPayResultModule(ChargeInfoPayResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }

}
