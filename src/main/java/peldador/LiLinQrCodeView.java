/*
 * Screen contract for the LiLin QR code presenter: setup, the rendered bitmap, and a fetch keyed
 * by community, room and user ids.
 */
package peldador;

import android.graphics.Bitmap;

import thwy.cust.android.ui.Base.BaseView;

public interface LiLinQrCodeView extends BaseView {
    void initActionBar(boolean isJinDiRequest,String effectiveTime);
    void initListener();
    void setImageBitmap(Bitmap bitmap);
    void getLiLinYunQrCode(String commId, String commuintyId, String roomId,String userId,String startTime,String endTime);

}
