/*
 * Puts a CommunityApi into UserDetailActivity's dataManager field, either from a Provider through
 * injectMembers or directly through the static injectDataManager, which DaggerUserDetailComponent
 * calls.
 */
package thwy.cust.android.ui.UserDetail;

import app.community.CommunityApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<CommunityApi> dataManagerProvider;

  public UserDetailActivity_MembersInjector(Provider<CommunityApi> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<CommunityApi> dataManagerProvider) {
    return new UserDetailActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // Takes a fresh value from the provider on every injection; whether it is the same object each
    // time depends on that provider.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class is in the activity's
   * package.
   */
  public static void injectDataManager(UserDetailActivity instance, CommunityApi dataManager) {
    instance.dataManager = dataManager;
  }
}
