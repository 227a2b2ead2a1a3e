/*
 * Keeps the view passed in at construction and supplies it to the graph as FaceContract.View2.
 */
package thwy.cust.android.ui.Face;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceModule implements FaceContract.ViewMarker {

    private FaceContract.View2 view;

    public FaceModule(FaceContract.View2 view) {
        this.view = view;
    }

    @Provides
    public FaceContract.View2 provideView(){
        return view;
    }
}
