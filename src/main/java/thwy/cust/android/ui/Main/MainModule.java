/*
 * Dagger module that holds the main screen's view and provides it as the MainView binding.
 */
package thwy.cust.android.ui.Main;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule implements MainContract.MainModuleContract{

    private MainContract.MainView view;


    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    @Provides
    public MainContract.MainView getView(){
        return view;
    }
}
