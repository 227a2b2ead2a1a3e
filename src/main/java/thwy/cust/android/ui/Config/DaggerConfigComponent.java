/*
 * Implements ConfigComponent from the parts given to its Builder, and build rejects a missing
 * part. getActivity returns a cached activity from ActivityModule. inject fills apiService from
 * AppComponent through ConfigActivity_MembersInjector. getPresenter builds a ConfigPresenter
 * directly from ConfigModule's view and a new UserModel.
 */
package thwy.cust.android.ui.Config;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerConfigComponent implements ConfigComponent {
  private Provider<Activity> activityProvider;
  private AppComponent appComponent;
  private ConfigModule configModule;

  private DaggerConfigComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so every getActivity call returns the same activity.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.baseModule));
    this.appComponent = builder.appComponent;
    this.configModule = builder.configModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ConfigActivity activity) {
    injectConfigActivity(activity);
  }

  @Override
  public ConfigPresenter getPresenter() {
    // Each call builds a new presenter and a new UserModel without going through
    // ConfigPresenter_Factory.
    return new ConfigPresenter(Preconditions.checkNotNull(configModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  private ConfigActivity injectConfigActivity(ConfigActivity instance) {
    // If the app component returns a null CommunityApi, checkNotNull throws instead of injecting
    // it.
    ConfigActivity_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule baseModule;
    private ConfigModule configModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required part is checked in turn, and the first missing one is named in the exception.
     */
    public ConfigComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigComponent(this);
    }

    public Builder setBaseModule(ActivityModule baseModule) {
      // A null argument fails at once in the setter, not later in build.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setConfigModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
