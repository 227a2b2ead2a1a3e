/*
 * Writes a CommunityApi into SelectAllCommunityActivity's apiService field. The component calls
 * the static injectApiService directly with a value it has already checked for null. injectMembers
 * instead reads a fresh value from the stored provider on each call and assigns it without a
 * check.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.community.CommunityApi;

public final class SelectAllCommunityActivityMembersInjector
    implements MembersInjector<SelectAllCommunityActivity> {
  private final Provider<CommunityApi> apiServiceProvider;

  public SelectAllCommunityActivityMembersInjector(Provider<CommunityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SelectAllCommunityActivity> create(
      Provider<CommunityApi> apiServiceProvider) {
    return new SelectAllCommunityActivityMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SelectAllCommunityActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      SelectAllCommunityActivity instance, CommunityApi apiService) {
    instance.apiService = apiService;
  }
}
