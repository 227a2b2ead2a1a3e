/*
 * Dagger component implementation that builds a SplashPresenter from the modules given to its
 * Builder. build checks that all three inputs were set, and initialize then caches the Activity
 * provider and keeps the splash module. getActivity returns one cached Activity per component.
 * getPresenter builds a new presenter on every call, using the module's view and a new UserModel.
 */
package thwy.cust.android.ui.Splash;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Wrapped in DoubleCheck, so the module's Activity is produced once and reused for the lifetime
   * of the component.
   */
  private Provider<Activity> activityProvider;

  private SplashModule splashModule;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.splashModule = builder.splashModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each call returns a fresh presenter. A null view from the module throws NullPointerException
   * with the message below instead of reaching the presenter.
   */
  @Override
  public SplashPresenter getPresenter() {
    return new SplashPresenter(
        Preconditions.checkNotNull(
            splashModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SplashModule splashModule;

    private AppComponent baseComponent;

    private Builder() {}

    /**
     * Fails fast and names the missing class, so a builder that is only partly configured never
     * produces a component.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Each setter rejects null immediately and returns the builder so calls can be chained.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setSplashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
