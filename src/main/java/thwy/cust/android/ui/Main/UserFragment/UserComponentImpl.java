/*
 * Implements UserComponent by wiring a UserPresenter by hand from the UserModule's view and a
 * fresh UserModel. The Builder collects a UserModule and an AppComponent, build() refuses to run
 * until both are set, and the built component keeps only the module.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class UserComponentImpl implements UserComponent {
  private UserModule userModule;

  private UserComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userModule = builder.userModule;
  }

  @Override
  public UserPresenter presenter() {
    // Each call builds a new presenter and a new UserModel; the module's view must not be null, or
    // checkNotNull throws NullPointerException with the given message.
    return new UserPresenter(Preconditions.checkNotNull(this.userModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent baseComponent;

    private Builder() {
    }

    public UserComponent build() {
      // Both checks make a missed setter call fail at build time with IllegalStateException naming
      // the missing type.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserComponentImpl(this);
    }

    @Deprecated
    public Builder setBaseModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setUserModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setBaseComponent(AppComponent appComponent) {
      this.baseComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
