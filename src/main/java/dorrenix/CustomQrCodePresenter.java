/*
 * Shows a door QR code image, either by encoding a code string passed in the launching Intent or
 * by asking the view to fetch one. handleIntent picks the route: a ready string is rendered at
 * once, a LiLin door bean goes to view.getLiLinQrcode, and otherwise view.getCustomQrCode gets the
 * Intent's key and action. The view reports back through onSdkKeysLoaded, which stores the first
 * device's SDK key and asks for an action id, then onActionIdLoaded, which requests the code with
 * that stored key. showQrCode renders the string that comes back.
 */
package dorrenix;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import java.util.List;

import util.QrCodeUtils;
import util.StringUtils;

import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;

import selsadex.CustomQrCodeCallback;
import peldador.CustomQrCodeView;

public class CustomQrCodePresenter implements CustomQrCodeCallback {
    private CustomQrCodeView view;
    /**
     * Set only by onSdkKeysLoaded and read by onActionIdLoaded, so those callbacks must run in
     * that order.
     */
    private String sdkKey;

    public CustomQrCodePresenter(CustomQrCodeView view) {
        this.view = view;
    }
    @Override
    public void handleIntent(Intent intent) {
        String qrCode = intent.getStringExtra("QrCode");
        boolean isJinDiRequest = intent.getBooleanExtra("isJinDiRequest", false);
        LiLinDoorBean liLinDoor = (LiLinDoorBean) intent.getSerializableExtra("LiLinDoorBean");
        String sdkKeys = intent.getStringExtra("SdkKeys");
        String action = intent.getStringExtra("actionId");
        // The action bar and listeners are set up before any branch, so the screen is ready even
        // if encoding fails or nothing is fetched.
        view.initActionBar(isJinDiRequest);
        view.initListener();
        if (!StringUtils.isEmpty(qrCode)) {  //已有二维码内容，直接生成图片
            try {
                Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(qrCode);
                view.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                // An encoding failure is only printed, and no image is set.
                e.printStackTrace();
            }
        } else { //没有二维码内容，向接口请求
            if (liLinDoor != null) { //使用李林二维码
                view.getLiLinQrcode(liLinDoor);
            } else {        //请求自定义二维码
                // sdkKeys and action may be null here when the Intent lacks those extras.
                view.getCustomQrCode(sdkKeys, action);
            }
        }
    }

    @Override
    public void onSdkKeysLoaded(List<JinDiDeViceBean> jinDiDeVices) {
        // A null or empty list stops the chain here with a failure message, so no action id is
        // requested.
        if (jinDiDeVices != null && jinDiDeVices.size() >= 1) {
            sdkKey = jinDiDeVices.get(0).getSDKKey();
            view.getQrCodeActionId();
        } else {
            view.showMsg("开门失败，请重试");
        }
    }

    @Override
    public void onActionIdLoaded(String actionId) {
        // sdkKey is still null unless onSdkKeysLoaded ran earlier with a non-empty list.
        view.getCustomQrCode(sdkKey, actionId);
    }

    @Override
    public void showQrCode(String qrCode) {
        try {
            Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(qrCode);
            view.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void fetchJinDiCardList(String sdkKey) {
        view.getJinDiCardList(sdkKey);
    }
}
