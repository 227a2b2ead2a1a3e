package thwy.cust.android.ui.Splash;

import eu.h_2;
import eu.i_2;

@h_2
public class SplashModule implements SplashContract.SplashMarker {

    /**
     * The activity itself, stored as the view this module supplies.
     */
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }


    @i_2
    public SplashContract.View provideView() {
        return view;
    }

}
