/*
 * Defines the contract between the repair form screen and its presenter. The view side draws
 * widgets, starts requests and opens pickers. The presenter keeps the form state, checks it and
 * calls back into the view. Presenter methods named on…Loaded take raw JSON text, which the
 * presenter parses itself.
 */
package thwy.cust.android.ui.Repair;

import android.content.Intent;
import android.support.annotation.ColorRes;

import java.util.List;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;
import thwy.cust.android.ui.Base.BaseView;

public interface RepairContract {

    interface RepairModuleContract{

    }

    /************************* View *************************/
    interface RepairView  extends BaseView{



        void showImageSelectMethodView();

        void initListener();

        void initTitleBar(String text);

        void initImageRecyclerView();

        void setImageList(List<String> paths);

        void toCameraView(int MixStructCode);

        void toSelectView(int MixStructCode);

        /**
         * isComplaints goes as 1 for an owner complaint and 0 for a repair report. Optional values
         * such as imgUrlList or regionalId go as empty strings when unset.
         */
        void reportSubmit(String communityID,String CommID,String CustID,String Content,
                          String RoomID,String ContactTel,String imgUrlList,String ExpectTime,String Name,String InTime,
                          String regionType,String Actual_Dealt_Time,int isComplaints,String regionalId );

        void House(String CommName,String CommID,String Token);

        void tvHouseText(String text);

        void  showDialogHouse( List<HousesBean> data);

        void   uploadImage( String CommID,String Token,List<String> imgdata);

        void tvSelectTimeText(String text);

        void  showDialogArea();

        void setTvMobileText(String text);

        void showPermissionMsgView(String text);

        void getIncidentRegionalList(String commName, String comminID);

        void showDialogPublic(List<JhRepairRegionalBean> data);

        void tvSelectAreaText(String text);

        void setTvSelectRegionalText(String text);

        void setRlRegionalVisible(int visibility);

        void setTvEtepairText(String text);

        void setTvContentCountText(String text);

        /**
         * Takes a color resource id, not a resolved color value.
         */
        void setTvContentCountTextColor(@ColorRes int resId);
    }

    /************************* Presenter *************************/
    interface RepairPresenter {


        void initFromIntent(Intent intent);

        void openCamera(int MixStructCode);

        void onContentChanged(String Content);

        void addImage(String path);

        void onHouseSelectClick();

        void onHouseListLoaded(String houseData);

        void removeImage(String path);

        void onHouseSelected(HousesBean housesBean);

        /**
         * Arguments arrive in this order: content, house code, expected time, contact name,
         * contact phone. Validation checks them in that same order.
         */
        void onSubmitClick(String   ipnut_context,String tv_houset_Code,String tv_expect_time
                ,String etepair,String mobile);

        /**
         * Receives the uploaded image URL list as one string; an empty string means no images.
         */
        void submitReport(String imgUrlList);

        void setRegionType(String regionType);

        String getRegionType();

        void selectArea(String area);

        void loadRegionalList();

        void onRegionalListLoaded(String data);

        void openAlbum(int MixStructCode);

        void onAddImageClick();
        void onRegionalSelected(JhRepairRegionalBean regional);

    }
}
