/*
 * Dagger factory for the face presenter: it holds one provider for the view and one for the user
 * model. On every get it asks both providers for a value and builds a new presenter instance,
 * keeping none itself. create is a static shortcut to the constructor.
 */
package thwy.cust.android.ui.Face;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class FacePresenterImpl_Factory implements Factory<FacePresenterImpl> {
    private final Provider<FaceContract2.FaceView> viewProvider;
    private final Provider<UserModel> userModelProvider;

    public FacePresenterImpl_Factory(
            Provider<FaceContract2.FaceView> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public FacePresenterImpl get() {
        return new FacePresenterImpl(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<FacePresenterImpl> create(
            Provider<FaceContract2.FaceView> viewProvider, Provider<UserModel> userModelProvider) {
        return new FacePresenterImpl_Factory(viewProvider, userModelProvider);
    }
}
