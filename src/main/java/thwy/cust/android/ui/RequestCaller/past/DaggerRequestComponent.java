/*
 * Dagger component that builds the request screen's dependencies. Builder collects three modules
 * and refuses to build until all three are set. The Activity is provided through a DoubleCheck
 * provider, so repeated calls return one instance. Each getPresenter() call builds a new
 * RequestPresenter from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.RequestCaller.past;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRequestComponent implements RequestComponent {
  private Provider<Activity> activityProvider;

  /**
   * Kept from the builder so getPresenter can ask it for the view.
   */
  private RequestModule module;

  private DaggerRequestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the Activity provider return the same instance on every get().
    this.activityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.module = builder.requestModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public RequestPresenter getPresenter() {
    // A fresh presenter and a fresh UserModel are created on every call; the caller must hold the
    // returned instance.
    return new RequestPresenter(
        Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(RequestActivity requestActivity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private RequestModule requestModule;

    private AppComponent appComponent;

    private Builder() {}

    public RequestComponent build() {
      // Each of the three setters must have been called, otherwise build throws
      // IllegalStateException naming the missing type.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (requestModule == null) {
        throw new IllegalStateException(RequestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null arguments are rejected here with NullPointerException, so build's checks only catch
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setRequestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
