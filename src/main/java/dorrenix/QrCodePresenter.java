/*
 * Shows a LiLin-cloud QR code for the current user's house, rendering a string from the Intent
 * when one is given. Otherwise it loads the saved community, house and user from UserModel and
 * asks the view to fetch a code for them. The isJinDiRequest flag both styles the action bar and
 * decides whether the Intent's start and end times go into the request.
 */
package dorrenix;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import util.QrCodeUtils;
import util.StringUtils;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import selsadex.IntentHandler;
import peldador.LiLinQrCodeView;

public class QrCodePresenter implements IntentHandler {
    private LiLinQrCodeView view;
    private UserModel userModel;

    public QrCodePresenter(LiLinQrCodeView view){
        this.view=view;
        userModel=new UserModel();
    }

    @Override
    public void handleIntent(Intent intent) {
        String qrCode = intent.getStringExtra("QrCode");
        String effectiveTime = intent.getStringExtra("EffectiveTime");
        String startTime = intent.getStringExtra("StartTime");
        String endTime = intent.getStringExtra("EndTime");
        boolean isJinDiRequest = intent.getBooleanExtra("isJinDiRequest", false);
        view.initActionBar(isJinDiRequest,effectiveTime);
        view.initListener();
        // Community and house are loaded before the branch, but they are used only when no code
        // string was passed.
        CommunityBean community = userModel.loadCommunity();
        HousesBean houses = userModel.loadHousesBean();
        if (!StringUtils.isEmpty(qrCode)) {  //已有二维码内容，直接生成图片
            try {
                Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(qrCode);
                view.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                // An encoding failure is only printed, and no image is set.
                e.printStackTrace();
            }
        } else { //没有二维码内容，向接口请求
            UserBean user = userModel.loadUserBean();
            // If any of community, user or house is missing, nothing is requested and the image
            // stays empty.
            if (community != null && user != null && houses != null) {
                //判断是通用二维码还是金地二维码
                if (isJinDiRequest) {
                    // Only this branch passes the Intent's StartTime and EndTime, which may be
                    // null if those extras are absent.
                    view.getLiLinYunQrCode(community.getCommID(), community.getId(), houses.getRoomID(), user.getId(), startTime, endTime);
                } else {
                    // Empty strings stand in for the time range when this is not a JinDi request.
                    view.getLiLinYunQrCode(community.getCommID(), community.getId(), houses.getRoomID(), user.getId(),"","");
                }
            }
        }
    }
}
