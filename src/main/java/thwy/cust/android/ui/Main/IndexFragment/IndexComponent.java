/*
 * Per-activity Dagger component that builds the index screen's presenter from the app component
 * plus the activity and index modules.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, IndexModule.class})
public interface IndexComponent {
    IndexPresenterImpl presenter();
}
