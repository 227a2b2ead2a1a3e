/*
 * Dagger factory for RepairPresenterImpl. get pulls a view and a UserModel from the two providers
 * and builds a new presenter each time, so a caller that needs one shared instance must keep its
 * own reference.
 */
package thwy.cust.android.ui.Repair;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RepairPresenter_Factory implements Factory<RepairPresenterImpl> {
    private final Provider<RepairContract.RepairView> viewProvider;
    private final Provider<UserModel> userModelProvider;

    public RepairPresenter_Factory(Provider<RepairContract.RepairView> viewProvider,
                                   Provider<UserModel> userModelProvider){
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }
  
    @Override
    public RepairPresenterImpl get() {
        return new RepairPresenterImpl(viewProvider.get(),userModelProvider.get());//并不是一个单例,会有好多个
    }

    /**
     * Only wraps the two providers; nothing is read from them until get runs.
     */
    public static Factory<RepairPresenterImpl> create(
            Provider<RepairContract.RepairView> viewProvider,
            Provider<UserModel> userModelProvider){
        return new RepairPresenter_Factory(viewProvider,userModelProvider);
    }

}
