/*
 * Runs the main screen: tab styling, login checks, permission prompts, the ad dialog, update
 * checks and three door-access flows. openAction is set to 0 by openDoor, 1 by generateQrCode and
 * 2 by startOpenDoor. It is read later when onJinDiDoorLoaded or onLiLinDoorLoaded receive
 * results, so each callback acts on whichever flow ran last. doorType picks which request those
 * flows make and is set through setDoorType. setDoorRequestType asks the view for the door type
 * using the community cached by init or checkLogin. Visitor QR codes use the cardDoor and
 * personCode cached by onVisitorCardsLoaded.
 */
package thwy.cust.android.ui.Main;

import android.content.Intent;
import android.os.Build;

import java.util.List;

import javax.inject.Inject;

import app.community.OneKeyControl;
import js.ble.service.client.JsBleClient;

import util.AppUtils;
import utils.BleHelper;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.App;
import thwy.cust.android.bean.Ad.AdDialogBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class MainPresenterImpl implements MainContract.MainPresenter{

    private MainContract.MainView view;
    private UserModel userModel;
    /**
     * Holds 0, 1 or 2. The load callbacks switch on it with no default case, so any other value
     * does nothing beyond their null checks.
     */
    private int openAction;
    private List<String> doorCodes;
    private OneKeyControl oneKeyControl;
    private List<OpenBean> doorList;
    /**
     * Starts empty, so getVisitorQrCode sends blank card and person codes until
     * onVisitorCardsLoaded supplies one.
     */
    private String personCode = "";
    /**
     * Holds the first entry of the last non-empty list given to onVisitorCardsLoaded; it is null
     * until then.
     */
    private OpenBean cardDoor;
    private OpenBean selectedDoor;
    private BleHelper helper;
    private int doorRequestType;  //门禁请求类型： 1:一键开门
    /**
     * Null until setDoorType is called. The door flows treat null or empty the same as a type that
     * matches neither tag.
     */
    private String doorType;
    /**
     * Cached by init and checkLogin. setDoorRequestType only requests the door type while this is
     * non-null.
     */
    private CommunityBean community;

    @Inject
    public MainPresenterImpl(MainContract.MainView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        // The view must already return a context when the presenter is constructed.
        helper = new BleHelper(this.view.getContext());
    }

    @Override
    public void init(Intent intent) {
        // The pager and listeners are set up before switchTab(0), which styles the tabs and shows
        // the first page.
        view.initViewPager();
        view.initListener();
        switchTab(0);
        //查询社区信息
        community = userModel.loadCommunity();
        //查询用户信息
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        // Without a selected community, init stops here, so the ad dialog, the update check and
        // initJsSdk are all skipped.
        if (community == null) {
            return;
        }
        else{
            //加载广告页
            view.getAdDialog(community.getCommID());
        }
        //检测更新
        view.checkUpdate(userId, Build.MODEL, "Android/" + Build.VERSION.RELEASE,
                AppUtils.getVersionName(App.getInstance().getApplicationContext()));
        view.initJsSdk();

    }

    @Override
    public void requestLocationPermission() {
        view.checkLocationPermission();
    }

    /**
     * 申请其他权限
     */
    @Override
    public void requestOtherPermission() {
        view.checkOtherPermission();
    }

    @Override
    public void switchTab(int page) {
        // Each case highlights one tab with its pressed icon and red text and greys the other
        // three. Only page 3 turns on light status-bar mode. For example, page 1 sets
        // main_lease_pressed and red_e42e32 on the shop tab. An unknown page changes no styling
        // but still reaches switchView.
        switch (page) {
            case 0:
                view.setTvIndexDrawable(R.mipmap.main_index_pressed);
                view.setTvShopDrawable(R.mipmap.main_shop_nomal);
                view.setTvDesignDrawable(R.mipmap.main_shopping_nomal);
                view.setTvUserDrawable(R.mipmap.main_user_nomal);
                view.setStatusBarLightMode(false);
                view.setTvIndexTextColor(R.color.red_e42e32);
                view.setTvShopTextColor(R.color.gray_9b);
                view.setTvDesignTextColor(R.color.gray_9b);
                view.setTvUserTextColor(R.color.gray_9b);
                break;
            case 1:
                view.setTvIndexDrawable(R.mipmap.main_index_nomal);
                view.setTvShopDrawable(R.mipmap.main_lease_pressed);
                view.setTvDesignDrawable(R.mipmap.main_shopping_nomal);
                view.setTvUserDrawable(R.mipmap.main_user_nomal);
                view.setStatusBarLightMode(false);
                view.setTvIndexTextColor(R.color.gray_9b);
                view.setTvShopTextColor(R.color.red_e42e32);
                view.setTvDesignTextColor(R.color.gray_9b);
                view.setTvUserTextColor(R.color.gray_9b);
                break;
            case 2:
                view.setTvIndexDrawable(R.mipmap.main_index_nomal);
                view.setTvShopDrawable(R.mipmap.main_shop_nomal);
                view.setTvDesignDrawable(R.mipmap.main_shopping_pressed);
                view.setTvUserDrawable(R.mipmap.main_user_nomal);
                view.setStatusBarLightMode(false);
                view.setTvIndexTextColor(R.color.gray_9b);
                view.setTvShopTextColor(R.color.gray_9b);
                view.setTvDesignTextColor(R.color.red_e42e32);
                view.setTvUserTextColor(R.color.gray_9b);
                break;
            case 3:
                view.setTvIndexDrawable(R.mipmap.main_index_nomal);
                view.setTvShopDrawable(R.mipmap.main_shop_nomal);
                view.setTvDesignDrawable(R.mipmap.main_shopping_nomal);
                view.setTvUserDrawable(R.mipmap.main_user_pressed);
                view.setStatusBarLightMode(true);
                view.setTvIndexTextColor(R.color.gray_9b);
                view.setTvShopTextColor(R.color.gray_9b);
                view.setTvDesignTextColor(R.color.gray_9b);
                view.setTvUserTextColor(R.color.red_e42e32);
                break;
            default:break;
        }
        view.switchView(page);
    }

    @Override
    public void checkLogin() {
        UserBean userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
        // Only a missing user leads to logout: stored users are deleted, a prompt is shown and the
        // login screen is opened. The community is refreshed either way.
        if (userBean == null) {
            userModel.deleteAllUser();
            view.showMsg("请先登录");
            view.toLoginActivity();
            return;
        }
    }

    @Override
    public void openDoor() {
        // Set before the checks, so a later onJinDiDoorLoaded or onLiLinDoorLoaded takes the
        // case-0 branch.
        openAction = 0;
        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            view.showMsg("请先登录账号");
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            view.showMsg("请先选择小区");
            return;
        }
        HousesBean housesBean = userModel.loadHousesBean();
        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            return;
        }

        // A doorType containing the first tag tested loads the JinDi card list. An empty doorType,
        // or one without the second tag, loads the LiLin door list. A doorType with only the
        // second tag requests nothing.
        if (!StringUtils.isEmpty(doorType) && doorType.contains("令令")) {
            view.getJinDiCardList(communityBean.getCommID(), communityBean.getId(), userBean.getId());
        } else if (StringUtils.isEmpty(doorType) || !doorType.contains("立林云")) {
            view.getLiLinDoorList(communityBean.getCommID(), communityBean.getId(), housesBean.getRoomID());
        }
    }

    @Override
    public void startOpenDoor() {
        // Unlike openDoor, every early exit here also calls setIsOpenning(false), so the view's
        // opening state is cleared when the one-tap flow cannot start.
        openAction = 2;
        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            view.showMsg("请先登录账号");
            view.setIsOpenning(false);
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            view.showMsg("请先选择小区");
            view.setIsOpenning(false);
            return;
        }
        HousesBean housesBean = userModel.loadHousesBean();
        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            view.setIsOpenning(false);
            return;
        }
        // Makes the same choice as openDoor; the callbacks then see openAction 2.
        if (!StringUtils.isEmpty(doorType) && doorType.contains("令令")) {
            view.getJinDiCardList(communityBean.getCommID(), communityBean.getId(), userBean.getId());
        } else if (StringUtils.isEmpty(doorType) || !doorType.contains("立林云")) {
            view.getLiLinDoorList(communityBean.getCommID(), communityBean.getId(), housesBean.getRoomID());
        }
    }

    /**
     * Seeds JsBleClient with the card's secret key and physical number. The progress indicator and
     * the scan start only if checkBleStatus returns true.
     */
    private void startBleDoor(OpenBean cardDoor) {
        if (cardDoor == null) {
            view.showMsg("获取门禁列表失败，请重试");
            view.setProgressVisible(false);
            return;
        }

        JsBleClient.setBleInitData(0,cardDoor.getSecretKey(),cardDoor.getPhysicalNo());
        if (view.checkBleStatus()) {
            view.setProgressVisible(true);
            view.startJsScan();
        }
    }

    @Override
    public void generateQrCode() {//展示二维码
        // openAction 1 makes the load callbacks open a QR-code screen instead of a door screen.
        openAction = 1;
        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            view.showMsg("请先登录账号");
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        if (communityBean == null) {
            view.showMsg("请先选择小区");
            return;
        }
        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            return;
        }

        // Here a doorType with the second tag gets its own branch through getLiLinYunQrCode. Every
        // other doorType, including null, falls back to the LiLin door list.
        if (!StringUtils.isEmpty(doorType) && doorType.contains("令令")) {
            view.getJinDiCardList(communityBean.getCommID(), communityBean.getId(), userBean.getId());
        } else if (!StringUtils.isEmpty(doorType) && doorType.contains("立林云")) {
            view.getLiLinYunQrCode(communityBean.getCommID(), communityBean.getId(), housesBean.getRoomID(), userBean.getId());
        } else {
            view.getLiLinDoorList(communityBean.getCommID(), communityBean.getId(), housesBean.getRoomID());
        }
    }

    @Override
    public void getVisitorQrCode() {
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        String cardID = "";
        // The card ID is used only when a card has been cached and its ID is non-empty.
        if (cardDoor != null && !StringUtils.isEmpty(cardDoor.getCardId())) {
            cardID = cardDoor.getCardId();
        }

        if (housesBean != null && communityBean != null) {
            String roomID = housesBean.getRoomID();
            // Card and person codes are sent together or not at all. If either one is empty, both
            // are sent as empty strings.
            if (!StringUtils.isEmpty(cardID) && !StringUtils.isEmpty(personCode)) {
                view.getVisitorQRCode(communityBean.getCommID(), cardID, personCode, roomID);
            } else {
                view.getVisitorQRCode(communityBean.getCommID(), "", "", roomID);
            }
        } else {
            // A missing community with a bound house ends without any message; only a missing
            // house shows one.
            if (housesBean == null) {
                view.showMsg("该小区没有绑定房屋");
            }
        }
    }

    @Override
    public void onVisitorCardsLoaded(List<OpenBean> data) {
        // A null or empty list keeps any earlier card and person code, so the request still goes
        // out with the old values or blanks.
        if (data != null && data.size() > 0) {
            cardDoor = data.get(0);
            personCode = data.get(0).getPersonCode();
        }
        getVisitorQrCode();
    }

    @Override
    public void onQrCodeLoaded(String data) {
        // Empty or null results here, and in the next two callbacks, are ignored without any
        // message.
        if(!StringUtils.isEmpty(data)) {
            view.toQrCodeActivity(data);
        }
    }

    @Override
    public void onLiLinQrCodeLoaded(String data) {
        if(!StringUtils.isEmpty(data)){
            view.toLiLinYunQrCodeActivity(data);
        }
    }

    @Override
    public void onAdDialogLoaded(List<AdDialogBean> data) {
        if( data != null && data.size()>0 ){
            view.toAdDialog(data);
        }
    }

    @Override
    public void onJinDiDoorLoaded(JinDiDeViceBean jinDiDeVicBean) {
        if (jinDiDeVicBean != null) {

            List<JinDiDeViceBean.SDKKeysBean> sdkKeys = jinDiDeVicBean.getSDKKeys();
            // With no keys, the no-device message is shown and a one-tap open is marked as
            // finished.
            if (!StringUtils.isEmpty(sdkKeys)) {
                switch (openAction) {
                    case 0:
                        // Cases 0 and 2 both open the door screen only when checkBleStatus returns
                        // true. Only case 2 also clears the opening state when it returns false.
                        if (view.checkBleStatus()) {
                            view.toJinDiOpenDoorActivity(sdkKeys, jinDiDeVicBean.getActionId());
                        }
                        break;
                    case 1:

                        // Joins every SDK key with commas for the QR screen, leaving out the
                        // separator after the last key. For example, keys A, B and C become
                        // "A,B,C".
                        StringBuilder sdkKey = new StringBuilder("");
                        int sdkKeysLength = sdkKeys.size();
                        for(int i = 0; i < sdkKeysLength; i ++){
                            sdkKey.append(sdkKeys.get(i).getSDKKey());
                            if(i != sdkKeysLength-1){
                                sdkKey.append(",");
                            }
                        }
                        view.toJindiQrCodeActivity(sdkKey.toString(), jinDiDeVicBean.getActionId());
                        break;
                    case 2:
                        if (view.checkBleStatus()) {
                            view.toJinDiOpenDoorActivity(sdkKeys, jinDiDeVicBean.getActionId());
                        } else {
                            view.setIsOpenning(false);
                        }
                        break;
                }
            } else {
                view.showMsg("没有获取到门禁设备");
                if (openAction == 2) {
                    view.setIsOpenning(false);
                }
            }
        } else if (openAction == 2) {
            view.setIsOpenning(false);
        }
    }

    @Override
    public void onLiLinDoorLoaded(LiLinDoorBean data) {
        if (data != null) {
            // Uses the same dispatch as onJinDiDoorLoaded, except that case 1 passes the whole
            // bean to the LiLin QR screen.
            switch (openAction) {
                case 0:
                    if (view.checkBleStatus()) {
                        view.toLiLinOpenDoorActivity(data);
                    }
                    break;
                case 1:
                    view.toLiLinQrCodeActivity(data);
                    break;
                case 2:
                    if (view.checkBleStatus()) {
                        view.toLiLinOpenDoorActivity(data);
                    } else {
                        view.setIsOpenning(false);
                    }
                    break;
            }
        } else {
            view.showMsg("没有获取到门禁设备");
            if (openAction == 2) {
                view.setIsOpenning(false);
            }
        }

    }

    @Override
    public void setDoorRequestType(int type) {
        doorRequestType = type;
        // With no cached community, the type is stored but no door-type request is made.
        if (community != null) {
            view.getDoorType(community.getCommID(), community.getId());
        }
    }

    @Override
    public void setDoorType(String str) {
        doorType = str;
        // Only request type 1 shows the open-door dialog; any other type just keeps the string for
        // the door flows.
        switch (doorRequestType) {
            case 1://门禁一键开门
                view.showOpenDoorDialog();
                break;
        }
    }

    @Override
    public String getDoorType2(){
        return doorType;
    }

}
