/*
 * Pairs the face-entry screen's presenter with its view. The presenter turns user choices (photo,
 * sex, relation, permissions, submission) into calls on View2, and View2 does the UI work and the
 * final request through getUserFace. ViewMarker is an empty type that FaceModule implements.
 */
package thwy.cust.android.ui.Face;

import thwy.cust.android.ui.Base.BaseView;

public interface FaceContract {

    interface Presenter {

        void start();

        void openImageSelector();

        void openCamera(int type);

        void openProtocol();

        void openSelectView(int type);

        void setPhotoUrl(String url);

        void setSex(String sex);

        void setRelation(String relation);

        void requestCameraPermission();

        void requestPhotoPermission();

        void submit(String userName, boolean isReadMe);

    }

    interface View2 extends BaseView {

        void initTitleBar();

        void initListener();

        void showImageSelectMethodView();

        void toCameraView(int type);

        void toProtocolActivity();

        void setImPhotoResource(String url);

        void setImSexFImageResult(int id);

        void setImSexMImageResult(int id);

        void setTvRelationText(String text);

        void setTvVillageText(String text);

        void showDialogRelation();

        void checkCameraPermission();

        void checkPhotoPermission();

        void showPermissionMsgView(String msg);

        void toSelectView(int type);

        /**
         * FacePresenter.submit fills these in the listed order from the community, house and user
         * it loaded, the entered name, and its stored sex, relation and photo URL.
         */
        void getUserFace(String commid,String commname,String roomId,String userid,
                         String name,String sex,String relation,String FaceUrl);

    }

    interface ViewMarker {}

}
