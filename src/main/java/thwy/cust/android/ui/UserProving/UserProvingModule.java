/*
 * Dagger module that holds the activity as its view and supplies that same object wherever the
 * screen's view is needed.
 */
package thwy.cust.android.ui.UserProving;

import dagger.Module;
import dagger.Provides;

/**
 * 验证户主
 */
@Module
public class UserProvingModule implements UserProvingContract.ModuleBase {
    private UserProvingContract.View2 view;

    public UserProvingModule(UserProvingContract.View2 view) {
        this.view = view;
    }
    @Provides
    public UserProvingContract.View2 provideView(){
        return view;
    }
}
