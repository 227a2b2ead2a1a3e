/*
 * Contract between the main screen's view and its presenter. The presenter drives tab styling,
 * permission prompts, login redirects, update checks and door-opening flows by calling MainView.
 * The view starts the network loads and reports their results back through the presenter's
 * on...Loaded methods, which take door, visitor-card, QR-code and ad data. The presenter's door
 * flows first need a door type stored through setDoorType.
 */
package thwy.cust.android.ui.Main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;

import java.util.List;

import app.community.OneKeyControl;
import thwy.cust.android.bean.Ad.AdDialogBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.ui.Base.BaseView;

public interface MainContract {

    /**
     * Empty marker interface; MainModule implements it but gains no members from it.
     */
    interface MainModuleContract{

    }

    interface MainView extends BaseView{

        Context getContext();

        void initListener();

        void initViewPager();

        /**
         * page is a tab index. MainPresenterImpl.switchTab styles pages 0 to 3 and still passes
         * any other value through to this method.
         */
        void switchView(int page);

        void setTvIndexDrawable(@DrawableRes int resId);

        void setTvShopDrawable(@DrawableRes int resId);

        void setTvDesignDrawable(@DrawableRes int resId);

        void setTvUserDrawable(@DrawableRes int resId);

        /**
         * The presenter passes color resource IDs here, such as R.color.gray_9b, not drawables.
         */
        void setTvIndexTextColor(int resId);

        void setTvShopTextColor(int resId);

        void setTvDesignTextColor(int resId);

        void setTvUserTextColor(int resId);

        void showPermissionMsgView(String msg);

        void checkLocationPermission();

        void checkOtherPermission();

        OneKeyControl initOneKeyControl();

        void getVisitorQRCode(String communityID, String cardID, String personCode, String roomID);

        void toQrCodeActivity(String url);

        void getLiLinYunQrCode(String communityID, String communityCod, String roomID, String consumerCode);

        void toLiLinYunQrCodeActivity(String qrCode);

        void getAdDialog(String communityID);

        void toAdDialog(List<AdDialogBean> list);

        void getJinDiCardList(String blueType, String communityIYD, String consumerCode);

        void toJinDiOpenDoorActivity(List<JinDiDeViceBean.SDKKeysBean> sdkKeysBeen, String actionId);

        void toJindiQrCodeActivity(String sdkKeys, String actionId);

        void getLiLinDoorList(String blueType, String communityID, String roomID);

        void toLiLinOpenDoorActivity(LiLinDoorBean liLinDoorBean);

        void toLiLinQrCodeActivity(LiLinDoorBean liLinDoorBean);

        void getDoorType(String communityID, String communityCode);

        void showOpenDoorDialog();

        void startJsScan();

        boolean checkBleStatus();

        void initJsSdk();

        void setStatusBarLightMode(boolean flag);

        /**
         * The presenter passes false to clear the opening state whenever a one-tap open stops
         * before reaching a door screen.
         */
        void setIsOpenning(boolean isOpenning);

        void checkUpdate(String uid, String model, String version, String app_version);

        void toLoginActivity();

    }

    interface MainPresenter{

        void init(Intent intent);

        void switchTab(int page);

        void checkLogin();

        void requestLocationPermission();

        void requestOtherPermission();

        void openDoor();

        void startOpenDoor();

        void generateQrCode();

        void getVisitorQrCode();

        void onVisitorCardsLoaded(List<OpenBean> list);

        void onQrCodeLoaded(String url);

        void onLiLinQrCodeLoaded(String url);

        void onAdDialogLoaded(List<AdDialogBean> adDialogBeanList);

        void onJinDiDoorLoaded(JinDiDeViceBean jinDiDeVicBean);

        void onLiLinDoorLoaded(LiLinDoorBean liLinDoorBean);

        /**
         * A type of 1 makes the next setDoorType call show the open-door dialog in
         * MainPresenterImpl; any other value is only stored.
         */
        void setDoorRequestType(int type);

        /**
         * The stored string decides which request openDoor, startOpenDoor and generateQrCode make.
         */
        void setDoorType(String str);

        /**
         * Returns the value last given to setDoorType, or null before any call.
         */
        String getDoorType2();
    }
}
