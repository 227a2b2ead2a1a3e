package contract;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

/**
 * Agreement / privacy page (YsActivity): the presenter reads the title and page address from the
 * opening Intent, the view shows them.
 */
public interface YsContract {

    interface View2 extends BaseView {
        void initOnclick();
        void setTvTitle(String title);
        void initWebView();
        void loadUrl(String url);
        void exit();
    }

    interface Presenter {
        void init(Intent intent);
    }
}
