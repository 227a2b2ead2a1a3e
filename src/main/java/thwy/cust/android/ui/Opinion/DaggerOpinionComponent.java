/*
 * Assembles the opinion screen's dependencies. A Builder collects three required inputs and
 * build() checks them; the component then hands out a cached Activity and freshly built
 * presenters. The Activity provider is set up once in initialize, while each getPresenter call
 * constructs the presenter directly from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.Opinion;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModule_ProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerOpinionComponent implements OpinionComponent {
  private Provider<Activity> provideActivityProvider;

  private OpinionModule opinionModule;

  private DaggerOpinionComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // DoubleCheck wraps the factory so the Activity is obtained once, and every later getActivity
    // call on this component returns that same instance.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    
    this.opinionModule = builder.opinionModule;
  }

  
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public OpinionPresenter getPresenter() {
    // Each call builds a new presenter with its own UserModel. checkNotNull throws a
    // NullPointerException with this message if the module returns a null view.
    return new OpinionPresenter(Preconditions.checkNotNull(opinionModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  @Override
  public void inject(OpinionActivity mainActivity) {
    
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OpinionModule opinionModule;
    
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Fails with IllegalStateException naming the first unset input, checked in the order
     * ActivityModule, OpinionModule, AppComponent.
     */
    public OpinionComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (opinionModule == null) {
        throw new IllegalStateException(OpinionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpinionComponent(this);
    }

    
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder opinionModule(OpinionModule opinionModule) {  
      this.opinionModule = Preconditions.checkNotNull(opinionModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }
}
