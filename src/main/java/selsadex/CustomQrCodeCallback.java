/*
 * Callbacks by which the custom QR code screen hands in its Intent and returns fetched device
 * keys, an action id and the code string.
 */
package selsadex;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;

public interface CustomQrCodeCallback {
    void handleIntent(Intent intent);
    void onSdkKeysLoaded(List<JinDiDeViceBean> jinDiDeVices);
    void onActionIdLoaded(String actionId);

    void showQrCode(String qrCode);
}
