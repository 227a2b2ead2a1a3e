/*
 * Wires the charge-info screen. The Builder collects an ActivityModule, a ChargeInfoModule and an
 * AppComponent, and build() refuses to go on until all three are set. initialize wraps the
 * activity factory in DoubleCheck, so getActivity returns one Activity per component.
 * getPresenter, by contrast, builds a new ChargePresenter on each call from the module's view and
 * a new UserModel.
 */
package thwy.cust.android.ui.ChargeInfo;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerChargeInfoComponent implements ChargeInfoComponent {
   private ChargeInfoModule chargeInfoModule;
   private Provider<Activity> activityProvider;
   private DaggerChargeInfoComponent(Builder builder) {
      initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   @SuppressWarnings("unchecked")
   private void initialize(final Builder builder) {
      // DoubleCheck keeps the first result, so repeated getActivity calls share one instance.
      this.activityProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.appComponent));
      this.chargeInfoModule = builder.chargeInfoModule;
  
  }

   @Override
   public Activity getActivity() {
    return activityProvider.get();
  }

   @Override
   public ChargePresenter getPresenter() {
       // A null view from the module raises a NullPointerException with this message instead of
       // producing a presenter.
       return new ChargePresenter(Preconditions.checkNotNull(chargeInfoModule.getView(), "Cannot return null from a non-@Nullable @Provides method"),new UserModel());
  }
  
   /**
    * Nothing is written into the activity here; the presenter is only reachable through
    * getPresenter.
    */
   @Override
   public void inject(ChargeInfoActivity chargeInfoActivity) {
  }

  public static final class Builder {
    private ChargeInfoModule chargeInfoModule;

     private ActivityModule appComponent;

     private AppComponent baseComponent;

     private Builder() {
     }

     public ChargeInfoComponent build() {
       // The checks run in this order, so when several parts are missing the message names the
       // ActivityModule first.
       if (appComponent == null) {
         throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
       }
       if (chargeInfoModule == null) {
         throw new IllegalStateException(ChargeInfoModule.class.getCanonicalName() + " must be set");
       }
       if (baseComponent == null) {
         throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
       }
       return new DaggerChargeInfoComponent(this);
     }

     public Builder activityModule(ActivityModule appComponent) {
       // Null arguments are rejected at once by checkNotNull, so build() only has to catch setters
       // that were never called.
       this.appComponent = Preconditions.checkNotNull(appComponent);
       return this;
     }

     public Builder chargeInfoModule(ChargeInfoModule chargeInfoModule) {
       this.chargeInfoModule = Preconditions.checkNotNull(chargeInfoModule);
       return this;
     }

     public Builder appComponent(AppComponent baseComponent) {
       this.baseComponent = Preconditions.checkNotNull(baseComponent);
       return this;
     }
   }
}
