/*
 * Dagger module that holds the splash view passed to its constructor and provides that view for
 * injection.
 */
package thwy.cust.android.ui.Splash;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule implements SplashContract.SplashMarker {

    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }


    @Provides
    public SplashContract.View provideView() {
        return view;
    }

}
