/*
 * Holds the view given at construction and offers it to the graph as FaceListContract.View2.
 */
package thwy.cust.android.ui.Face;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceListModule implements FaceListContract.ViewMarker {

    private FaceListContract.View2 view;

    public FaceListModule(FaceListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public FaceListContract.View2 provideView(){
        return view;
    }
}
