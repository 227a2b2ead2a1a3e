/*
 * Component implementation built through its Builder. build() needs ActivityModule, ChargeModule
 * and AppComponent, checks them in that order, and throws IllegalStateException naming the first
 * one missing. initialize wraps the activity provider in DoubleCheck, so getActivity returns the
 * same Activity on every call, and keeps the ChargeModule for creating presenters. getPresenter
 * builds a new ChargePresenter with a new UserModel on each call, so ChargeActivity keeps the one
 * it gets. inject does nothing.
 */
package thwy.cust.android.ui.Charge;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerChargeComponent implements ChargeComponent {
  private Provider<Activity> activityProvider;

  private ChargeModule chargeModule;

  private DaggerChargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.baseModule));

    this.chargeModule = builder.chargeModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public ChargePresenter getPresenter() {
    // Builds the presenter directly instead of through ChargePresenter_Factory, applying the same
    // null check to the view taken from chargeModule.
    return new ChargePresenter(
        Preconditions.checkNotNull(
            chargeModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(ChargeActivity activity) {
  }

  public static final class Builder {
    /**
     * Required by build(), but the component does not keep it afterwards.
     */
    private AppComponent appComponent;

    private ActivityModule baseModule;

    private ChargeModule chargeModule;

    private Builder() {
    }

    public ChargeComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (chargeModule == null) {
        throw new IllegalStateException(ChargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChargeComponent(this);
    }

    public Builder baseModule(ActivityModule baseModule) {
      // Each setter rejects null at once with NullPointerException, so a null field in build() can
      // only mean the setter was never called.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder chargeModule(ChargeModule chargeModule) {
      this.chargeModule = Preconditions.checkNotNull(chargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
