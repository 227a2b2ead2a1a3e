/*
 * Supplies the tip screen's dependencies. Once the Builder has received an ActivityModule, a
 * FaceModule2 and an AppComponent, the component exposes a cached Activity. It builds a
 * FacePresenterImpl from FaceModule2's view and a new UserModel, and the builder's faceTipModule
 * field feeds the component's faceModule2 field.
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

public final class DaggerFaceTipComponent implements FaceTipComponent {
  private Provider<Activity> activityProvider;

  private FaceModule2 faceModule2;

  private DaggerFaceTipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized per component instance, so every getActivity call on this component returns the
    // first Activity provided.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.faceModule2 = builder.faceTipModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public FacePresenterImpl getPresenter() {
    // The view comes from FaceModule2.getView and is checked for null, raising
    // NullPointerException with the message rather than building a presenter around null; each
    // call yields a new presenter.
    return new FacePresenterImpl(
        Preconditions.checkNotNull(
            faceModule2.getView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(FaceTipActivity faceTipActivity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private FaceModule2 faceTipModule;

    private AppComponent appComponent;

    private Builder() {}

    public FaceTipComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (faceTipModule == null) {
        throw new IllegalStateException(FaceModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceTipComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Stored under faceTipModule and copied into faceModule2 by initialize. Null is rejected here,
     * so build's later check only detects a skipped call.
     */
    public Builder setFaceTipModule(FaceModule2 faceTipModule) {
      this.faceTipModule = Preconditions.checkNotNull(faceTipModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
