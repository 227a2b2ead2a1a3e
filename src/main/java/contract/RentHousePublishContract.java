/*
 * Declares the same view and presenter members as HouseEditContract. Only reportSubmit's parameter
 * names differ. The form collects images and ids from the area, house type, decoration, service
 * type and lift pickers, submits fourteen display strings, and then sends the listing through
 * submitReport and the view's reportSubmit.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.FwlxBean;
import thwy.cust.android.bean.Rent.HxBean;
import thwy.cust.android.bean.Rent.LiftBean;
import thwy.cust.android.bean.Rent.ZxcdBean;

public interface RentHousePublishContract {

    interface RentHousePublishView {
        void initTitleBar();
        void initImageRecyclerView();
        void initListener();
        void setImageList(List<String> paths);
        void setQyText(String text);
        void setHxText(String text);
        void setZxcdText(String text);
        void setFwlxText(String text);
        void setLiftText(String text);
        void exit();
        void showMsg(String msg);
        void loadZzQArgs();
        void showDialogHx();
        void showDialogFwlx();
        void showDialogZxcd();
        void showDialogLift();
        void showImageSelectMethodView();
        void showPermissionMsgView(String msg);
        void toCameraView(int permissionCode);
        void toSelectView(int permissionCode);
        void uploadImage(List<String> paths);
        /**
         * Seventeen positional strings; the same position can carry a different name here than in
         * HouseEditContract, so callers must follow the order.
         */
        void reportSubmit(String title, String community, String areaId, String houseTypeId, String address, String
                area, String floor, String decorationId, String serviceTypeId, String liftId, String price, String date,
                          String name, String phone, String description, String s, String userId);
    }

    interface RentHousePublishPresenter {
        void start();
        void onAreaSelected(Area area, String areaName);
        void onHouseTypeSelected(HxBean bean);
        void onDecorationSelected(ZxcdBean bean);
        void onServiceTypeSelected(FwlxBean bean);
        void onLiftSelected(LiftBean bean);
        void addImage(String path);
        void pickImage();
        void removeImage(String path);
        void onCameraRequested(int permissionCode);
        void onAlbumRequested(int permissionCode);
        /**
         * Fourteen display strings matched by position.
         */
        void submit(String title, String community, String area, String houseType, String address, String mj,
                    String floor, String decoration, String serviceType, String lift, String price, String contactName,
                    String contactPhone, String description);
        /**
         * Takes only a user id; the other listing values have to come from the earlier submit.
         */
        void submitReport(String userId);
    }

}
