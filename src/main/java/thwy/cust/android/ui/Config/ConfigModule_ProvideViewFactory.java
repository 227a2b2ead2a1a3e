/*
 * This factory provides ConfigContract.View2 from a ConfigModule, and rejects a null result.
 */
package thwy.cust.android.ui.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideViewFactory implements Factory<ConfigContract.View2> {
  private final ConfigModule module;

  public ConfigModule_ProvideViewFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigContract.View2 get() {
    return provideView();
  }

  public ConfigContract.View2 provideView() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigContract.View2> create(ConfigModule module) {
    return new ConfigModule_ProvideViewFactory(module);
  }
}
