/*
 * Implements LoginComponent: a Builder collects an ActivityModule, a LoginModule and an
 * AppComponent, and build refuses to proceed unless all three are set. initialize keeps the app
 * component and login module and wraps the activity provider so the activity is looked up once.
 * inject copies the app component's CommunityApi into the activity, and getPresenter pairs the
 * module's view with a new UserModel.
 */
package thwy.cust.android.ui.Login;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class LoginComponentImpl implements LoginComponent {
  private Provider<Activity> provideActivityProvider;

  private AppComponent appComponent;

  private LoginModule loginModule;

  private LoginComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so getActivity returns the same Activity on every call.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.loginModule = builder.loginModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public LoginPresenter getPresenter() {
    // Each call creates a new presenter and a new UserModel, so calling it twice yields two
    // presenters with separate state; LoginActivity calls it once and keeps the result.
    return new LoginPresenter(Preconditions.checkNotNull(loginModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // A null CommunityApi from the app component fails here with the quoted message rather than
    // leaving dataStore null.
    LoginActivity_MembersInjector.injectDataStore(instance, Preconditions.checkNotNull(appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public LoginComponent build() {
      // Each check throws IllegalStateException naming the missing part; for example, building
      // without loginModule fails on the second check.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // The setters reject null at once, so a part can only be missing in build by never having
      // been set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
