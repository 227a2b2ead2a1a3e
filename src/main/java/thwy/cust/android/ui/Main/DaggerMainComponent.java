/*
 * Hand-written Dagger component that builds the main screen's presenter. A caller gets a Builder
 * from builder(), sets ActivityModule, MainModule and AppComponent, then calls build(), which
 * throws IllegalStateException for the first one still missing. initialize wires a memoized
 * Activity provider from the ActivityModule and keeps the MainModule, so getPresenter can read the
 * view from it on each call.
 */
package thwy.cust.android.ui.Main;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerMainComponent implements MainComponent{

    private Provider<Activity> activityProvider;
    private MainModule mainModule;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first Activity produced, so every getActivity call on this
        // component returns that same instance.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.mainModule = builder.mainModule;
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public MainPresenterImpl getPresenter() {
        // Each call builds a fresh presenter with its own new UserModel. A null view from
        // MainModule fails here with a NullPointerException instead of failing later inside the
        // presenter.
        return new MainPresenterImpl( Preconditions.checkNotNull(mainModule.getView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    public static final class Builder {
        private MainModule mainModule;
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The checks run in a fixed order: activity module, then main module, then app component.
         * The exception names the first one that is unset.
         */
        public MainComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setMainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
