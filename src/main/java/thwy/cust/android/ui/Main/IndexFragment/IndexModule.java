/*
 * Dagger module that hands the view passed to its constructor to anything needing an IndexView,
 * such as the presenter.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import dagger.Module;
import dagger.Provides;

import thwy.cust.android.ui.Main.IndexFragment.IndexContract.IndexView;

@Module
public class IndexModule implements IndexContract.IndexModuleContract {

    private IndexView view;

    public IndexModule(IndexView view) {
        this.view = view;
    }
    @Provides
    public IndexContract.IndexView provideView(){
        return view;
    }
}
