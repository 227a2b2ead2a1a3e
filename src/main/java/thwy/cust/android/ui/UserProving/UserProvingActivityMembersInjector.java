/*
 * Dagger members injector that sets the activity's protected apiService field. injectMembers pulls
 * a CommunityApi from the provider on each call. The static injectApiService lets a generated
 * component assign an instance it already holds, as DaggerUserProvingComponent does.
 */
package thwy.cust.android.ui.UserProving;

import javax.inject.Provider;

import app.community.CommunityApi;
import dagger.MembersInjector;

/**
 * 验证户主
 */
public final class UserProvingActivityMembersInjector
    implements MembersInjector<UserProvingActivity> {
  private final Provider<CommunityApi> apiServiceProvider;

  public UserProvingActivityMembersInjector(Provider<CommunityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserProvingActivity> create(
      Provider<CommunityApi> apiServiceProvider) {
    return new UserProvingActivityMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UserProvingActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(UserProvingActivity instance, CommunityApi apiService) {
    // A direct field write works because apiService is protected and this class is in the
    // activity's package.
    instance.apiService = apiService;
  }
}
