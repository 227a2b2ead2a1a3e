/*
 * A Dagger component scoped per activity that merges ActivityModule and RepairDetailModule with
 * the bindings from AppComponent. It builds the repair detail presenter and injects the activity.
 */
package thwy.cust.android.ui.RepairDetail;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@PerActivity
@Component(modules = {ActivityModule.class, RepairDetailModule.class}, dependencies = AppComponent.class)
public interface RepairDetailComponent extends BaseComponent {
    RepairDetailPresenter getPresenter();

    /**
     * 注入 repairDetail
     */
    void inject(RepairDetailActivity activity);
}
