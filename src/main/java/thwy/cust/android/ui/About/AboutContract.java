/*
 * Sets out the about screen's contract: the presenter starts the screen and opens the privacy
 * page, View2 is the view it drives, and Module declares nothing.
 */
package thwy.cust.android.ui.About;

import thwy.cust.android.ui.Base.BaseView;

public interface AboutContract {

    interface Module{
    }

    interface Presenter{

        void start();

        void showPrivacyPolicy();
    }

    interface View2 extends BaseView{
        void initTitleBar();
        void initListener();
        void setTvCompanyText(String text);
        void toMyWebViewActivity(String title,String url);
    }
}
