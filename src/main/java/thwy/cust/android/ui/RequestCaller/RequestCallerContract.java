package thwy.cust.android.ui.RequestCaller;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * 访客邀请: the visitor form and the door-code flow picked by the community's door type.
 */
public interface RequestCallerContract {

    interface Presenter {

        void start(Intent intent);

        void setVisitorType(int type);

        /**
         * visitorDuration is a whole number of hours.
         */
        void submitVisitor(String visitorName, String visitorPhone, String visitorDuration);

        void onDeviceLoaded(JinDiDeViceBean bean);

        void onDeviceSelected(JinDiDeViceBean deviceBean);

        void parseInvite(String string);

        void onPersonCodeLoaded(List<OpenBean> list);

        void openProtocol();

        void onProtocolChanged(boolean isChecked);

        void onNameChanged(boolean isFilled);

        void onPhoneChanged(boolean isFilled);

        void onCheckedChanged(boolean check);

        void openWeb(String url);

        void changeCount(boolean isUplus);

        void onDoorDevicesLoaded(List<JinDiDeViceBean> list);

        void onActionIdLoaded(String actionId);

        void showQrCodePage(String acCode);

        void openLiLinYunQrCode(String qrCode);

        void onLiLinDoorSelected(LiLinDoorBean bean);
    }

    interface View extends BaseView {

        void initActionBar();

        void initListener();

        void exit();

        void setTvVillageText(String villageText);

        void showDialog();

        void setImOwnerImageResult(int resId);

        void setImTenementImageResult(int resId);

        void setBtnRegisterView(boolean enabled);

        void setTvNumber(String number);

        void showWebActivity(String url);

        void toInviteActivity(CallerBean bean);

        void toProtocolActivity();

        void toQrCodeActivity(String qrCode);

        /**
         * effectiveTime is the validity in minutes; startTime and endTime read "yyyy-M-d H:m:s".
         */
        void toLiLinYunQrCodeActivity(String qrCode, String effectiveTime, String startTime, String endTime);

        void getJinDiDeviceList(String commNum, String commId, String userId);

        void getJinDiCardList(String deviceId);

        void getQrCodeActionId();

        /**
         * minutes is how long the visitor code stays valid.
         */
        void getCustomQrCode(String sdkKeys, String actionId, int minutes);

        void getLiLinDoorList(String commNum, String commId, String roomId);

        void getLiLinQrCode(LiLinDoorBean bean);

        void getLiLinYunQrCode(String commNum, String commId, String roomId, String userId, String startTime, String endTime);

        void getVisitorQRCode(String commId, String mobile, String personCode, String visitorName, String visitorPhone,
                              String usable, String roomId);
    }
}
