/*
 * Wires the about screen, with ActivityModule and AboutModule supplying the activity and the view
 * and an AppComponent also required. getPresenter returns a presenter bound to that view.
 */
package thwy.cust.android.ui.About;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, AboutModule.class}, dependencies = {AppComponent.class})
public interface AboutComponent extends BaseComponent{
    void inject(AboutActivity aboutActivity);

    AboutPresenter getPresenter();
}
