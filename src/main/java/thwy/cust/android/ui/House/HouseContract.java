package thwy.cust.android.ui.House;

import java.util.List;

import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * 我的房屋：当前小区内已绑定的房屋，可设为当前房屋或解除绑定
 */
public interface HouseContract {

    interface Presenter {
        void init();
        void loadHouses();
        void onHousesLoaded(String data);
        void onHouseClick(HousesBean house);
        void onHouseDelete(HousesBean house);
        void onDeleteConfirmed(HousesBean house);
        void onUnbound(String msg);
        void onAddClick();
    }

    interface View2 extends BaseView {
        void initTitleBar();
        void initListener();
        void initRecyclerView();
        void getBindingRoomList(String commNum, String commId, String userId, String mobile);
        void setHouses(List<HouseBean> groups);
        void showDeleteDialog(HousesBean house);
        void unbindRoom(String relationId, String commNum, String commId);
        /**
         * Opens SelectAllCommunityActivity to bind another house; its RESULT_OK reloads the list.
         */
        void toSelectAllCommunity();
        void exit();
    }
}
