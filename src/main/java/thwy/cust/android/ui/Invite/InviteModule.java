/*
 * Holds the view given to its constructor and returns that same instance from provideView each
 * time the graph asks for it.
 */
package thwy.cust.android.ui.Invite;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteModule implements InviteContract.Model {

    private InviteContract.View2 view;

    public InviteModule(InviteContract.View2 view) {
        this.view = view;
    }

    @Provides
    public InviteContract.View2 provideView() {
        return view;
    }
}
