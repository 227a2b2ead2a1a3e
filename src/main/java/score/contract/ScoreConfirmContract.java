/*
 * Groups the view, presenter and empty model roles of the confirmation step for redeeming score
 * goods.
 */
package score.contract;

import android.content.Intent;

import thwy.cust.android.bean.EvlaZo.ScoreBean;

public interface ScoreConfirmContract {
    interface View2 {
        void exit();

        void initTitleBar();

        void initListener();

        void setTvPhoneText(String s);

        void setTvAddressText(String s);

        void setGoodsDetail(ScoreBean goods);

        void toScoreOrderActivity();

        /**
         * ScoreConfirmPresenter passes user id, community CommID, community id, room id, address,
         * phone and goods id, in that order.
         */
        void toPay(String id, String commID, String id1, String roomID, String s, String trim, String id2);
    }

    interface Presenter {
        void init(Intent intent);

        void pay(String trim, String trim1);

        void onOrderList();
    }

    interface Model {}
}
