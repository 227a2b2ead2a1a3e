package thwy.cust.android.ui.HouseUser;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * 房屋成员: wires HouseUserActivity from ActivityModule, HouseUserModule and AppComponent; build throws
 * IllegalStateException if any of them was not set.
 */
public final class DaggerHouseUserComponent implements HouseUserComponent {
  private Provider<Activity> activityProvider;

  private AppComponent appComponent;

  private HouseUserModule houseUserModule;

  private DaggerHouseUserComponent(Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.houseUserModule = builder.houseUserModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(HouseUserActivity activity) {
    activity.apiService =
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HouseUserPresenter getPresenter() {
    return new HouseUserPresenter(
        Preconditions.checkNotNull(
            houseUserModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseUserModule houseUserModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseUserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseUserModule == null) {
        throw new IllegalStateException(HouseUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseUserComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder houseUserModule(HouseUserModule houseUserModule) {
      this.houseUserModule = Preconditions.checkNotNull(houseUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
