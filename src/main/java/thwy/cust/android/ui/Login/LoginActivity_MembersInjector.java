/*
 * Writes a CommunityApi into LoginActivity's protected dataStore field, which is reachable because
 * both classes share a package. injectMembers takes a value from the provider on each call, while
 * the static injectDataStore lets a component pass an instance it already holds.
 */
package thwy.cust.android.ui.Login;

import javax.inject.Provider;

import app.community.CommunityApi;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CommunityApi> dataStoreProvider;

  public LoginActivity_MembersInjector(Provider<CommunityApi> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CommunityApi> dataStoreProvider) {
    return new LoginActivity_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(LoginActivity instance, CommunityApi dataStore) {
    instance.dataStore = dataStore;
  }
}
