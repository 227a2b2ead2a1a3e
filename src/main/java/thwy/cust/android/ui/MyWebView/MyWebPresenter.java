/*
 * Drives a web page screen that can also show a shop item: it reads the intent extras, picks the
 * page address and tells the view which parts to set up. When a GoodsID extra is present, the page
 * becomes the item detail page built from the SERVICE_URL resource plus that id. The view is then
 * asked to fetch the detail, the favourite state and the cart count, and it hands the detail back
 * through setGoodsDetail. The cart, shop-home and favourite actions all need that detail first,
 * and they ask for it again while it is still null.
 */
package thwy.cust.android.ui.MyWebView;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chainstrong.httpmodel.HttpManager;

import javax.inject.Inject;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.app.App;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.ShopGoodsDetailBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class MyWebPresenter implements MyWebViewContract.Presenter {
    private MyWebViewContract.View2 view;

    /**
     * Read once in the constructor and used only by handleIntent. The action methods load the user
     * again so that a later login counts.
     */
    private UserBean userBean;
    /**
     * Also read once in the constructor. addToCart takes the group id from its corp id.
     */
    private CommunityBean community;
    private UserModel userModel;

    /**
     * Null until setGoodsDetail is called. addToCart, toStoreHome2 and storeUp refuse to act while
     * it is null.
     */
    private ShopGoodsDetailBean goodsDetail;//商品详情

    private String heading = "";
    /**
     * The address given to the web view and to share. In shop mode it is replaced by serviceUrl
     * plus the item id.
     */
    private String url;
    /**
     * The item id is appended straight after the trailing equals sign, so it becomes the
     * ResourcesID value.
     */
    private String serviceUrl = "";

    private String goodsId;//商品id

    @Inject
    public MyWebPresenter(MyWebViewContract.View2 view) {
        this.view = view;

        this.userModel = new UserModel();
        userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();

        serviceUrl = HttpManager.app().getString(R.string.SERVICE_URL) +  "BusinessDetailsHtml/NewBusinessDetails.aspx?ResourcesID=";
    }

    @Override
    public void handleIntent(Intent intent) {
        heading = intent.getStringExtra("heading");
        url = intent.getStringExtra("url");
        // A missing or empty url extra falls back to a fixed default page.
        if (StringUtils.isEmpty(url)) {
            url = "http://www.property-portal.example/site/index.html";
        }
        goodsId = intent.getStringExtra("GoodsID");
        // A GoodsID extra switches the screen to shop mode and overrides any url extra. For
        // example, GoodsID 42 loads serviceUrl followed by 42.
        if (!StringUtils.isEmpty(goodsId)) {
            view.isShop(true);
            url = serviceUrl + goodsId;

            view.getGoodsDetail(goodsId);
            // The favourite state and the cart count need a user id, so a guest only triggers the
            // detail request.
            if (userBean != null) {
                view.getCollectionState(userBean.getId(), goodsId);
                loadShopCartCount2();
            }
        } else {
            view.isShop(false);
        }

        view.initTitleBar(heading);
        view.initOnclick();
        // The web view is set up before loadUrl, so the page loads into the prepared view.
        view.initWebView();
        Log.e("sssss", url);
        view.loadUrl(url);
        // The retry control's visibility depends only on whether the WChatAPPID string resource is
        // non-empty.
        boolean wChatIsInstall = !StringUtils.isEmpty(App.getInstance().getResources().getString(R.string.WChatAPPID));
        if (wChatIsInstall) {
            view.showReTryVisible(View.VISIBLE);
        } else {
            view.showReTryVisible(View.GONE);
        }
    }

    /*分享*/
    @Override
    public void share() {
        // Shares the final address, which is the item page when in shop mode.
        view.shareDialog(heading, url);
    }

    @Override
    public void addToCart(boolean toOrder) {
        // Without the detail there is no business id to send. The user is told to retry, and the
        // detail is requested again.
        if (goodsDetail == null) {
            view.showMsg("加入购物车失败,请重试");
            view.getGoodsDetail(goodsId);
            return;
        }
        // A fresh read means a login made after the screen opened is seen. With no user, the view
        // goes to login instead.
        UserBean bean = userModel.loadUserBean();
        if (bean == null) {
            view.toLogin();
            return;
        }
        // The community's corp id is a string and is parsed to an int for the group id argument.
        view.addToShopCart(goodsId, goodsDetail.getBussId(), bean.getId(), Integer.parseInt(community.getCorpID()), toOrder);
    }

    @Override
    public void openShopCart() {
        view.toShopCart();
    }

    @Override
    public void loadShopCartCount2() {
        // Reads the user again, as the field may still be null if login happened after opening.
        UserBean bean = userModel.loadUserBean();
        if (bean != null) {
            view.loadShopCartCount(bean.getId());
        }
    }

    @Override
    public void toStoreHome2() {
        // Needs the business id from the detail. Without it, the detail is fetched again and the
        // user has to tap again.
        if (goodsDetail == null) {
            view.showMsg("获取商家信息失败,请重试");
            view.getGoodsDetail(goodsId);
            return;
        }
        view.toStoreHome(goodsDetail.getBussId());
    }

    //最后收藏时间
    private long lastClickTime;

    @Override
    public void storeUp() {
        if (goodsDetail == null) {
            view.showMsg("获取商家信息失败,请重试");
            view.getGoodsDetail(goodsId);
            return;
        }
        UserBean userBean = userModel.loadUserBean();
        if (userBean != null) {
            // Taps within 1500 ms of the previous tap are ignored, and each ignored tap also moves
            // the mark. With taps at t, t+1000 and t+2000, only the first sends a request.
            if (System.currentTimeMillis() - lastClickTime > 1500) {
                lastClickTime = System.currentTimeMillis();
                view.getStoreUp(userBean.getId(), goodsDetail.getResourcesID(), goodsDetail.getBussId());
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        } else {
            view.showMsg("登录账号后才能收藏");
        }
    }

    @Override
    public void setGoodsDetail(ShopGoodsDetailBean goodsDetail) {
        // Storing the detail unlocks the cart, shop-home and favourite actions.
        this.goodsDetail = goodsDetail;
    }

    @Override
    public void updateCollectionState(String collectionState) {
        // Only these two status strings show the favourite icon. Any other text shows the unmarked
        // icon.
        if (collectionState.equals("收藏中") || collectionState.equals("收藏成功")) {
            view.setCollectionImg(true);
        } else {
            view.setCollectionImg(false);
        }
    }

    @Override
    public void onShopCartCountLoaded(String str_shopCartCount) {
        // The count falls back to 0 when the text is empty or not a number. For example, "3" shows
        // 3 and "abc" shows 0.
        int shopCartCount = 0;
        if (!StringUtils.isEmpty(str_shopCartCount)) {
            try {
                shopCartCount = Integer.parseInt(str_shopCartCount);
            } catch (Exception e) {
            }
        }
        view.setShopCartCount(shopCartCount);
    }
}
