/*
 * Implements the web view component by keeping the web view module from its builder. Each
 * getPresenter call builds a presenter from that module's view. The builder requires both the
 * module and the app component before build succeeds, while the activity module is only
 * null-checked.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.internal.Preconditions;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class MyWebViewComponentImpl implements MyWebViewComponent {
  private MyWebViewModule myWebViewModule;

  private MyWebViewComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.myWebViewModule = builder.myWebViewModule;
  }

  @Override
  public MyWebPresenter getPresenter() {
    // A new presenter is built on every call, so callers should keep the one they receive. A null
    // view from the module throws instead of reaching the presenter.
    return new MyWebPresenter(
        Preconditions.checkNotNull(
            myWebViewModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(MyWebViewActivity activity) {
  }

  public static final class Builder {
    private MyWebViewModule myWebViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in order, so when both parts are missing the exception names the web view module.
     */
    public MyWebViewComponent build() {
      if (myWebViewModule == null) {
        throw new IllegalStateException(MyWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyWebViewComponentImpl(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myWebViewModule(MyWebViewModule myWebViewModule) {
      this.myWebViewModule = Preconditions.checkNotNull(myWebViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
