/*
 * Declares the contract between the repair detail screen and its presenter. The presenter pushes
 * text, visibility, images and the timeline into View2, and asks it to run the detail, close and
 * rating requests with identifiers the presenter has gathered. Presenter holds the entry points
 * for the loaded data, errors and user actions such as rating or calling a phone number.
 */
package thwy.cust.android.ui.RepairDetail;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Repair.ScheduleBean;
import thwy.cust.android.ui.Base.BaseView;

public interface RepairDetailContract {
    interface View2 extends BaseView {

        void seTvSideText(String sideText);

        void initTitleBar();

        void setTvTaskCodeText(String text);

        void setTvUserNameText(String text);

        void tvSettingText(String text);


        void setTvContentText(String text);

        /**
         * Receives android.view.View visibility constants; the presenter passes View.GONE or
         * View.VISIBLE.
         */
        void llScoreVisible(int visible);

        void initListener();

        void exit();

        void hintDialog(String phone);

        void showPhoneDialog(String[] phones);

        void callPhone(String phone);

        /**
         * The presenter sends a whole star count from 1 to 5 for a stored rating. rbisIndicator
         * gets false while a completed incident can still be rated, and true once it has been
         * rated or after an error.
         */
        void rbStart(float rbStart);

        void rbisIndicator( boolean rbisIndicator);

        void closeIncident(String comID,String comToken,String incidentId );

        /**
         * The presenter fills comToken with the community id and custToken with the user id.
         */
        void incidentDetail(String comID,String comToken,String custToken,String incidentId);

        void setCivhead(String url);

        void setCivheadErro(int id);

        void submit(String comID,String comToken,String incidentId,String incidentLevel,String retrunContent);

        void initRecycleview();

        void setList(List<ScheduleBean> list);

        void setImageList(String[] list);

        void initRatingbar();
        void tvSettingVisible(int visible);
        String  getAppName();

        @Override
        void showMsg(String msg);


    }

    interface ViewModule {
    }

    interface Presenter {
        void start(Intent intent);
        void onDetailLoaded(String data);
        /**
         * star is truncated to a whole number and mapped to a quality label. msg is the settings
         * button text, and it decides between cancelling the incident and submitting a rating.
         */
        void onRatingSubmit(float star, String msg,String content);
        void onError(String msg);
        void onPhoneListClick(String[] phoneList);
        void onHint(String phone);
        void onCall(String phone);

    }
}
