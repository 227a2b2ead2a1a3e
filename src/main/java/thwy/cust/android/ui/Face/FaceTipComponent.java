/*
 * Declares the per-activity graph for the tip screen from ActivityModule, FaceModule2 and
 * AppComponent, with an inject hook for FaceTipActivity and getPresenter returning
 * FacePresenterImpl.
 */
package thwy.cust.android.ui.Face;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(
    modules = {ActivityModule.class, FaceModule2.class},
    dependencies = AppComponent.class)
@PerActivity
public interface FaceTipComponent extends BaseComponent {
    void inject(FaceTipActivity faceTipActivity);
    FacePresenterImpl getPresenter();
}
