/*
 * Declares the per-activity component, using ActivityModule and LifeModule and depending on
 * AppComponent, that supplies the life screen's presenter.
 */
package app.life;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, LifeModule.class}, dependencies = AppComponent.class)
public interface LifeComponent {

    NeighbourPresenter lifePresenter();

}
