/*
 * Dagger factory that supplies the splash view from a SplashModule. Both get and provideView go
 * through the module and throw if it returns null, rather than passing null on.
 */
package thwy.cust.android.ui.Splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModuleViewFactory implements Factory {
  private final SplashModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public SplashModuleViewFactory(SplashModule module) {
    this.module = module;
  }

  public SplashContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModuleViewFactory(module);
  }
}
