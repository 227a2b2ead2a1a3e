/*
 * Holds the view passed in at construction and provides it unchanged wherever AboutContract.View2
 * is injected.
 */
package thwy.cust.android.ui.About;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule implements AboutContract.Module {

    private AboutContract.View2 view;

    public AboutModule(AboutContract.View2 view) {
        this.view = view;
    }

    @Provides
    public AboutContract.View2 provideView(){
        return view;
    }
}
