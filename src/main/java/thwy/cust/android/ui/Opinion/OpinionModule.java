/*
 * Holds the view given at construction, here the activity, and supplies it wherever
 * OpinionContract.View is needed.
 */
package thwy.cust.android.ui.Opinion;

import dagger.Module;
import dagger.Provides;

@Module
public class OpinionModule implements OpinionContract.OpinionMarker {

    private OpinionContract.View view;

    public OpinionModule(OpinionContract.View view) {
        this.view = view;
    }

    @Provides
    public OpinionContract.View provideView() {
        return view;
    }
}
