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
         * Opens UserProvingActivity for the room, where the user proves to be its owner.
         */
        void toUserProving(String communityId, String roomSign, String roomId);
        void exit(boolean bound);
    }
}
