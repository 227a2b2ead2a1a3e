/*
 * Defines the two-way contract of the More screen. View2 lists the navigation, permission and
 * network actions the screen performs for the presenter. Presenter lists the user actions it
 * receives and the callbacks for finished configuration loads. Model declares no methods.
 */
package thwy.cust.android.ui.More;

import thwy.cust.android.ui.Base.BaseView;

public interface MoreContract {
    interface  View2 extends BaseView{

        void toOpinionResponseActivity(String type);

        void toMyPostActivity();

        void toPaymentHistoryActivity();

        void initTitleBar();

        void initListener();

        void toLoginActivity();

        /**
         * The screen runs this request itself and reports back through
         * Presenter.handleServiceMessage unless contacts are found.
         */
        void getCommunityServiceTel(String CommunityId, String PropertyCode, String Houses);

        void callPhone(String communityServiceTel);

        void toFaceListActivity();

        void toMyOrder(int type);

        void toMyScoreActivity();

        void getDoorType(String CommunityId, String UserDoorCode);

        void initYunMouConfig(String CommunityId, String UserDoorCode);

        void getLiLinCommunityConfig(String CommunityId, String UserDoorCode);

        void toYunMouDeviceListActivity();
    }

    interface Presenter{

        void start();

        void handleServiceMessage(String data);

        void selectType(int type);

        void loadCommunityTel();

        void loadOpinionType(String type);

        void openCarPark();

        void openMyOrders();

        void openMyFavorites();

        void loadMenu();

        void openWeChatService();

        void openOrders();

        /**
         * Both callbacks are invoked by the screen only after the matching configuration request
         * returns ok.
         */
        void onYunMouConfigLoaded();

        void onLiLinConfigLoaded();
    }

    interface Model{

    }
}
