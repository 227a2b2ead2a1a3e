/*
 * Injects a CommunityApi into RepairActivity.model. injectMembers takes one instance from the
 * provider for each call, and the static injectRequest performs the plain field assignment, so it
 * can also be called directly.
 */
package thwy.cust.android.ui.Repair;

import app.community.CommunityApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairActivityMembersInjector implements MembersInjector<RepairActivity> {
  private final Provider<CommunityApi> modelProvider;

  public RepairActivityMembersInjector(Provider<CommunityApi> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RepairActivity> create(Provider<CommunityApi> modelProvider) {
    return new RepairActivityMembersInjector(modelProvider);}

  @Override
  public void injectMembers(RepairActivity instance) {
    injectRequest(instance, modelProvider.get());
  }

  public static void injectRequest(RepairActivity instance, CommunityApi model) {
    // This is a direct write to the protected field, which is possible because both classes are in
    // the same package.
    instance.model = model;
  }
}
