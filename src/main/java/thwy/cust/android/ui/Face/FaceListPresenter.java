/*
 * Runs the face list screen's logic. init prepares the view and records an optional roomId extra,
 * and loadData reads the stored community, user and house from UserModel and asks the view to
 * fetch faces. The view's request callbacks return through onFacesLoaded and onUnbindResult.
 * onUnbindClick relies on the community and house fields that loadData last filled.
 */
package thwy.cust.android.ui.Face;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.reflect.TypeToken;
import thwy.cust.android.bean.Face.FaceUserBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class FaceListPresenter implements FaceListContract.Presenter {

    private FaceListContract.View2 view;

    private UserModel userModel;

    private List<FaceUserBean> faces;

    private CommunityBean community;
    private UserBean user;
    private HousesBean house;
    private String roomId;

    @Inject
    public FaceListPresenter(FaceListContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void init(Intent intent) {
        view.initTitleBar();
        view.initListener();
        view.initRecycleview();
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    public void loadData() {

        // loading community info

        community = userModel.loadCommunity();
        user = userModel.loadUserBean();
        house = userModel.loadHousesBean();

        // If any of the three is missing, nothing is shown or requested, and the fields keep these
        // null values.
        if (community == null || user == null || house == null)
            return;

        // setting address info

        String address = community.getCommName();
        // The address joins community name and room name with one space, e.g. "Garden" and "3-101"
        // give "Garden 3-101".
        address += " ";
        address += house.getRoomName();
        view.setAddr(address);

        if (StringUtils.isEmpty(roomId)) {

            // 若 RoomId参数无效，直接加载业主默认房间的人脸列表

            view.getUserFaces(user.getId(),community.getCommID(),community.getId(),house.getRoomID());

        } else {

            // 若 RoomId参数有效，加载该房间的人脸列表

            view.getUserFaces(user.getId(),community.getCommID(),community.getId(),roomId);
        }
    }

    @Override
    public void onFacesLoaded(String faceUsers) {
        // Gson returns null for a null or empty JSON string, which becomes an empty list so
        // setList never receives null.
        List<FaceUserBean> faceUserBeans = new Gson().fromJson(faceUsers,new TypeToken<List<FaceUserBean>>(){}.getType());
        if (faceUserBeans == null) {
            faceUserBeans = new ArrayList<>();
        }
        view.setList(faceUserBeans);
    }

    @Override
    public void onUnbindClick(FaceUserBean faceUserBean) {
        if(faceUserBean == null) return;
        // Uses community and house from the last loadData, which runs in onResume. The room sent
        // is the roomId extra when given, else the house's room.
        String unbindRoomId = StringUtils.isEmpty(roomId) ? house.getRoomID() : roomId;
        view.unBindingFace(faceUserBean.getId(),community.getCommID(),community.getId(),unbindRoomId);
    }

    @Override
    public void onUnbindResult(String msg) {
        // A null message skips both the message and the reload; otherwise loadData refreshes the
        // address and requests the list again.
        if (msg == null) return;
        view.showMsg(msg);
        loadData();
    }

    @Override
    public void onAddClick() {
        view.toFaceTipActivity();
    }
}
