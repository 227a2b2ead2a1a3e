/*
 * Declares the per-activity graph for the web view screen. It combines the activity and web view
 * modules with the app component and exposes the presenter.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, MyWebViewModule.class}, dependencies = AppComponent.class)
public interface MyWebViewComponent {
    void inject(MyWebViewActivity activity);

    MyWebPresenter getPresenter();
}
