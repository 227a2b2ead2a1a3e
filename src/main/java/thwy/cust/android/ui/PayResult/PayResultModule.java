/*
 * Supplies the pay result view to the graph. The constructor stores the view, and provideView
 * returns that same instance on every call.
 */
package thwy.cust.android.ui.PayResult;

import dagger.Module;
import dagger.Provides;

@Module
public class PayResultModule implements PayResultContract.PayResultModuleContract{

    private PayResultContract.View2 view;

    public PayResultModule(PayResultContract.View2 view) {
        this.view = view;
    }

    @Provides
    public PayResultContract.View2 provideView() {
        return view;
    }

}
