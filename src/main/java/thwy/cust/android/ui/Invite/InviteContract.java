/*
 * Ties the invite screen's MVP roles together. View2 is implemented by InviteActivity as a set of
 * setters and actions. Presenter is implemented by InvitePresenter, which decides what those
 * setters receive. Model has no members and is implemented by InviteModule.
 */
package thwy.cust.android.ui.Invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;

import thwy.cust.android.ui.Base.BaseView;

public interface InviteContract {
    /**
     * Extends BaseView, which supplies showMsg used by the presenter.
     */
    interface View2 extends BaseView{
        void initTitBar();

        void initListener();

        void exit();

        void setTvVisitorNameText(String s);

        void setTvVisitorDateText(String s);

        void setLlInviteVisible(int visibility);

        void setLlVisitorVisible(int visibility);

        void setTvInviteNameText(String s);

        void setTvInviteStateText(String s);

        void setTvInviteVillage(String s);

        void setTvInviteBottom(String s);

        void setTvSettingVisible(int visibility);

        void setIvImgSource(@DrawableRes int resId);

        /**
         * The string passed here is encoded into the QR image.
         */
        void setQrCodeContent(String id);

        void setTvVisitorBottom(String s);

        void weChatShare(Bitmap bm);

        /**
         * Sends the void request for one visitor invitation.
         */
        void setVisitorDelete(String commId, String buildId, String visitorId);
    }

    interface Presenter{
        void deleteVisitor();

        void handleIntent(Intent intent);

        /**
         * Turns a save result into a success or failure toast.
         */
        void onSaveResult(boolean isSuccess);

        void shareToWeChat(Bitmap bm);
    }

    interface Model{

    }
}
