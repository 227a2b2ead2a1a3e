package thwy.cust.android.ui.SelectHouse;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.ui.Base.BaseView;

/**
 * 选择房屋：楼栋 → 单元 → 楼层 → 房号，选中后绑定
 */
public interface SelectHouseContract {

    interface Presenter {
        /**
         * Reads the communityId extra and loads the community's buildings.
         */
        void init(Intent intent);
        void onBuildingsLoaded(String data);
        void onBuildClick(int position);
        void onUnitClick(int position);
        void onFloorClick(int position);
        void onRoomsLoaded(String data);
        void onRoomClick(int position);
        void onBound(String msg);
    }

    interface View2 extends BaseView {
        void initTitleBar();
        void initListener();
        void setHouseTag(String text);
        void getBuildingList(String commNum, String commId);
        void setBuildList(List<String> names);
        void setUnitList(List<String> names);
        void setFloorList(List<String> names);
        void getFloorRoomList(String commNum, String commId, int buildNum, String unitNum, String floorNum);
        void showRoomList(List<String> names);
        /**
         * Binds the room to the user, who proves it with the mobile number the property holds.
         */
        void bindRoom(String commNum, String commId, String roomId, String mobile, String userId);
        void exit(boolean bound);
    }
}
