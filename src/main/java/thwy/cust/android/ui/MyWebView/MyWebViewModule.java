/*
 * Holds the screen's view and provides it to the graph, so the presenter receives the same view
 * object the module was built with.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWebViewModule implements MyWebViewContract.Dependencies {

    private MyWebViewContract.View2 view;

    public MyWebViewModule(MyWebViewContract.View2 view) {
        this.view = view;
    }

    @Provides
    public MyWebViewContract.View2 provideView() {
        return view;
    }
}
