package thwy.cust.android.ui.UserProving;

import eu.h_2;
import eu.i_2;

/**
 * 验证户主
 */
@h_2
public class UserProvingModule implements UserProvingContract.ModuleBase {
    private UserProvingContract.View2 view;

    public UserProvingModule(UserProvingContract.View2 view) {
        this.view = view;
    }
    /**
     * Returns the view given to the constructor, the same instance on every call.
     */
    @i_2
    public UserProvingContract.View2 provideView(){
        return view;
    }
}
