/*
 * Implements InviteComponent. The context and CommunityApi getters are passed on to the
 * AppComponent given to the builder. Presenters are built from InviteModule's view and a new
 * UserModel. The Builder must receive both inviteModule and baseComponent before build, or build
 * throws IllegalStateException. The activityModule setter only null-checks its argument and keeps
 * nothing. inject has an empty body, so the activity gets its presenter by calling presenter()
 * rather than through field injection.
 */
package thwy.cust.android.ui.Invite;

import android.content.Context;

import app.community.CommunityApi;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerInviteComponent implements InviteComponent {
  private AppComponent baseComponent;

  private InviteModule inviteModule;

  private DaggerInviteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.baseComponent = builder.baseComponent;
    this.inviteModule = builder.inviteModule;
  }

  @Override
  public Context getContext() {
    // checkNotNull throws NullPointerException with this message if the AppComponent returns null.
    return Preconditions.checkNotNull(
        baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommunityApi getCommunityApi() {
    return Preconditions.checkNotNull(
        baseComponent.getCommunityApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InvitePresenter presenter() {
    // Builds a new InvitePresenter on each call and caches nothing. The view comes from the module
    // after a null check, and UserModel is created directly.
    return new InvitePresenter(
        Preconditions.checkNotNull(
            inviteModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(InviteActivity activity) {
  }

  public static final class Builder {
    private InviteModule inviteModule;

    private AppComponent baseComponent;

    private Builder() {
    }

    public InviteComponent build() {
      // Fails fast when the module was never set, naming the missing class in the message.
      if (inviteModule == null) {
        throw new IllegalStateException(InviteModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The module is checked for null and then discarded; the component keeps no reference to it.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder inviteModule(InviteModule inviteModule) {
      this.inviteModule = Preconditions.checkNotNull(inviteModule);
      return this;
    }

    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
