/*
 * Declares the per-activity graph for the face list screen from ActivityModule, FaceListModule and
 * AppComponent, exposing FaceListPresenter through getPresenter and an inject hook for
 * FaceListActivity.
 */
package thwy.cust.android.ui.Face;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(
    modules = {ActivityModule.class, FaceListModule.class},
    dependencies = AppComponent.class)
@PerActivity
public interface FaceListComponent extends BaseComponent {

    void inject(FaceListActivity faceListActivity);

    FaceListPresenter getPresenter();

}
