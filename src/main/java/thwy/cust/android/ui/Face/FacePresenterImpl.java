/*
 * Presenter for the face screen: it keeps only the injected view. init asks the view to set up the
 * title bar, then its listeners, and a face click is forwarded straight to the view's navigation.
 */
package thwy.cust.android.ui.Face;

import javax.inject.Inject;

import thwy.cust.android.model.User.UserModel;

public class FacePresenterImpl implements FaceContract2.FacePresenter {

    @Inject
    public FacePresenterImpl(FaceContract2.FaceView view, UserModel userModel) {
        this.view = view;
    }

    private FaceContract2.FaceView view;

    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
    }

    @Override
    public void onFaceClick() {
        view.toFaceActivity();
    }
}
