package thwy.cust.android.ui.Splash;

import ev.e_2;
import ev.l_2;

/**
 * Injection factory for the splash view. get() and provideView() return the single view held by
 * the module.
 */
public final class SplashModuleViewFactory implements e_2 {
  private final SplashModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public SplashModuleViewFactory(SplashModule module) {
    this.module = module;
  }

  public SplashContract.View provideView() {
    // The message states that a null view is not allowed here.
    return l_2.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<SplashContract.View> create(SplashModule module) {
    return new SplashModuleViewFactory(module);
  }
}
