/*
 * Wraps FaceModule.provideView as a Factory. Each get asks the module again and throws
 * NullPointerException with the stated message if it returns null; create simply calls the
 * constructor.
 */
package thwy.cust.android.ui.Face;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceModule_ProvideViewFactory implements Factory<FaceContract.View2> {
  private final FaceModule module;

  public FaceModule_ProvideViewFactory(FaceModule module) {
    this.module = module;
  }

  @Override
  public FaceContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceContract.View2> create(FaceModule module) {
    return new FaceModule_ProvideViewFactory(module);
  }
}
