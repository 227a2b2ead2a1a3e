/*
 * Groups the door-opening view contract and the presenter contract that OpenDorreNix implements.
 */
package selsadex;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.OpenDoor.JinDiDeViceBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.ui.Base.BaseView;

public interface OpenSelsaDex {
    interface  OpenPeldaDor extends BaseView {
        void initActionBar();
        void initListener();
        /**
         * Overrides the BaseView declaration of the same signature.
         */
        @Override
        void setProgressVisible(boolean isProgress);
        /**
         * Despite the parameter name, OpenDorreNix passes View.VISIBLE or View.GONE here and to
         * tvRetryVisible.
         */
        void flWaterVisible(int resId);
        void tvRetryVisible(int resId);
        void tvTitleText(String s);
        void tvTitleColor(int color);
        void tvHintText(String s);
        void tvHintColor(int color);
        void tvRetryText(String s);
        void checkPermission();
        void LiLinOpenDoor(LiLinDoorBean bean);
        /**
         * Takes the key list and action id used for Bluetooth opening.
         */
        void BluteOpenDoor(List<JinDiDeViceBean.SDKKeysBean> bean, String actionId);
    }
    interface  OpenDorreNixContract {
        void showOpeningState();
        void showFailedState();
        void checkAccess();
        void openDoor();
        void handleIntent(Intent intent);
    }
}
