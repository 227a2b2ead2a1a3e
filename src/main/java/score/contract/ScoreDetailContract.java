/*
 * Groups the view, presenter and empty model roles of the score-goods detail page, which shows the
 * goods in a web view and moves on to address entry.
 */
package score.contract;

import android.content.Intent;

import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.ui.Base.BaseView;

public interface ScoreDetailContract {
    interface View2 extends BaseView {

        void exit();

        void toScoreAddressActivity(ScoreBean scoreBean);

        void initWebView();

        void loadUrl(String url);

        void initOnclick();

        void initTitleBar();

        void toLogin();
    }
    interface Presenter{

        void init(Intent intent);

        void onAddressClick();
    }

    interface Model {}
}
