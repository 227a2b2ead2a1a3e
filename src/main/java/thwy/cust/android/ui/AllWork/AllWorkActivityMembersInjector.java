/*
 * Sets the activity's CommunityApi field from a provider through Dagger's MembersInjector
 * interface; create and injectInjector let a component do the same without keeping an instance of
 * this class.
 */
package thwy.cust.android.ui.AllWork;

import app.community.CommunityApi;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllWorkActivityMembersInjector implements MembersInjector<AllWorkActivity> {
  private final Provider<CommunityApi> injectorProvider;

  public AllWorkActivityMembersInjector(Provider<CommunityApi> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<AllWorkActivity> create(
      Provider<CommunityApi> injectorProvider) {
    return new AllWorkActivityMembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(AllWorkActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(
      AllWorkActivity instance, CommunityApi injector) {
    // A direct field write, which works because basePresenter is protected and this class shares
    // the activity's package.
    instance.basePresenter = injector;
  }
}
