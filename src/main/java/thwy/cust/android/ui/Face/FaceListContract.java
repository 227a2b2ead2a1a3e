/*
 * Defines the two sides of the face list screen. Presenter receives lifecycle and user events plus
 * the raw results of requests, while View2 sets up the screen, shows data and starts the list and
 * unbind requests. ViewMarker is an empty type that FaceListModule implements.
 */
package thwy.cust.android.ui.Face;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Face.FaceUserBean;
import thwy.cust.android.ui.Base.BaseView;

public interface FaceListContract {

    interface Presenter {

        void init(Intent intent);

        void loadData();

        void onAddClick();

        void onUnbindClick(FaceUserBean faceUserBean);

        void onFacesLoaded(String faceJson);

        void onUnbindResult(String msg);
    }

    interface View2 extends BaseView {

        void initTitleBar();

        void initListener();

        void initRecycleview();

        void getUserFaces(String userId,String commId,String commuId,String roomId);

        void setList(List<FaceUserBean> data);

        void setAddr(String addr);

        void unBindingFace(String id, String commid, String communityId, String roomId);

        void toFaceTipActivity();
    }

    interface ViewMarker {}

}
