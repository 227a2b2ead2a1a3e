/*
 * Sets MoreActivity's api field. injectMembers pulls a CommunityApi from the provider on each
 * call, while the static injectApi lets the component assign one directly.
 */
package thwy.cust.android.ui.More;

import javax.inject.Provider;

import app.community.CommunityApi;

public final class MoreActivityMembersInjector implements dagger.MembersInjector<MoreActivity> {
  private final Provider<CommunityApi> presenterProvider;

  public MoreActivityMembersInjector(Provider<CommunityApi> presenterProvider) {
    this.presenterProvider=presenterProvider;
  }

  public static dagger.MembersInjector<MoreActivity> create(Provider<CommunityApi> provider) {
    return new MoreActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(final MoreActivity instance) {
    // Each injection asks the provider again, so the instance received depends on the provider's
    // scope.
    injectApi(instance, presenterProvider.get());
  }

  public static void injectApi(MoreActivity instance,CommunityApi api) {
    instance.api=api;
  }
}
