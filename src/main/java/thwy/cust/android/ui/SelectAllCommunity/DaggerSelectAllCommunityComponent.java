/*
 * Builds the object graph for the all-community screen. A Builder collects an ActivityModule, a
 * SelectAllCommunityModule and an AppComponent, and build refuses to go on unless all three are
 * set. The component then supplies the activity, a presenter and field injection for
 * SelectAllCommunityActivity. The activity provider is created once per component, while
 * getPresenter makes a new presenter on each call. The CommunityApi that gets injected is read
 * from the AppComponent at inject time, not when the component is built.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerSelectAllCommunityComponent implements SelectAllCommunityComponent {
  /**
   * Wrapped in DoubleCheck, so the activity from ActivityModule is created at most once and the
   * same instance is returned by every later getActivity.
   */
  private Provider<Activity> provideActivityProvider;

  private AppComponent appComponent;

  private SelectAllCommunityModule selectAllCommunityModule;

  private DaggerSelectAllCommunityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.appComponent = builder.appComponent;
    this.selectAllCommunityModule = builder.selectAllCommunityModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SelectAllCommunityActivity activity) {
    injectSelectAllCommunityActivity(activity);
  }

  @Override
  public SelectAllCommunityPresenter getPresenter() {
    // Each call builds a separate presenter around the module's view, so two calls give two
    // presenters with separate state. A null view from the module throws NullPointerException with
    // the message shown.
    return new SelectAllCommunityPresenter(
        Preconditions.checkNotNull(
            selectAllCommunityModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  private SelectAllCommunityActivity injectSelectAllCommunityActivity(
      SelectAllCommunityActivity instance) {
    // Fetches the API from the AppComponent on every inject call and writes it straight into the
    // activity's protected field. A null API fails here rather than later in a request.
    SelectAllCommunityActivityMembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SelectAllCommunityModule selectAllCommunityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each of the three parts must have been set first; a missing one throws IllegalStateException
     * naming that class.
     */
    public SelectAllCommunityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectAllCommunityModule == null) {
        throw new IllegalStateException(
            SelectAllCommunityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAllCommunityComponent(this);
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining. Calling a setter
     * twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectAllCommunityModule(SelectAllCommunityModule selectAllCommunityModule) {
      this.selectAllCommunityModule = Preconditions.checkNotNull(selectAllCommunityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
