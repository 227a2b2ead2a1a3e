/*
 * Defines the two sides of the web view screen. View2 holds what the presenter asks the screen to
 * do, such as loading a page, fetching item data and showing cart and favourite state. Presenter
 * holds the user actions, plus methods that take fetched results: setGoodsDetail,
 * updateCollectionState and onShopCartCountLoaded.
 */
package thwy.cust.android.ui.MyWebView;

import android.content.Intent;

import thwy.cust.android.bean.Shop.ShopGoodsDetailBean;
import thwy.cust.android.ui.Base.BaseView;

public interface MyWebViewContract {
    interface View2 extends BaseView {
        /**
         * 初始化标题栏
         *
         * @param headerStr
         */
        void initTitleBar(String headerStr);

        /**
         * 初始化按钮监听器
         */
        void initOnclick();

        /**
         * 初始化webview
         */
        void initWebView();

        /**
         * handleIntent calls this once with the final address, after initWebView.
         */
        void loadUrl(String url);

        /**
         * 重试按钮的可见性
         */
        void showReTryVisible(int visable);

        /**
         * 打开购物车
         */
        void toShopCart();

        /**
         * 获取商品详情
         */
        void getGoodsDetail(String goodsId);

        /**
         * Receives true when a GoodsID extra was given. handleIntent calls it before the page is
         * loaded.
         */
        void isShop(boolean isShop);

        /**
         * 分享选择对话框
         */
        void shareDialog(String heading, String url);

        /**
         * 查看商家
         */
        void toStoreHome(String userId);

        /**
         * 查看收藏状况
         */
        void getCollectionState(String iUserId, String resourcesId);

        /**
         * 修改收藏图片
         */
        void setCollectionImg(boolean isCollection);

        /**
         * to Login
         */
        void toLogin();

        /**
         * add to shopcart
         */
        void addToShopCart(String goodsId, String bussId, String userId, int groupId, boolean toOrder);

        /**
         * Takes the current user's id. The presenter's onShopCartCountLoaded accepts the count as
         * text.
         */
        void loadShopCartCount(String userId);

        /**
         * Receives 0 when the loaded count was empty or could not be parsed.
         */
        void setShopCartCount(int count);

        /**
         * 收藏
         */
        void getStoreUp(String userId, String resourcesId, String bussId);
    }

    interface Presenter {
        void handleIntent(Intent intent);

        void share();

        void addToCart(boolean toOrder);

        void openShopCart();

        void onShopCartCountLoaded(String str_shopCartCount);

        void loadShopCartCount2();

        void setGoodsDetail(ShopGoodsDetailBean shopGoodsDetailBean);

        void toStoreHome2();

        void storeUp();

        /**
         * 修改收藏图标
         */
        void updateCollectionState(String collectionState);
    }

    interface Dependencies {

    }
}
