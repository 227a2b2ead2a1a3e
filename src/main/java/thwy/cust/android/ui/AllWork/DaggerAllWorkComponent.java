/*
 * Concrete AllWorkComponent made through its Builder, which needs ActivityModule, AllWorkModule
 * and AppComponent before build succeeds. initialize stores the app component and the screen
 * module and wraps the activity factory so the activity is produced once per component. inject
 * copies the CommunityApi from the app component into the activity, and getPresenter builds a
 * presenter from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.AllWork;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerAllWorkComponent implements AllWorkComponent {
  private AppComponent appComponent;
  private Provider<Activity> provideActivityProvider;
  private AllWorkModule allWorkModule;

  private DaggerAllWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes this provider compute the activity once and return the same object
    // afterwards.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.baseModule));

    this.appComponent = builder.appComponent;

    this.allWorkModule = builder.allWorkModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(AllWorkActivity activity) {
    injectAllWorkActivity(activity);
  }

  private AllWorkActivity injectAllWorkActivity(AllWorkActivity instance) {
    // A null CommunityApi from the app component throws a NullPointerException here instead of
    // leaving the field empty.
    AllWorkActivityMembersInjector.injectInjector(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public AllWorkPresenter getPresenter() {
    // Each call creates a new presenter and a new UserModel rather than going through
    // AllWorkPresenterFactory; the activity calls this once in onCreate and keeps the result.
    return new AllWorkPresenter(Preconditions.checkNotNull(allWorkModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  public static final class Builder {
    private ActivityModule baseModule;

    private AllWorkModule allWorkModule;

    private AppComponent appComponent;

    private Builder() {}

    public AllWorkComponent build() {
      // Each missing module or dependency throws an IllegalStateException that names its class,
      // and the setters below already reject null.
      if (baseModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (allWorkModule == null) {
        throw new IllegalStateException(
            AllWorkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllWorkComponent(this);
    }

    public Builder activityModule(ActivityModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder allWorkModule(AllWorkModule allWorkModule) {
      this.allWorkModule = Preconditions.checkNotNull(allWorkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
