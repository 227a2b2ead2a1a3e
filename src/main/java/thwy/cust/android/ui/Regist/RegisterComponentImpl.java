/*
 * Implements RegisterComponent by hand. The Builder collects three required parts, build rejects
 * any that are missing, and the constructor wires providers from them. The activity is cached once
 * per component through DoubleCheck, while presenter() builds a new RegisterPresenter on every
 * call, using the module's view.
 */
package thwy.cust.android.ui.Regist;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

@SuppressWarnings("unchecked")
public final class RegisterComponentImpl implements RegisterComponent{
    private Provider<Activity> activityProvider;
    private RegisterModule registerModule;

    private RegisterComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck memoizes the provider, so repeated getActivity calls return the same
        // instance from the activity module.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

        this.registerModule = builder.registerModule;
    }


    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public RegisterPresenter presenter() {
        // Each call returns a new presenter; RegisterActivity calls it once and keeps the result.
        // A null view from the module fails here with NullPointerException.
        return new RegisterPresenter(
                Preconditions.checkNotNull(
                        registerModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private RegisterModule registerModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException naming the first part that is unset, checked in
         * this order: activity module, register module, app component.
         */
        public RegisterComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RegisterComponentImpl(this);
        }

        /**
         * Each setter rejects null at once through checkNotNull and returns this, so calls can be
         * chained.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder registerModule(RegisterModule registerModule) {
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
