/*
 * Factory that creates a fresh ChargeResultPresenter on each get() call, taking the result view
 * and the UserModel from the providers passed to create.
 */
package thwy.cust.android.ui.ChargeInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class ChargeResultPresenter_Factory implements Factory<ChargeResultPresenter> {
   private final Provider<ChargeInfoPayResultContract.ChargeInfoPayResultView> viewProvider;
   private final Provider<UserModel> userModelProvider;

   public ChargeResultPresenter_Factory(Provider<ChargeInfoPayResultContract.ChargeInfoPayResultView> viewProvider, Provider<UserModel> userModelProvider) {
      this.viewProvider = viewProvider;
      this.userModelProvider = userModelProvider;
   }

   @Override public ChargeResultPresenter get() {
      return newInstance();
   }

   public ChargeResultPresenter newInstance() {
      // Both providers are queried on every call, and this class holds no presenter of its own, so
      // two get() calls return two separate presenters.
      return new ChargeResultPresenter(viewProvider.get(), userModelProvider.get());
   }

   public static Factory<ChargeResultPresenter> create(Provider<ChargeInfoPayResultContract.ChargeInfoPayResultView> viewProvider, Provider<UserModel> userModelProvider) {
      return new ChargeResultPresenter_Factory(viewProvider, userModelProvider);
   }
}
