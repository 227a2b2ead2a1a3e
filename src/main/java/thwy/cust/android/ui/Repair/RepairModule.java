/*
 * Dagger module that holds the repair view given by its creator and supplies it wherever
 * RepairView is injected.
 */
package thwy.cust.android.ui.Repair;

import dagger.Module;
import dagger.Provides;

@Module
public class RepairModule implements RepairContract.RepairModuleContract {



    private RepairContract.RepairView view;

    public RepairModule(RepairContract.RepairView view){

        this.view = view;
    }

   @Provides
   public RepairContract.RepairView provideView(){
        return   view;
   }


}
