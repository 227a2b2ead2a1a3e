package thwy.cust.android.ui.Config;

import javax.inject.Provider;

import app.community.CommunityApi;

import eu.g_2;

public final class ConfigActivity_MembersInjector implements g_2<ConfigActivity> {
  private final Provider<CommunityApi> apiServiceProvider;

  public ConfigActivity_MembersInjector(Provider<CommunityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static g_2<ConfigActivity> create(Provider<CommunityApi> apiServiceProvider) {
    return new ConfigActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void a(ConfigActivity instance) {
    // Each call takes a value from the provider at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because apiService is protected and this class is in
   * the same package.
   */
  public static void injectApiService(ConfigActivity instance, CommunityApi apiService) {
    instance.apiService = apiService;
  }
}
