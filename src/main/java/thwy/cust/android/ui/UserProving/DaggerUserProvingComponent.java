/*
 * Wires the owner-verification screen. The Builder collects an ActivityModule, a UserProvingModule
 * and the app-wide AppComponent, and refuses to build until all three are set. inject fills the
 * activity's CommunityApi field from the AppComponent. getActivity returns one activity instance
 * cached per component. getPresenter makes a new presenter on each call from the module's view and
 * a freshly created UserModel. Callers therefore build the component, inject, and then ask for the
 * presenter, as the activity's onCreate does.
 */
package thwy.cust.android.ui.UserProving;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerUserProvingComponent implements UserProvingComponent {
  private Provider<Activity> activityProvider;

  private AppComponent appComponent;

  private UserProvingModule userProvingModule;

  private DaggerUserProvingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first activity provided, so repeated getActivity calls on this
    // component return the same instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.userProvingModule = builder.userProvingModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(UserProvingActivity activity) {
    injectActivity(activity);
  }

  @Override
  public UserProvingPresenter getPresenter() {
    // Not cached: each call creates a new presenter with its own UserModel, so the caller keeps
    // the one it gets.
    return new UserProvingPresenter(
        Preconditions.checkNotNull(
            userProvingModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  private UserProvingActivity injectActivity(UserProvingActivity instance) {
    // A null API from the AppComponent fails here with a NullPointerException instead of leaving
    // the field empty.
    UserProvingActivityMembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserProvingModule userProvingModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserProvingComponent build() {
      // Each setter already rejects null, so these checks only catch a module that was never set.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userProvingModule == null) {
        throw new IllegalStateException(
            UserProvingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserProvingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userProvingModule(UserProvingModule userProvingModule) {
      this.userProvingModule = Preconditions.checkNotNull(userProvingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
