/*
 * Builds the More screen's dependency graph. The Builder collects an ActivityModule, a
 * MoreViewModule and the AppComponent, and build refuses to go on if any of them is missing.
 * initialize then copies them into the component. Afterwards the component serves one cached
 * Activity, injects the CommunityApi into MoreActivity, and assembles a presenter from the view
 * module on each getUserFactory call.
 */
package thwy.cust.android.ui.More;

import android.app.Activity;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerMoreComponent implements MoreComponent {
  private Provider<Activity> provideActivityProvider;
  private AppComponent appComponent;

  private MoreViewModule moreViewModule;

  private DaggerMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck wraps the module's factory so that the Activity is created on the first get and
    // the same instance is returned on every later call.
    this.provideActivityProvider = dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.moreViewModule=builder.moreViewModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

    @Override
    public void inject(MoreActivity moreActivity) {
        injectActivity(moreActivity);
    }

    @Override
    public MorePresenterImpl getUserFactory() {
        // Each call returns a new MorePresenterImpl with a fresh UserModel. If provideView returns
        // null, checkNotNull fails at once instead of handing the presenter a null view.
        return new MorePresenterImpl(dagger.internal.Preconditions.checkNotNull(moreViewModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
    }

    private MoreActivity injectActivity(MoreActivity instance) {
    // The api field is taken from AppComponent.getCommunityApi and null-checked before it is
    // assigned.
    MoreActivityMembersInjector.injectApi(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
      private ActivityModule activityModule;

      private MoreViewModule moreViewModule;

      private AppComponent appComponent;

    private Builder() {}

    public MoreComponent build() {
      // All three inputs are mandatory. A missing one makes build throw IllegalStateException
      // naming that type, so no half-wired component is ever created.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (moreViewModule == null) {
        throw new IllegalStateException(MoreViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Each setter rejects null immediately through checkNotNull and returns the builder so calls
      // can be chained.
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

      public Builder setMoreModule(MoreViewModule moreViewModule) {
          this.moreViewModule = dagger.internal.Preconditions.checkNotNull(moreViewModule);
          return this;
      }

      public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
