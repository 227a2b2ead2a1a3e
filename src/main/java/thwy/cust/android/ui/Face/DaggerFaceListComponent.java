/*
 * Assembles the dependencies of the face list screen. A Builder collects an ActivityModule, a
 * FaceListModule and an AppComponent, and build refuses to proceed unless all three are set. The
 * component then serves a once-created Activity and a new FaceListPresenter per request, and the
 * presenter receives the module's view after a null check.
 */
package thwy.cust.android.ui.Face;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerFaceListComponent implements FaceListComponent {
  private Provider<Activity> activityProvider;

  private FaceListModule faceListModule;

  private DaggerFaceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The Activity is resolved lazily on the first getActivity call and cached from then on by
    // DoubleCheck.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.faceListModule = builder.faceListModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public FaceListPresenter getPresenter() {
    // Not scoped: two calls give two presenters with separate UserModels and separate loaded
    // state, so FaceListActivity keeps the one it gets in onCreate.
    return new FaceListPresenter(
        Preconditions.checkNotNull(
            faceListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(FaceListActivity faceListActivity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private FaceListModule faceListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called;
     * the message names that module's class.
     */
    public FaceListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (faceListModule == null) {
        throw new IllegalStateException(
            FaceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceListComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setFaceListModule(FaceListModule faceListModule) {
      this.faceListModule = Preconditions.checkNotNull(faceListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
