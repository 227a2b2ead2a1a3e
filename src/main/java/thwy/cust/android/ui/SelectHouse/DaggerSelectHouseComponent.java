package thwy.cust.android.ui.SelectHouse;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * 选择房屋: wires SelectHouseActivity from ActivityModule, SelectHouseModule and AppComponent; build throws
 * IllegalStateException if any of them was not set.
 */
public final class DaggerSelectHouseComponent implements SelectHouseComponent {
  private Provider<Activity> activityProvider;

  private AppComponent appComponent;

  private SelectHouseModule selectHouseModule;

  private DaggerSelectHouseComponent(Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.selectHouseModule = builder.selectHouseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SelectHouseActivity activity) {
    activity.apiService =
        Preconditions.checkNotNull(
            appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelectHousePresenter getPresenter() {
    return new SelectHousePresenter(
        Preconditions.checkNotNull(
            selectHouseModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SelectHouseModule selectHouseModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelectHouseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectHouseModule == null) {
        throw new IllegalStateException(SelectHouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectHouseComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectHouseModule(SelectHouseModule selectHouseModule) {
      this.selectHouseModule = Preconditions.checkNotNull(selectHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
