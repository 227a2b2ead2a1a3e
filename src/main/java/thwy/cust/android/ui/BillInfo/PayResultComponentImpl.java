/*
 * Assembles the pay-result screen the same way as the bill-details component. Its Builder needs an
 * activity module, a result module and an app component before build succeeds. The host Activity
 * comes from a provider memoized once in initialize, and every presenter call builds a new
 * ResultPresenter from the result module's view and a fresh UserModel.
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

public final class PayResultComponentImpl implements PayResultComponent {
  private ResultModule resultModule;

  private Provider<Activity> activityProvider;

  private PayResultComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity the factory returns, so repeated getActivity calls
    // share one instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.resultModule = builder.resultModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public ResultPresenter presenter() {
    // Nothing is cached, so each call yields a separate presenter; a null view from the module
    // throws NullPointerException with the given message.
    return new ResultPresenter(
        Preconditions.checkNotNull(
            resultModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(BillInfoPayResultActivity activity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private ResultModule resultModule;

    private AppComponent appComponent;

    private Builder() {}

    public PayResultComponent build() {
      // Missing modules are reported one at a time: the activity module first, then the result
      // module, then the app component.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (resultModule == null) {
        throw new IllegalStateException(
            ResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PayResultComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setResultModule(ResultModule resultModule) {
      // checkNotNull rejects a null argument at once rather than at build time.
      this.resultModule = Preconditions.checkNotNull(resultModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
