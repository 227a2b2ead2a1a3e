/*
 * Declares the view and presenter roles for the face screen; the presenter drives the view only
 * through these callbacks.
 */
package thwy.cust.android.ui.Face;

import thwy.cust.android.ui.Base.BaseView;

public interface FaceContract2 {
    interface FaceView extends BaseView {
        void initTitleBar();

        void initListener();

        void toFaceActivity();
    }

    interface FacePresenter {
        //初始化
        void init();

        void onFaceClick();
    }

    interface FaceModuleContract {}
}
