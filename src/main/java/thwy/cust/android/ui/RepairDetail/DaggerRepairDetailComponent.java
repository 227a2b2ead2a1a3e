/*
 * Builds the detail screen's object graph by hand, in Dagger's generated style. The builder
 * demands ActivityModule, RepairDetailModule and AppComponent before build. initialize keeps the
 * module and the app component, and wraps the activity provider so one Activity instance is
 * reused. inject fills the activity's CommunityApi field from the app component, and getPresenter
 * creates a fresh presenter on every call.
 */
package thwy.cust.android.ui.RepairDetail;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRepairDetailComponent implements RepairDetailComponent {
  private Provider<Activity> activityProvider;
  private RepairDetailModule repairDetailModule;
  private AppComponent appComponent;


  private DaggerRepairDetailComponent(DaggerRepairDetailComponentBuilder builder) {
    initialize(builder);
  }


  public static DaggerRepairDetailComponentBuilder builder() {
    return new DaggerRepairDetailComponentBuilder();
  }

  private void initialize(final DaggerRepairDetailComponentBuilder builder) {
    // DoubleCheck caches the first result, so getActivity returns the same Activity on every call.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.repairDetailModule = builder.repairDetailModule;
    this.appComponent = builder.appComponent;

  }


  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(RepairDetailActivity activity) {
    injectActivity(activity);
  }


  @Override
  public RepairDetailPresenter getPresenter() {
    // A new presenter and a new UserModel are made on each call, so callers must keep the instance
    // they got.
    return
        new RepairDetailPresenter(Preconditions.checkNotNull(
            repairDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method") ,
                new UserModel());
  }

  private RepairDetailActivity injectActivity(RepairDetailActivity instance) {
    // Hands the app component's CommunityApi to the activity; a null from the app component throws
    // instead of being stored.
    RepairDetailActivityMembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              appComponent.getCommunityApi(),
              "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class DaggerRepairDetailComponentBuilder {
    private ActivityModule activityModule;
    private RepairDetailModule repairDetailModule;
    private AppComponent appComponent;

    private DaggerRepairDetailComponentBuilder() {
    }

    /**
     * Each missing part fails with an IllegalStateException naming its class, so a half-built
     * component is never returned.
     */
    public RepairDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repairDetailModule == null) {
        throw new IllegalStateException(RepairDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairDetailComponent(this);
    }

    /**
     * checkNotNull rejects null here, so the checks in build only catch setters that were never
     * called.
     */
    public DaggerRepairDetailComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public DaggerRepairDetailComponentBuilder repairDetailModule(RepairDetailModule repairDetailModule) {
      this.repairDetailModule = Preconditions.checkNotNull(repairDetailModule);
      return this;
    }

    public DaggerRepairDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }
}
