/*
 * Builds the object graph for the face-entry screen. The caller sets an ActivityModule, a
 * FaceModule and an AppComponent on the Builder, and build checks all three. The component then
 * hands out a memoized Activity and fresh FacePresenter instances. The FaceModule's view passes a
 * non-null check before it reaches the presenter.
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

public final class DaggerFaceComponent implements FaceComponent {
  private Provider<Activity> activityProvider;

  private FaceModule faceModule;

  private DaggerFaceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the ActivityModule is asked for the Activity at most once;
    // later getActivity calls return that same instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.faceModule = builder.faceModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public FacePresenter getPresenter() {
    // Each call builds a new FacePresenter with its own UserModel, so callers must keep the
    // returned instance. A null from provideView raises NullPointerException with the given
    // message instead of reaching the presenter.
    return new FacePresenter(
        Preconditions.checkNotNull(
            faceModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(FaceActivity faceActivity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private FaceModule faceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing piece, checked in the order activity
     * module, face module, app component.
     */
    public FaceComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (faceModule == null) {
        throw new IllegalStateException(FaceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setFaceModule(FaceModule faceModule) {
      this.faceModule = Preconditions.checkNotNull(faceModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
