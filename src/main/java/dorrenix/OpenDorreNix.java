/*
 * Runs a phone door-opening screen from the Intent that started it. handleIntent stores the action
 * id, the SDK key list and an optional LiLin door bean, shows the waiting state, then asks the
 * view to check permissions. openDoor later chooses LiLin opening when a bean was given, and
 * Bluetooth opening with the stored keys and action id otherwise. showFailedState swaps the
 * waiting animation for a retry prompt.
 */
package dorrenix;

import android.content.Intent;
import android.view.View;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;

import selsadex.OpenSelsaDex;

public class OpenDorreNix implements OpenSelsaDex.OpenDorreNixContract{
    private OpenSelsaDex.OpenPeldaDor view;
    private String actionId;
    private List<JinDiDeViceBean.SDKKeysBean> sdkKeys;
    private LiLinDoorBean liLinDoor;


    public OpenDorreNix(OpenSelsaDex.OpenPeldaDor view){
        this.view=view;
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initActionBar();
        view.initListener();
        actionId = intent.getStringExtra("Action_ID");
        // Unchecked cast of the serializable extra; it yields null when the extra is absent.
        sdkKeys = (List<JinDiDeViceBean.SDKKeysBean>) intent.getSerializableExtra("SdkKey_List");
        liLinDoor = (LiLinDoorBean) intent.getSerializableExtra("LiLinDoorBean");
        // The waiting state is shown before the permission check so the screen already shows
        // progress while the view asks for access.
        showOpeningState();
        checkAccess();
    }

    @Override
    public void showOpeningState() {
        view.flWaterVisible(View.VISIBLE);
        view.tvRetryVisible(View.GONE);
        view.tvTitleText("手机开门效验中");
        view.tvTitleColor(R.color.black_00);
        view.tvHintText("请靠近小区门禁");
        view.tvHintColor(R.color.black_00);
    }

    @Override
    public void showFailedState() {
        // Only visibility and text change here, so the title and hint keep the colours set by
        // showOpeningState.
        view.flWaterVisible(View.GONE);
        view.tvRetryVisible(View.VISIBLE);
        view.tvTitleText("失败了");
        view.tvHintText("请靠近小区门禁，并点击重试");
        view.tvRetryText("点击重试");
    }

    @Override
    public void checkAccess() {
        view.checkPermission();
    }

    @Override
    public void openDoor() {
        // A non-null LiLin bean always wins; sdkKeys and actionId are used only when it is null,
        // and either may be null.
        if (liLinDoor != null) {
            //使用李林云开门
            view.LiLinOpenDoor(liLinDoor);
        } else {
            //使用蓝牙开门
            view.BluteOpenDoor(sdkKeys, actionId);
        }
    }
}
