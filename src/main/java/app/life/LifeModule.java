/*
 * Dagger module that holds the LifeView given at construction and provides it to the life
 * component.
 */
package app.life;

import dagger.Module;
import dagger.Provides;

@Module
public class LifeModule implements LifeContract.LifeModuleContract {

    private LifeContract.LifeView view;

    public LifeModule(LifeContract.LifeView view){
        this.view = view;
    }

    @Provides
    public LifeContract.LifeView provideLifeView(){
        return view;
    }
}
