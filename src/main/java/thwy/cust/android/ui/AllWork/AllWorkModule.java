/*
 * Dagger module that hands the view given at construction to anything that asks for
 * AllWorkContract.View2.
 */
package thwy.cust.android.ui.AllWork;

import dagger.Module;
import dagger.Provides;

@Module
public class AllWorkModule implements AllWorkContract.ModuleContract {
    private AllWorkContract.View2 view;

    public AllWorkModule(AllWorkContract.View2 view) {
        this.view = view;
    }

    @Provides
    public AllWorkContract.View2 provideView(){
        return view;
    }
}
