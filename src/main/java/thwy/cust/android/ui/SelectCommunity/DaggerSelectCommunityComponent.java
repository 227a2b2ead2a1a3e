/*
 * Builds the object graph for the community selection screen. A Builder collects an
 * ActivityModule, a SelectCommunityModule and an AppComponent, and build checks that each was set.
 * The resulting component hands out the activity, a presenter and field injection for
 * SelectCommunityActivity. The activity is cached after its first creation, while every
 * getPresenter call builds a new presenter. The CommunityApi is taken from the AppComponent each
 * time inject runs.
 */
package thwy.cust.android.ui.SelectCommunity;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerSelectCommunityComponent implements SelectCommunityComponent {
  /**
   * DoubleCheck caches the first activity created, so later getActivity calls return the same
   * object.
   */
  private Provider<Activity> provideActivityProvider;

  private AppComponent appComponent;

  private SelectCommunityModule selectCommunityModule;

  private DaggerSelectCommunityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.appComponent = builder.appComponent;
    this.selectCommunityModule = builder.selectCommunityModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SelectCommunityActivity activity) {
    injectSelectCommunityActivity(activity);
  }

  @Override
  public SelectCommunityPresenter getPresenter() {
    // Each call creates a separate presenter around the module's view. A null view throws
    // NullPointerException with the message given.
    return new SelectCommunityPresenter(
        Preconditions.checkNotNull(
            selectCommunityModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  private SelectCommunityActivity injectSelectCommunityActivity(SelectCommunityActivity instance) {
    // The API is read from the AppComponent when inject runs, checked for null, and assigned
    // directly to the activity field.
    SelectCommunityActivityMembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SelectCommunityModule selectCommunityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All three parts are required; the first one missing throws IllegalStateException naming its
     * class.
     */
    public SelectCommunityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectCommunityModule == null) {
        throw new IllegalStateException(
            SelectCommunityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCommunityComponent(this);
    }

    /**
     * Rejects null straight away and returns this builder so the calls can be chained. A repeated
     * call replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectCommunityModule(SelectCommunityModule selectCommunityModule) {
      this.selectCommunityModule = Preconditions.checkNotNull(selectCommunityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
