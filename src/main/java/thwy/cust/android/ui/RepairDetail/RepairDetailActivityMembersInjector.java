/*
 * Sets the repository field of a RepairDetailActivity to a CommunityApi taken from the supplied
 * Dagger provider.
 */
package thwy.cust.android.ui.RepairDetail;

import javax.inject.Provider;

import app.community.CommunityApi;
import dagger.MembersInjector;

public final class RepairDetailActivityMembersInjector implements MembersInjector<RepairDetailActivity> {
  private final Provider<CommunityApi> presenterProvider;

  public RepairDetailActivityMembersInjector(Provider<CommunityApi> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairDetailActivity> create(Provider<CommunityApi> presenterProvider) {
    return new RepairDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairDetailActivity instance) {
    // Each injection calls get() again, so the activity receives whatever the provider yields at
    // that moment. The static helper lets a caller set the field with an instance it already
    // holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RepairDetailActivity instance, CommunityApi presenter) {
    instance.repository = presenter;
  }
}
