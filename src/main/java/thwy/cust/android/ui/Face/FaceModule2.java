/*
 * Dagger module that puts the view passed to its constructor into the graph through getView,
 * returning it unchanged.
 */
package thwy.cust.android.ui.Face;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceModule2 implements FaceContract2.FaceModuleContract{

    @Provides
    public FaceContract2.FaceView getView() {
        return view;
    }

    private FaceContract2.FaceView view;

    public FaceModule2(FaceContract2.FaceView view) {
        this.view = view;
    }
}
