/*
 * Dagger factory for the face view: each get calls the module's getView, and a null result is
 * rejected with a NullPointerException carrying the fixed message. create is a static shortcut to
 * the constructor.
 */
package thwy.cust.android.ui.Face;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceModule_ProvideViewFactory2 implements Factory<FaceContract2.FaceView> {
    private final FaceModule2 module;

    public FaceModule_ProvideViewFactory2(FaceModule2 module) {
        this.module = module;
    }

    @Override
    public FaceContract2.FaceView get() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FaceContract2.FaceView> create(FaceModule2 module) {
        return new FaceModule_ProvideViewFactory2(module);
    }
}
