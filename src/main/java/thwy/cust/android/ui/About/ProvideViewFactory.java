/*
 * Adapts AboutModule.provideView to a Factory: each get asks the module for its view and throws
 * NullPointerException with a message when the module returns null.
 */
package thwy.cust.android.ui.About;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<AboutContract.View2> {
  private final AboutModule module;

  public ProvideViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View2 get() {
    return provideView();
  }

  public AboutContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View2> create(AboutModule module) {
    return new ProvideViewFactory(module);
  }
}
