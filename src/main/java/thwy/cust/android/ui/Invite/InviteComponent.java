/*
 * Declares the per-activity dependency graph for the invite screen. It depends on AppComponent,
 * installs ActivityModule and InviteModule, and, by extending AppComponent, re-exposes its
 * getters.
 */
package thwy.cust.android.ui.Invite;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(modules = { ActivityModule.class, InviteModule.class }, dependencies = AppComponent.class)
@PerActivity
public interface InviteComponent extends AppComponent {
    // The implementing class leaves this body empty.
    void inject(InviteActivity activity);

    //Exposed to sub-graphs.
    InvitePresenter presenter();
}
