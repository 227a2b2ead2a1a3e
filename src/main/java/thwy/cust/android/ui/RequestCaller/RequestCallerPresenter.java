/*
 * Runs the visitor-pass screen: start() loads the saved user, community and house, and
 * submitVisitor() checks the form and then picks one of three door flows by looking for text in
 * the door type passed in the Intent. Each flow asks the view for a network call. The view reports
 * back through the on… callbacks, and these end by opening a QR code or invite page.
 * submitVisitor() must run first, because it stores visitorName, visitorPhone, visitorDuration,
 * startTime and endTime, which the later callbacks read. The register button is enabled only while
 * the protocol, name and phone flags are all true.
 */
package thwy.cust.android.ui.RequestCaller;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class RequestCallerPresenter implements RequestCallerContract.Presenter{
    private RequestCallerContract.View view;
    private UserModel userModel;
    private UserBean user;
    private CommunityBean community;
    private HousesBean houses;
    private String doorType;
    /**
     * Starts empty and is replaced only when onPersonCodeLoaded receives a non-empty list.
     */
    private String personCode = "";
    private int visitorType;
    /**
     * Each flag is set by its own change callback, and the three are combined to enable or disable
     * the register button.
     */
    private boolean protocolAgreed, visitorNameFilled, visitorPhoneFilled;
    private String visitorName, visitorPhone, visitorDuration, startTime, endTime;
    /**
     * Guest count shown on screen, kept between 1 and 10 by changeCount.
     */
    private int count;
    private OpenBean openBean;
    /**
     * lastCode is not read in this class; sdkKey is set in onDoorDevicesLoaded and read in
     * onActionIdLoaded.
     */
    private String lastCode, sdkKey;

    @Inject
    public RequestCallerPresenter(RequestCallerContract.View view, UserModel userModel){
        this.view = view;
        // Type 1 is the owner option, matching the select/no_select images set in setVisitorType.
        this.visitorType = 1;
        this.userModel = userModel;
        this.count = 1;
    }

    @Override
    public void start(Intent intent) {
        view.initActionBar();
        view.initListener();
        community = userModel.loadCommunity();
        user = userModel.loadUserBean();
        houses = userModel.loadHousesBean();
        // If any of the three saved records is missing, the screen closes before doorType is read,
        // so later calls would find doorType and community null.
        if (community == null || user == null || houses == null) {
            view.showMsg("请先选择房屋");
            view.exit();
        } else {
            // 选中的门禁类型
            doorType = intent.getStringExtra(RequestCallerActivity.door_type);
            //住户房号
            view.setTvVillageText(community.getCommName() + " " + houses.getRoomName());
            // 显示弹窗
            view.showDialog();
        }
    }

    /**
     * 设置访客类型
     * @param type
     */
    @Override
    public void setVisitorType(int type) {
        this.visitorType = type;
        // Any value other than 1 marks the tenant option as selected.
        if (type == 1) {
            view.setImOwnerImageResult(R.mipmap.select);
            view.setImTenementImageResult(R.mipmap.no_select);
        } else {
            view.setImOwnerImageResult(R.mipmap.no_select);
            view.setImTenementImageResult(R.mipmap.select);
        }
    }

    /**
     * 提交访客
     * @param visitorName
     * @param visitorPhone
     * @param visitorDuration
     */
    @Override
    public void submitVisitor(String visitorName, String visitorPhone, String visitorDuration){
        if(StringUtils.isEmpty(visitorName)){
            view.showMsg("请输入访客姓名");
            return;
        }
        if(StringUtils.isEmpty(visitorPhone)){
            view.showMsg("请输入访客电话");
            return;
        }
        // Accepts only 11 characters starting with "1"; for example "13800000000" passes, but
        // "2380000000" and "1380000000" (10 digits) fail.
        if(visitorPhone.length() != 11 || !visitorPhone.startsWith("1")){
            view.showMsg("手机号码格式有误(11位手机号)");
            return;
        }
        if(!protocolAgreed){
            view.showMsg("未勾选免责申明");
            return;
        }
        this.visitorName = visitorName;
        this.visitorPhone = visitorPhone;
        this.visitorDuration = visitorDuration;
        // The "令令" test comes first, so a type containing both markers follows this branch; a null
        // or empty type falls through to the default flow.
        if (!StringUtils.isEmpty(doorType) && doorType.contains("令令")) {
            view.getJinDiDeviceList(community.getCommID(), community.getId(), user.getId());
        } else if (!StringUtils.isEmpty(doorType) && doorType.contains("立林云")) {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);            //获取年
            int month = cal.get(Calendar.MONTH) + 1;      //获取月份，0表示1月份
            int day = cal.get(Calendar.DAY_OF_MONTH);     //获取当前天数
            int hour = cal.get(Calendar.HOUR_OF_DAY);      //小时
            int minute = cal.get(Calendar.MINUTE);        //分钟
            int second = cal.get(Calendar.SECOND);        //秒
            // 生成开始时间
            startTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
            // 生成结束时间, 根据选择的有效时间来决定结束的时间
            Calendar endCal = (Calendar) cal.clone();
            // visitorDuration is a whole number of hours; Integer.parseInt throws
            // NumberFormatException if it is not integer text.
            endCal.add(Calendar.HOUR_OF_DAY, Integer.parseInt(visitorDuration));
            // The start minute and second are reused because adding whole hours leaves them
            // unchanged; if the duration crosses midnight, endCal's year, month and day move
            // forward.
            endTime = endCal.get(Calendar.YEAR) + "-" + (endCal.get(Calendar.MONTH) + 1) + "-" + endCal.get(Calendar.DAY_OF_MONTH) + " " + endCal.get(Calendar.HOUR_OF_DAY) + ":" + minute + ":" + second;
            // 立林云
            view.getLiLinYunQrCode(community.getCommID(), community.getId(), houses.getRoomID(), user.getId(), startTime, endTime);
        } else {
            // 默认使用立林
            view.getLiLinDoorList(community.getCommID(), community.getId(), houses.getRoomID());
        }
    }

    @Override
    public void onDeviceLoaded(JinDiDeViceBean bean) {
        // A null bean is ignored without any message.
        if (bean != null) {
            List<JinDiDeViceBean.SDKKeysBean> sdkKeyList = bean.getSDKKeys();
            if (!StringUtils.isEmpty(sdkKeyList)) {
                // Joins every SDK key with commas and no trailing separator, so keys a, b, c give
                // "a,b,c".
                StringBuilder sb = new StringBuilder("");
                int size = sdkKeyList.size();
                for (int i = 0; i < size; i++) {
                    sb.append(sdkKeyList.get(i).getSDKKey());
                    if (i != size - 1) {
                        sb.append(",");
                    }
                }

                // Converts the duration from hours to minutes; "2" becomes 120.
                view.getCustomQrCode(sb.toString(), bean.getActionId(), Integer.parseInt(visitorDuration)*60);
            } else {
                view.showMsg("没有获取到门禁设备");
            }
        }
    }

    @Override
    public void onDeviceSelected(JinDiDeViceBean deviceBean) {
        // The device id is turned into a string before the card list is requested.
        loadJinDiCards(String.valueOf(deviceBean.getDeviceId()));
    }

    private void loadJinDiCards(String deviceId) {
        view.getJinDiCardList(deviceId);
    }

    /**
     * 请求访客二维码
     */
    private void requestVisitorQrCode(){
        // 获得 user houses,community
        UserBean userBean = userModel.loadUserBean();
        CommunityBean commu = userModel.loadCommunity();
        HousesBean houseBean = userModel.loadHousesBean();
        // The message is shown only for a missing house; a missing user or community returns
        // silently.
        if (houseBean == null || commu == null || userBean == null) {
            if(houseBean == null){
                view.showMsg("该小区没有绑定房屋");
            }
            return;
        }
        String roomId = houseBean.getRoomID();
        if(StringUtils.isEmpty(personCode)){
            view.getVisitorQRCode(commu.getCommID(), userBean.getMobile(), personCode, visitorName, visitorPhone, visitorDuration, roomId);
        } else {
            view.getVisitorQRCode(commu.getCommID(), userBean.getMobile(), personCode, visitorName, visitorPhone, visitorDuration, roomId);
        }
    }

    @Override
    public void parseInvite(String string) {
        // Gson returns null for empty input, and that case shows the retry message.
        CallerBean bean = new Gson().fromJson(string, CallerBean.class);
        if(bean == null){
            view.showMsg("生成邀请二维码失败,请重试");
            return;
        }
        view.toInviteActivity(bean);
    }

    /**
     * 取得临时密码后请求访客二维码
     */
    @Override
    public void onPersonCodeLoaded(List<OpenBean> list) {
        // Only the first entry's person code is used; on a null or empty list the previous code
        // (initially "") is kept, and the QR request still goes ahead.
        if (list != null && list.size() > 0) {
            OpenBean openBean = list.get(0);
            personCode = openBean.getPersonCode();
        }
        requestVisitorQrCode();
    }

    @Override
    public void openProtocol() {
        view.toProtocolActivity();
    }

    @Override
    public void onProtocolChanged(boolean isChecked){
        protocolAgreed = isChecked;
        // The same three-flag rule appears in onNameChanged and onPhoneChanged, each using its
        // fresh argument in place of the stored flag.
        if(isChecked && visitorNameFilled && visitorPhoneFilled){
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void onNameChanged(boolean isFilled){
        visitorNameFilled = isFilled;
        if(protocolAgreed && isFilled && visitorPhoneFilled){
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void onPhoneChanged(boolean isFilled){
        visitorPhoneFilled = isFilled;
        if(protocolAgreed && visitorNameFilled && isFilled){
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void onCheckedChanged(boolean check) {
        // The check argument is not stored, so the next change callback decides the button again
        // from the three flags alone.
        if(protocolAgreed && visitorNameFilled && visitorPhoneFilled && check){
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void openWeb(String url) {
        if(!StringUtils.isEmpty(url)){
            view.showWebActivity(url);
        }
    }

    @Override
    public void changeCount(boolean isUplus) {
        if (isUplus) {
            // With count starting at 1, this keeps it at or below 10, and the decrement below
            // keeps it at or above 1.
            if (count >= 0 && count < 10) {
                count++;
            }
        } else {
            if (count > 1) {
                count--;
            }
        }
        view.setTvNumber(String.valueOf(count));
    }

    /**
     * 获取到关联设备列表
     *
     * @param list
     */
    @Override
    public void onDoorDevicesLoaded(List<JinDiDeViceBean> list) {
        // An empty or null device list ends the flow with a failure message.
        if (list == null || list.size() < 1) {
            view.showMsg("开门失败，请重试");
            return;
        }
        // 默认为0
        int n = 0;
        // Only the first device's key is kept, and onActionIdLoaded reads it after the view
        // returns an action id.
        sdkKey = list.get(n).getSDKKey();
        // 获取二维码actionId
        view.getQrCodeActionId();
    }

    /**
     * 获取到actionId后获取二维码
     * @param actionId
     */
    @Override
    public void onActionIdLoaded(String actionId) {
        // Relies on sdkKey from onDoorDevicesLoaded and visitorDuration from submitVisitor; the
        // duration is passed in minutes (hours × 60).
        view.getCustomQrCode(sdkKey, actionId, Integer.parseInt(visitorDuration)*60);
    }

    /**
     * 获取到二维码后跳转二维码页
     * @param acCode
     */
    @Override
    public void showQrCodePage(String acCode) {
        view.toQrCodeActivity(acCode);
    }

    /**
     * 跳转立林云二维码页
     * @param qrCode
     */
    @Override
    public void openLiLinYunQrCode(String qrCode) {
        if (!StringUtils.isEmpty(qrCode)) {
            // Passes the validity in minutes as text, together with the start and end times built
            // in submitVisitor.
            view.toLiLinYunQrCodeActivity(qrCode, "" + Integer.parseInt(visitorDuration)*60, startTime, endTime);
        }
    }

    /**
     * 获取立林门禁二维码
     * @param bean
     */
    @Override
    public void onLiLinDoorSelected(LiLinDoorBean bean) {
        if (bean == null) return;
        view.getLiLinQrCode(bean);
    }
}
