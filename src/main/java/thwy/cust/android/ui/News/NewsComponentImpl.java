/*
 * Implements the news component from a builder that must be given the news module and the app
 * component. getContext and getCommunityApi pass through to the stored app component. The
 * presenter is built from the module's view.
 */
package thwy.cust.android.ui.News;

import android.content.Context;

import app.community.CommunityApi;

import dagger.internal.Preconditions;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class NewsComponentImpl implements NewsComponent {
  private AppComponent appComponent;

  private NewsModule newsModule;

  private NewsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.newsModule = builder.newsModule;
  }

  @Override
  public Context getContext() {
    // A null from the app component throws here rather than reaching the caller.
    return Preconditions.checkNotNull(
        appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommunityApi getCommunityApi() {
    return Preconditions.checkNotNull(
        appComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NewsPresenter getPresenter() {
    // Each call creates a separate presenter, so the activity keeps the first one it gets.
    return new NewsPresenter(
        Preconditions.checkNotNull(
            newsModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(NewsActivity activity) {
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in order, so when both parts are missing the exception names the news module.
     */
    public NewsComponent build() {
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewsComponentImpl(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
