/*
 * Supplies UserModel for dependency injection through one shared factory instance; each get builds
 * a new UserModel with its own DAO sessions.
 */
package thwy.cust.android.model.User;

import dagger.internal.Factory;

public final class UserModel_Factory implements Factory<UserModel> {
  private static final UserModel_Factory INSTANCE = new UserModel_Factory();

  @Override
  public UserModel get() {
    return new UserModel();
  }

  public static Factory<UserModel> create() {
    return INSTANCE;
  }
}
