/*
 * Assigns the CommunityApi into ConfigActivity's apiService field, taking a fresh value from the
 * provider on each injectMembers call. The static injectApiService is also called directly by
 * DaggerConfigComponent.
 */
package thwy.cust.android.ui.Config;

import javax.inject.Provider;

import app.community.CommunityApi;

import dagger.MembersInjector;

public final class ConfigActivity_MembersInjector implements MembersInjector<ConfigActivity> {
  private final Provider<CommunityApi> apiServiceProvider;

  public ConfigActivity_MembersInjector(Provider<CommunityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ConfigActivity> create(Provider<CommunityApi> apiServiceProvider) {
    return new ConfigActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ConfigActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ConfigActivity instance, CommunityApi apiService) {
    // Direct assignment works because the field is protected and this class is in the same
    // package.
    instance.apiService = apiService;
  }
}
