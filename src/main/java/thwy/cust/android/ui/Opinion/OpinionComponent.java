/*
 * Declares the per-activity graph for the opinion screen, built from ActivityModule and
 * OpinionModule on top of AppComponent. It exposes injection and the presenter and inherits the
 * Activity accessor through BaseComponent.
 */
package thwy.cust.android.ui.Opinion;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {
        ActivityModule.class,
        OpinionModule.class
}, dependencies = AppComponent.class)
public interface OpinionComponent extends BaseComponent {


    void inject(OpinionActivity mainActivity);

    OpinionPresenter getPresenter();
}
