/*
 * Assembles the bill-details screen: a Builder collects an activity module, a bill-info module and
 * an app component, and refuses to build until all three are set. The component then hands out the
 * host Activity and bill-details presenters. The Activity comes from a memoizing provider created
 * once in initialize, while each getPresenter call builds a new presenter from the module's view
 * and a fresh UserModel.
 */
package thwy.cust.android.ui.BillInfo;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class BillInfoComponentImpl implements BillInfoComponent {
  /**
   * Module taken from the builder; its provideView result becomes the view of every presenter this
   * component creates.
   */
  private BillInfoModule view;

  private Provider<Activity> activityProvider;

  private BillInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity the factory yields, so getActivity returns that same
    // instance for the component's lifetime.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.view = builder.billInfoModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public BillInfoPresenter getPresenter() {
    // Each call returns a new presenter, so state held in one presenter is not seen by another; a
    // null view from the module throws NullPointerException with the given message.
    return new BillInfoPresenter(
        Preconditions.checkNotNull(
            view.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(BillInfoActivity activity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private BillInfoModule billInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillInfoComponent build() {
      // The checks run in order, so when several modules are missing the message names the
      // activity module first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (billInfoModule == null) {
        throw new IllegalStateException(
            BillInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BillInfoComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setBillInfoModule(BillInfoModule billInfoModule) {
      this.billInfoModule = Preconditions.checkNotNull(billInfoModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
