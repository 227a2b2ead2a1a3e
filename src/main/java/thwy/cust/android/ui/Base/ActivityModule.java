package thwy.cust.android.ui.Base;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen a component is built for.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return activity;
    }
}
