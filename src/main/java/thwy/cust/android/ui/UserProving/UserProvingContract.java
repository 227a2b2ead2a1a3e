/*
 * Contract between the owner-verification screen and its presenter. The presenter receives the
 * launch intent, the form submission, the verification result and phone taps. It drives the view
 * through setup calls, text setters, the verify request, exit and dialing. ModuleBase declares no
 * members.
 */
package thwy.cust.android.ui.UserProving;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

/**
 * 验证户主
 */

public interface UserProvingContract {
    interface Presenter{
        void onIntentReceived(Intent intent);
        void onSubmit(String name,String num);
        void onVerified(String msg);
        void onCallClick();
    }

    interface View2 extends BaseView{
        void initTitleBar();
        void initListener();
        void tvHousesText(String str);
        void tvPhoneText(String phone);
        void verifyRoomInfo(String token, String communityId, String roomId,
                            String certName, String certNo, String userId);
        void exit();
        void callPhone(String phone);
    }

    interface ModuleBase {

    }

}
