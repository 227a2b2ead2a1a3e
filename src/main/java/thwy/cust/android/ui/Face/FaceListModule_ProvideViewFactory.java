/*
 * Adapts FaceListModule.provideView to the Factory interface. It fetches the view on each get and
 * fails with NullPointerException and the given message if the module returns null; create is a
 * static shortcut for the constructor.
 */
package thwy.cust.android.ui.Face;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceListModule_ProvideViewFactory implements Factory<FaceListContract.View2> {
  private final FaceListModule module;

  public FaceListModule_ProvideViewFactory(FaceListModule module) {
    this.module = module;
  }

  @Override
  public FaceListContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceListContract.View2> create(FaceListModule module) {
    return new FaceListModule_ProvideViewFactory(module);
  }
}
