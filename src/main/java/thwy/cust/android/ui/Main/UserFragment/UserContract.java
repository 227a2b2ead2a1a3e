/*
 * Declares the contract between the user screen's view and presenter. The presenter receives
 * clicks and refreshes, uses stored login and house data to decide what to do, and calls back into
 * View2 to start requests, set texts and open screens. View2 feeds request results back through
 * updateHouseRole, updateUserInfo and setManagerTel.
 */
package thwy.cust.android.ui.Main.UserFragment;

import thwy.cust.android.bean.User.HouseUserBean;
import thwy.cust.android.ui.Base.BaseView;

public interface UserContract {
    /**
     * Empty type that declares nothing; UserModule implements it.
     */
    interface Marker {

    }
    interface View2 extends BaseView {
        void bindClickListeners();

        void showAvatarResource(int resource);

        void loadHouseUsers(String communityId, String communityZoneId, String roomId);

        void bindHouse(String phone, String communityID, String communityZoneID, String roomID);

        void openWorkOrders();

        void setNickName(String nickName);

        /**
         * The fragment passes 1, 2, 4 or 5, depending on which order entry was tapped, and the
         * value is forwarded as an intent extra.
         */
        void openMyOrders(int type);

        void showAvatarUrl(String url);

        void openUserDetail();

        void setCommunityText(String communityText);

        void openLogin();

        void setUserRole(String userRole);

        void openConfig();

        void setBindingCount(String count);

        void openHouse();

        void loadUserDetail(String phone);

        void openCpOrders();

        /**
         * The fragment's click handlers call this with "0001" or "0002".
         */
        void openOpinion(String type);

        void openHouseUsers();

        void callPhone(String phone);

        void openMyPost();

        void startWeChatPay(String id);

        void openComingBm();

        void openPaymentHistory();

        void openShopCart();

        void openMyScore();

        void openMyStoreUp();
    }

    interface Presenter {
        void init();

        void updateHouseRole(HouseUserBean houseUserBean);

        void updateUserInfo(String returnData);

        void openOrders(int type);

        void openWorkOrders();

        void openOpinion(String type);

        void openUserDetail();

        void setManagerTel(String returnData);

        void refresh();

        void openHouse();

        void openCpOrders();

        void openHouseUsers();

        void openConfig();

        void openMyPost();

        void openComingBm();

        void openPaymentHistory();

        void openShopCart();

        void openMyScore();

        void openMyStoreUp();

        void callManager();

        void openWeChatPay();
    }
}
