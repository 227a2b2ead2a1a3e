/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * RequestContract.View2.
 */
package thwy.cust.android.ui.RequestCaller.past;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestModule implements RequestContract.Module  {
    private RequestContract.View2 view;

    public RequestModule( RequestContract.View2 view) {
        this.view = view;
    }

    @Provides
    public RequestContract.View2 provideView() {
        // Returns the same view instance given to the constructor every time.
        return view;
    }
}
