/*
 * Implements AboutComponent from a builder that requires all three dependencies. initialize wraps
 * the activity provider in DoubleCheck, so getActivity returns one activity instance however often
 * it is called, and keeps the AboutModule for later. getPresenter builds a new AboutPresenter on
 * every call around the module's view and throws NullPointerException if that view is null.
 */
package thwy.cust.android.ui.About;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<Activity> activityProvider;
  private AboutModule aboutModule;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.aboutModule = builder.aboutModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public AboutPresenter getPresenter() {
    return new AboutPresenter(Preconditions.checkNotNull(
        aboutModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Injects nothing; the activity gets its presenter by calling getPresenter.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter already rejects null with NullPointerException, so these checks only catch
     * setters that were never called, reporting the first missing one in the order activity,
     * about, app.
     */
    public AboutComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
