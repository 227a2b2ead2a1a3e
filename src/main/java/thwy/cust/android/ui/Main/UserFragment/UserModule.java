/*
 * Dagger module that holds the fragment passed to its constructor and provides it as the
 * presenter's View2.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule implements UserContract.Marker {
    private UserContract.View2 view;

    public UserModule(UserContract.View2 view) {
        this.view = view;
    }

    @Provides
    public UserContract.View2 provideView() {
        return view;
    }
}
