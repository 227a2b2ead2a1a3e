/*
 * Pairs the screen's View and Presenter interfaces so each side reaches the other only through
 * these methods. The presenter decides what happens and calls View methods to show it, while the
 * view forwards user actions and request results back to Presenter methods.
 */
package thwy.cust.android.ui.Opinion;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.ui.Base.BaseView;

/*
 * 接口层，用于解除View层和Persenter层依赖，方便替换View和Persenter实现解耦
 */

public interface OpinionContract {
    /*
     * 由OpinionModule实现的标记接口
     */
    interface OpinionMarker {

    }

    /* View层 */
    interface View extends BaseView {

        void initActionBar(String title);

        void initListener();

        void initRecycleView();

        void showImageSelectMethodView();

        void toCameraView(int requestCode);

        void toSelectView(int requestCode);

        void setImageList(List<String> addImageBeen);

        /**
         * The presenter fills swId with the user id and commBrief with the house's CommID.
         */
        void submit(String swId, String commType, String commId, String type, String content, String custID, String imageUrls, String commBrief);

        void exit();

        void uploadImage(String swId, String commId, List<String> paths);

        void toOpinionReplyActivity();

        void showPermissionMsgView(String msg);

        void checkCameraPermission();

        void checkPhotoPermission();
    }

    interface Presenter {
        void init(Intent intent);

        void onAddImageClick();

        void onImageDelClick(String path);

        void openCamera(int requestCode);

        void openSelector(int requestCode);

        void addImage(String path);

        void submitOpinion(String content);

        void openReply();

        /**
         * Receives the upload response text, or an empty string when no images are attached, and
         * passes it on as imageUrls.
         */
        void submitRequest(String paths);

        void onSubmitSuccess(String s);

        void requestPhotoPermission();

        void requestCameraPermission();
    }
}
