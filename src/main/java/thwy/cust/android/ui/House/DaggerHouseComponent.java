package thwy.cust.android.ui.House;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * 我的房屋: wires HouseActivity from ActivityModule, HouseModule and AppComponent; build throws
 * IllegalStateException if any of them was not set.
 */
public final class DaggerHouseComponent implements HouseComponent {
  private Provider<Activity> activityProvider;

  private AppComponent appComponent;

  private HouseModule houseModule;

  private DaggerHouseComponent(Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.houseModule = builder.houseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(HouseActivity activity) {
    activity.apiService =
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HousePresenter getPresenter() {
    return new HousePresenter(
        Preconditions.checkNotNull(
            houseModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseModule houseModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseModule == null) {
        throw new IllegalStateException(HouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder houseModule(HouseModule houseModule) {
      this.houseModule = Preconditions.checkNotNull(houseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
