/*
 * Builds the life screen's component by hand. The Builder collects a LifeModule and an
 * AppComponent and refuses to build if either is missing. The component then creates presenters
 * from the module's view. Only the module is copied into the component; the AppComponent is
 * checked for presence but not read afterwards.
 */
package app.life;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerLifeComponent implements LifeComponent {

    private LifeModule lifeModule;

    private DaggerLifeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.lifeModule = builder.lifeModule;
    }

    @Override
    public NeighbourPresenter lifePresenter() {
        return new NeighbourPresenter(Preconditions.checkNotNull(
                lifeModule.provideLifeView(),
                "Cannot return null from a non-@Nullable @Provides method"
        ), new UserModel());
    }

    public static final class Builder {
        private LifeModule lifeModule;
        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Both checks run at build time, so a Builder missing either setter fails here with an
         * IllegalStateException naming the missing type.
         */
        public LifeComponent build() {
            if (lifeModule == null) {
                throw new IllegalStateException(LifeModule.class.getCanonicalName()
                        + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerLifeComponent(this);
        }

        /**
         * @deprecated The module is only checked for null and is not stored.
         */
        @Deprecated
        public Builder withBaseModule(ActivityModule baseModule) {
            Preconditions.checkNotNull(baseModule);
            return this;
        }

        public Builder lifeModule(LifeModule lifeModule) {
            this.lifeModule = Preconditions.checkNotNull(lifeModule);
            return this;
        }

        public Builder baseComponent(AppComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
