package contract;

import android.content.Intent;

import thwy.cust.android.bean.CentralPurchasing.CpProductBean;

/**
 * Group-purchase product detail: the product's page in a web view and a buy button.
 */
public interface CpProductContract {

    interface View2 {
        void initTitleBar();
        void initOnclick();
        void initWebView();
        /** Fetches the product of this id. */
        void initContent(String productId);
        void loadUrl(String url);
        void exit();
        void toLogin();
        void toCreateOrderActivity(CpProductBean product);
    }

    interface Presenter {
        /** Reads the product id ("GoodsId") and shows its page; no id closes the screen. */
        void readIntent(Intent intent);
        void openCreateOrder(CpProductBean product);
    }
}
