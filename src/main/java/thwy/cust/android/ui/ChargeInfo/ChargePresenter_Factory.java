/*
 * Dagger-style factory that builds a new ChargePresenter on every get(), taking the view and
 * UserModel from its providers each time, so it caches nothing itself.
 */
package thwy.cust.android.ui.ChargeInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
   private final Provider<ChargeInfoContract.ChargeInfoView> viewProvider;
   private final Provider<UserModel> userModelProvider;

   public ChargePresenter_Factory(Provider<ChargeInfoContract.ChargeInfoView> viewProvider, Provider<UserModel> userModelProvider) {
      this.viewProvider = viewProvider;
      this.userModelProvider = userModelProvider;
   }

   @Override public ChargePresenter get() {
      return newInstance();
   }

   public ChargePresenter newInstance() {
      // Both providers are asked again on each call, so whether instances are shared depends on
      // those providers.
      return new ChargePresenter(viewProvider.get(), userModelProvider.get());
   }

   public static Factory<ChargePresenter> create(Provider<ChargeInfoContract.ChargeInfoView> viewProvider, Provider<UserModel> userModelProvider) {
      return new ChargePresenter_Factory(viewProvider, userModelProvider);
   }
}
