/*
 * Passes the view given at construction to Dagger; the component uses it as the presenter's view.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDetailModule implements UserDetailContract.ModuleMarker{
    /**
     * Returned as-is from provideView, so a null here makes the component's not-null check throw.
     */
    private UserDetailContract.View2 view;

    public UserDetailModule(UserDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    public UserDetailContract.View2 provideView() {
        return view;
    }
}
