/*
 * Assigns a CommunityApi to SelectCommunityActivity's apiService field. The component uses the
 * static injectApiService with an API it has already checked for null. injectMembers reads a new
 * value from the held provider each time and assigns it unchecked.
 */
package thwy.cust.android.ui.SelectCommunity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.community.CommunityApi;

public final class SelectCommunityActivityMembersInjector
    implements MembersInjector<SelectCommunityActivity> {
  private final Provider<CommunityApi> apiServiceProvider;

  public SelectCommunityActivityMembersInjector(Provider<CommunityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SelectCommunityActivity> create(
      Provider<CommunityApi> apiServiceProvider) {
    return new SelectCommunityActivityMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SelectCommunityActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      SelectCommunityActivity instance, CommunityApi apiService) {
    instance.apiService = apiService;
  }
}
