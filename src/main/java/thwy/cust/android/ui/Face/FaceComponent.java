/*
 * Declares the per-activity graph for the face-entry screen, combining ActivityModule and
 * FaceModule with AppComponent, and exposes FacePresenter through getPresenter alongside an inject
 * hook for FaceActivity.
 */
package thwy.cust.android.ui.Face;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(
    modules = {ActivityModule.class, FaceModule.class},
    dependencies = AppComponent.class)
@PerActivity
public interface FaceComponent extends BaseComponent {

    void inject(FaceActivity faceActivity);

    FacePresenter getPresenter();
}
