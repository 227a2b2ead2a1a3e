/*
 * Screen contract for the custom QR code presenter: setup, showing the rendered bitmap, and the
 * fetches whose results come back through CustomQrCodeCallback.
 */
package peldador;

import android.graphics.Bitmap;

import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.ui.Base.BaseView;

public interface CustomQrCodeView extends BaseView {

    void initActionBar(boolean isJinDiRequest);
    void initListener();
    void setImageBitmap(Bitmap bitmap);
    void getQrCodeActionId();
    void getCustomQrCode(String sdkKeysName, String actionId);
    void getJinDiCardList(String sdkKey);
    void getLiLinQrcode(LiLinDoorBean liLinDoor);
}
