/*
 * Builds the index screen's presenter. A caller gets a Builder from builder(), supplies an
 * IndexModule through view() and an AppComponent through appComponent(), then calls build(), which
 * succeeds only once both are set. presenter() on the resulting component then creates an
 * IndexPresenterImpl from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerIndexFragmentComponent implements IndexComponent {
  private IndexModule view;

  private DaggerIndexFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.view =builder.view;
  }

  @Override
  public IndexPresenterImpl presenter() {
    return new IndexPresenterImpl(
        Preconditions.checkNotNull(
            view.provideView(), "Cannot return null from a non-@Nullable @Provides method"),new UserModel());
  }

  public static final class Builder {
    private IndexModule view;
    private AppComponent appComponent;

    private Builder() {}

    public IndexComponent build() {
      if (view == null) {
        throw new IllegalStateException(IndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexFragmentComponent(this);
    }

    @Deprecated
    public Builder baseModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder view(IndexModule view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
