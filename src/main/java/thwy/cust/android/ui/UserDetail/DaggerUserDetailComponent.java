/*
 * Assembles the user-detail screen's dependencies from three required inputs: an ActivityModule, a
 * UserDetailModule and the AppComponent. The Builder refuses to build until all three are set, and
 * each setter rejects null. The activity binding is wrapped so it is created once and then reused.
 * getPresenter builds a new presenter from the module's view and a fresh UserModel, and inject
 * copies the app component's CommunityApi into the activity.
 */
package thwy.cust.android.ui.UserDetail;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerUserDetailComponent implements UserDetailComponent {
  /**
   * Memoized by DoubleCheck, so ActivityModule's provideActivity runs at most once per component
   * and every later getActivity returns that cached result.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of the CommunityApi handed to the activity during injection.
   */
  private AppComponent appComponent;

  /**
   * Supplies the View2 passed to each presenter this component creates.
   */
  private UserDetailModule userDetailModule;

  private DaggerUserDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value the factory returns, which gives the per-activity scope.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.baseModule));

    this.appComponent = builder.appComponent;
    this.userDetailModule = builder.userDetailModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(UserDetailActivity service) {
    injectMembers(service);
  }

  @Override
  public UserDetailPresenter getPresenter() {
    // Nothing is cached here: each call builds a new presenter and a new UserModel, so the caller
    // must keep the instance it gets, as the activity does in its presenter field.
    return new UserDetailPresenter(
        Preconditions.checkNotNull(
            userDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  /**
   * Reads getCommunityApi on every injection; Preconditions.checkNotNull throws
   * NullPointerException with this message if the app component returns null.
   */
  private UserDetailActivity injectMembers(UserDetailActivity instance) {
    UserDetailActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule baseModule;

    private UserDetailModule userDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All three setters must have been called first; the checks run in the order ActivityModule,
     * UserDetailModule, AppComponent, so only the first missing one is named in the
     * IllegalStateException.
     */
    public UserDetailComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userDetailModule == null) {
        throw new IllegalStateException(UserDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDetailComponent(this);
    }

    public Builder setBaseModule(ActivityModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setUserDetailModule(UserDetailModule userDetailModule) {
      this.userDetailModule = Preconditions.checkNotNull(userDetailModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
