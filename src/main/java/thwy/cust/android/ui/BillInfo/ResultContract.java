/*
 * Declares the pay-result contract. The view shows an outcome page and can request an order
 * refresh for Alipay or WeChat, and the presenter needs only the launching Intent.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

public interface ResultContract {

    interface ResultModuleContract {
    }

    interface ResultView extends BaseView {

        void initTitleBar();
        void initListener();

        void showResultView(int resultType);
        void showResultTime(String resultTime);

        void setTvTelText(String text);
        /**
         * Receives the same result type code that showResultView gets.
         */
        void setTvTipsText(int resultType);
        void setTvResultText(String text);
        void setTvResultTextColor(boolean isSuccess);

        void setRefreshAliOrder(String strURL, String strTradeNo, String strCustID);
        void setRefreshWxOrder(String strURL, String strTradeNo, String strCustID);
    }

    interface ResultPresenterApi {
        void initData(Intent intent);

    }
}
