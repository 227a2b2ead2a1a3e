package thwy.cust.android.ui.UserProving;

import javax.inject.Provider;

import app.community.CommunityApi;
import eu.g_2;

/**
 * 验证户主
 */
public final class UserProvingActivityMembersInjector
    implements g_2<UserProvingActivity> {
  /**
   * Writes the activity's apiService field directly, which works because both classes share a
   * package and the field is not private.
   */
  private final Provider<CommunityApi> apiServiceProvider;

  public UserProvingActivityMembersInjector(Provider<CommunityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static g_2<UserProvingActivity> create(
      Provider<CommunityApi> apiServiceProvider) {
    return new UserProvingActivityMembersInjector(apiServiceProvider);
  }

  @Override
  public void a(UserProvingActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(UserProvingActivity instance, CommunityApi apiService) {
    instance.apiService = apiService;
  }
}
