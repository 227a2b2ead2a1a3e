/*
 * Declares a detail screen that shows a web page with optional call and delete buttons. The
 * presenter reads its input from an Intent and handles one action click.
 */
package contract;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

public interface RentDetailContract {

    interface RentDetailView extends BaseView{
        void initTitleBar();
        void initWebView();
        void initOnclick();
        void exit();
        void loadUrl(String url);
        void setGjdhText(String title);
        void setGjrText(String title);
        void setBtnDeleteVisable(int visability);
        /**
         * Delete requests take the listing id and the user id as strings, with one method for each
         * listing kind.
         */
        void toDeleteZz(String id, String userId);
        void toDeleteSy(String id, String userId);
        void setBtnGjdhVisable(int visability);
        void setBtnGjrVisable(int visability);
        void toCallPhone(String phone);

    }

    interface RentDetailPresenter {
        void start();
        void onIntentReceived(Intent intent);
        void onActionClick();
    }

}
