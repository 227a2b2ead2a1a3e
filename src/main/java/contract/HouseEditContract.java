/*
 * Declares the screen and presenter for the residential listing form that HouseEditPresenterImpl
 * implements. That presenter calls a set...Text method after each picker choice, setImageList
 * after each image change, uploadImage once submit passes its checks, and reportSubmit from
 * submitReport.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.FwlxBean;
import thwy.cust.android.bean.Rent.HxBean;
import thwy.cust.android.bean.Rent.LiftBean;
import thwy.cust.android.bean.Rent.ZxcdBean;

public interface HouseEditContract {

    interface HouseEditView {
        void initTitleBar();
        void initImageRecyclerView();
        void initListener();
        /**
         * Receives the presenter's own list after every add or remove.
         */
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
         * Seventeen positional strings that end with a type string and a user id.
         * HouseEditPresenterImpl fills the type string with "1" and takes the user id from its
         * user model.
         */
        void reportSubmit(String title, String community, String areaId, String houseTypeId, String address, String
                area, String floor, String decorationId, String serviceTypeId, String liftId, String price,String
                description, String contactName, String contactPhone, String remark, String s, String userId);
    }

    interface HouseEditPresenter {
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
         * Fourteen display strings. HouseEditPresenterImpl checks them for emptiness in this
         * order, and the first empty one stops the submit.
         */
        void submit(String title, String community, String area, String houseType, String address, String mj,
                    String floor, String decoration, String serviceType, String lift, String price, String contactName,
                    String contactPhone, String description);
        /**
         * In HouseEditPresenterImpl this sends the values stored by the last submit and reads no
         * form input itself.
         */
        void submitReport(String userId);
    }

}
