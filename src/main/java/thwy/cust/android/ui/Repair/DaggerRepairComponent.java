/*
 * Builds the repair screen's dependency graph by hand. The nested Builder collects an
 * ActivityModule, a RepairModule and an AppComponent, and build refuses to continue unless all
 * three are set. initialize then wraps the activity provider in a single cached instance and keeps
 * the RepairModule. getPresenter assembles a RepairPresenterImpl from the module's view plus a new
 * UserModel on every call.
 */
package thwy.cust.android.ui.Repair;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRepairComponent implements RepairComponent {
    private Provider<Activity> provideActivityProvider;
    private RepairModule repairModule;

    private DaggerRepairComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck.provider memoizes the factory, so every getActivity call returns the same
        // Activity instance rather than asking the module again.
        provideActivityProvider = DoubleCheck.provider(
                ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        repairModule = builder.repairModule;
    }

    //获取Activity
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    @Override
    public RepairPresenterImpl getPresenter() {
        // Each call builds a fresh presenter, so callers should fetch it once and keep it. A null
        // view from provideView makes checkNotNull throw a NullPointerException with the quoted
        // message.
        return new RepairPresenterImpl(Preconditions.checkNotNull(repairModule.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private RepairModule repairModule;
        private AppComponent baseComponent;

        private Builder() {}

        /**
         * Each missing setter causes an IllegalStateException naming the missing class. The
         * setters themselves reject null through checkNotNull, so a set field is never null here.
         */
        public RepairComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (repairModule == null) {
                throw new IllegalStateException(RepairModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRepairComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setRepairModule(RepairModule repairModule) {
            this.repairModule = Preconditions.checkNotNull(repairModule);
            return this;
        }

        public Builder setBaseComponent(AppComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
