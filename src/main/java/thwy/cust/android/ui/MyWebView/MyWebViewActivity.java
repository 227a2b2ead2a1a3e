/*
 * Hosts a WebView page and, for goods pages, a shop bar with add-to-cart, buy-now, store,
 * favourite and cart buttons. onCreate binds the layout, builds the injection component, takes its
 * presenter and hands it the launching intent. View methods such as initTitleBar, initWebView and
 * loadUrl implement the contract that the presenter drives. The page can call into the app through
 * a JavaScript bridge named MobileSoft for closing, dialing, progress, toasts and logging. The
 * network methods send goods detail, cart, cart-count and favourite requests through CommunityApi
 * and pass the results back to the presenter.
 */
package thwy.cust.android.ui.MyWebView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.Locale;

import callback.RequestCallback;
import app.community.CommunityApi;
import app.databinding.ActivityWebviewBinding;
import io.reactivex.functions.Consumer;
import thread.ThreadManager;
import util.DensityUtil;
import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Shop.ShopGoodsDetailBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.ui.Shop.StoreHomeActivity;

public class MyWebViewActivity extends BaseActivity implements MyWebViewContract.View2 {
    private MyWebViewContract.Presenter presenter;
    private ActivityWebviewBinding binding;
    private QBadgeView badgeView;
    public final static String Url = "url";
    public final static String Heading = "heading";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // The component is assembled from the app-wide component and from this screen's activity
        // and web-view modules, each given this activity. It then injects the activity and
        // supplies the presenter.
        MyWebViewComponent component = MyWebViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .myWebViewModule(new MyWebViewModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        // handleIntent runs only after binding is set, so any view method it leads to can already
        // write to the bound views.
        presenter.handleIntent(getIntent());
        badgeView = new QBadgeView(this);
    }

    @Override
    public void initTitleBar(String title) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.backText.setCompoundDrawables(drawable, null, null, null);
        binding.titleText.setText(title);
    }

    @Override
    public void initOnclick() {
        binding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow steps back through the page history first. It closes the screen
                // only when no earlier page remains, matching onBackPressed and onKeyDown.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        binding.retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.share();
            }
        });
        binding.addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add-to-cart and buy-now differ only in the boolean passed to the presenter.
                presenter.addToCart(false);
            }
        });
        binding.buyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addToCart(true);
            }
        });
        binding.storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.toStoreHome2();
            }
        });
        binding.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.storeUp();
            }
        });
        binding.shopCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openShopCart();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWebView() {
        // JavaScript must be on, both for the page's own scripts and for the MobileSoft bridge
        // added below to be callable.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // On API 19 and above the cache mode is LOAD_DEFAULT, which uses cached resources while
        // they are still valid and otherwise goes to the network.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        binding.webView.getSettings().setAllowFileAccess(true);//启用或禁止WebView访问文件数据
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        // The application cache is capped at 8 * 1024 * 1024 = 8388608 bytes and stored in the
        // app's private cache directory. onReachedMaxAppCacheSize in chromeClient raises the quota
        // when a page needs more.
        binding.webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String fileP = getApplicationContext().getCacheDir().getAbsolutePath();
        binding.webView.getSettings().setAppCachePath(fileP);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条在WebView内侧显示
        binding.webView.requestFocus(View.FOCUS_DOWN);

        // webViewClient keeps navigation inside this WebView and diverts tel links. chromeClient
        // drives the progress bar and the cache quota.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(chromeClient);
        // Methods marked @JavascriptInterface are exposed to page scripts as
        // window.MobileSoft.<name>. WebView calls them on a background thread, not the main
        // thread. That is why most of them post their work through ThreadManager's runOnUiThread
        // before touching views or starting activities.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void exit() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @JavascriptInterface
            public void CallNumber(final String number) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void run() {
                        // Without CALL_PHONE, the bridge only asks for the permission and returns
                        // without dialing. The page has to call CallNumber again once the
                        // permission is granted, and a refusal shows a toast.
                        if (ActivityCompat.checkSelfPermission(MyWebViewActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // 直接发起动态权限请求
                            requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (!aBoolean) {
                                        showMsg("由于用户拒绝授权,无法进行拨打电话操作");
                                    }
                                }
                            });
                            return;
                        }
                        // ACTION_DIAL opens the dialer with the number filled in, e.g. 12345
                        // becomes tel:12345. The user still has to press call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                    }
                });
            }

            @JavascriptInterface
            public void ShowProgress(final String prompt) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or null prompt skips the toast but still shows the progress
                        // overlay. CloseProgress hides the overlay again.
                        if (!StringUtils.isEmpty(prompt)) {
                            showMsg(prompt);
                        }
                        setProgressVisible(true);
                    }
                });
            }

            @JavascriptInterface
            public void CloseProgress() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressVisible(false);
                    }
                });
            }

            @JavascriptInterface
            public void ShowInfo(final String info) {
                showMsg(info);
            }

            @JavascriptInterface
            public void Log(final String level,final String tag,final String text) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The level is lower-cased, so "W" and "w" both reach Log.w. Any level
                        // other than v, d, i, w or e falls back to verbose.
                        switch (level.toLowerCase(Locale.CHINESE)) {
                            case "v":
                                Log.v(tag,text);break;
                            case "d":
                                Log.d(tag,text);break;
                            case "i":
                                Log.i(tag,text);break;
                            case "w":
                                Log.w(tag,text);break;
                            case "e":
                                Log.e(tag,text);break;
                            default:
                                Log.v(tag,text);
                        }
                    }
                });
            }
        }, "MobileSoft");
    }

    @Override
    public void isShop(boolean is) {
        // The shop bar appears only when the presenter reports a goods page. GONE also removes its
        // space from the layout.
        if (is) {
            binding.shopBar.setVisibility(View.VISIBLE);
        } else {
            binding.shopBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void setShopCartCount(int num) {
        // The badge is bound to the cart button on every call, so the first count update also
        // attaches it. A positive count switches the cart icon to its on image and gives the badge
        // the warning colour. Zero or less only resets the icon.
        badgeView.bindTarget(binding.shopCartLayout);
        badgeView.setBadgeTextSize(8f, true);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        if (num > 0) {
            binding.cartIcon.setBackgroundResource(R.mipmap.cart_on);
            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.selectWarn));
        } else {
            binding.cartIcon.setBackgroundResource(R.mipmap.cart);
        }
        badgeView.setBadgeNumber(num);
    }

    @Override
    public void getGoodsDetail(final String resourcesId) {
        // Fetches one goods record and parses it by hand from the raw body. When Result is true,
        // the first element of the data array is copied field by field into a ShopGoodsDetailBean.
        // Absent fields give an empty string from optString and NaN from optDouble rather than
        // throwing.
        addRequest(CommunityApi.getResourcesDetails(resourcesId), new RequestCallback() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                // A failed request clears the goods detail by passing null, just as a reply whose
                // Result is false does.
                presenter.setGoodsDetail((ShopGoodsDetailBean) null);
                showMsg(s);
            }

            @Override
            protected void onRawResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optBoolean("Result")) {
                        JSONObject data = object.optJSONArray("data").optJSONObject(0);
                        ShopGoodsDetailBean bean = new ShopGoodsDetailBean();
                        bean.setBussId(data.optString("BussId"));
                        bean.setResourcesID(data.optString("ResourcesID"));
                        bean.setResourcesTypeID(data.optString("ResourcesTypeID"));
                        bean.setResourcesName(data.optString("ResourcesName"));
                        bean.setResourcesSimple(data.optString("ResourcesSimple"));
                        bean.setResourcesBarCode(data.optString("ResourcesBarCode"));
                        bean.setResourcesUnit(data.optString("ResourcesUnit"));
                        bean.setResourcesCount(data.optString("ResourcesCount"));
                        bean.setResourcesSalePrice(data.optDouble("ResourcesSalePrice"));
                        bean.setResourcesDisCountPrice(data.optDouble("ResourcesDisCountPrice"));
                        bean.setIsRelease(data.optString("IsRelease"));
                        bean.setIsStopRelease(data.optString("IsStopRelease"));
                        bean.setPaymentType(data.optString("PaymentType"));
                        bean.setCreateDate(data.optString("CreateDate"));
                        bean.setImg(data.optString("Img"));
                        bean.setBussNature(data.optString("BussNature"));
                        bean.setBussName(data.optString("BussName"));
                        bean.setBussMobileTel(data.optString("BussMobileTel"));
                        presenter.setGoodsDetail(bean);
                    } else {
                        presenter.setGoodsDetail((ShopGoodsDetailBean) null);
                    }
                } catch (JSONException e) {
                    // A body that fails to parse is only logged here; the presenter receives
                    // neither a bean nor null.
                    e.printStackTrace();
                }
            }
        });
    }

    WebChromeClient chromeClient = new WebChromeClient() {

        // Chooser offering the camera together with picking an image from content
        private Intent createImagePickerIntent() {
            // The content picker becomes the chooser's main target through EXTRA_INTENT. The
            // camera intent is added as an initial intent, so both appear in one list under the
            // title set in createChooserIntent.
            Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentIntent.setType("image/*");
            Intent chooser = createChooserIntent(createCameraIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, contentIntent);
            return chooser;
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "请选择");
            return chooser;
        }

        private Intent createCameraIntent() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each capture targets a new file named by the current time in milliseconds plus .jpg
            // under the image cache directory, so earlier photos are not overwritten.
            String path = AppConfig.getImageCacheDir() + System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
            return intent;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 percent, both the thin progress bar and the overlay started by loadWebUrl or
            // ShowProgress are hidden. Any lower value makes the bar visible again and moves it,
            // so each new navigation shows the bar anew.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                setProgressVisible(false);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(spaceNeeded, quota, quotaUpdater);
            // The quota is raised to twice the space the page asked for; e.g. a page needing 3 MB
            // gets a 6 MB quota.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // tel links are handed to the dialer instead of being loaded as pages. substring(4)
            // drops the four characters of "tel:", e.g. "tel:12345" yields "12345", which is
            // prefixed again for the intent. Unlike the CallNumber bridge method, the dial intent
            // is started even while a permission request is pending, since ACTION_DIAL does not
            // itself need CALL_PHONE.
            if (url.startsWith("tel")) {
                if (ActivityCompat.checkSelfPermission(MyWebViewActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // 直接发起动态权限请求
                    requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                showMsg("由于用户拒绝授权,无法进行拨打电话操作");
                            }
                        }
                    });
                }
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.substring(4, url.length()))));
            } else {
                // Any other URL loads in this same WebView. Returning true tells WebView that the
                // app handled the navigation itself.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int i, String s, String s1) {
            super.onReceivedError(view, i, s, s1);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String s) {
            return super.shouldInterceptRequest(view, s);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Pages whose certificate fails validation are not loaded
            handler.cancel();
        }
    };

    @Override
    public void loadUrl(String url) {
        loadWebUrl(url, true);
    }

    /**
     * An empty URL only shows a toast. Otherwise loading is posted to the UI thread, so this
     * method can be called from any thread. showPro turns on the overlay that onProgressChanged
     * hides at 100 percent; loadUrl always passes true.
     */
    public void loadWebUrl(final String url, final boolean showPro) {
        if (StringUtils.isEmpty(url)) {
            showMsg("url is null");
            return;
        }
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showPro) {
                    setProgressVisible(true);
                }
                binding.webView.loadUrl(url);
            }
        });
    }

    @Override
    public void showReTryVisible(int v) {
        binding.retryLayout.setVisibility(v);
    }

    @Override
    public void shareDialog(String title, String url) {
        sendReqUrl(title, url);
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses the login screen if it is already on top of the task
        // instead of stacking a second copy. toShopCart and toStoreHome do the same.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void addToShopCart(String UserId, String bussId, String resourcesId, int num, final boolean open) {
        // Adds num units of the resource to the user's cart. On success, open true hands off to
        // presenter.openShopCart. Open false refreshes the cart count and shows the server's
        // message. A reply with b false shows nothing.
        addRequest(CommunityApi.setShoppingCar(UserId, bussId, resourcesId, num), new RequestCallback() {
            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);
            }

            @Override
            protected void onData(boolean b, Object o) {
                super.onData(b, o);
                if (b) {
                    if (open) {
                        presenter.openShopCart();
                    } else {
                        presenter.loadShopCartCount2();
                        showMsg(o.toString());
                    }
                }
            }
        });
    }

    @Override
    public void loadShopCartCount(String userId) {
        addRequest(new CommunityApi().getShoppingCarCount(userId), new RequestCallback() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                // A failed count request still reports back to the presenter, with an empty string
                // in place of a count.
                presenter.onShopCartCountLoaded("");
            }

            @Override
            protected void onData(boolean b, Object o) {
                if (b) {
                    presenter.onShopCartCountLoaded(o.toString());
                }
            }
        });
    }

    @Override
    public void toShopCart() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ShopCartActivity.class);
        startActivity(intent);
    }

    @Override
    public void toStoreHome(String bussId) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, StoreHomeActivity.class);
        // The store screen receives the business id under the BussId extra.
        intent.putExtra("BussId", bussId);
        startActivity(intent);
    }

    @Override
    public void getStoreUp(String UserId, String bussId, String resourcesId) {
        addRequest(CommunityApi.setResourcesCollection(UserId, bussId, resourcesId), new RequestCallback() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);

            }

            @Override
            protected void onData(boolean b, Object o) {
                super.onData(b, o);
                if (b) {
                    // The server's reply drives the favourite state and is also shown as a toast.
                    // The failure branch only shows the toast.
                    presenter.updateCollectionState(o.toString());
                    showMsg(o.toString());
                } else {
                    showMsg(o.toString());
                }
            }
        });
    }

    @Override
    public void getCollectionState(String resourcesId, String UserId) {
        // Unlike getStoreUp, this API takes the resource id before the user id. A successful reply
        // updates the favourite state without a toast.
        addRequest(CommunityApi.isResourcesCollected(resourcesId, UserId), new RequestCallback() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);
            }

            @Override
            protected void onData(boolean b, Object o) {
                super.onData(b, o);
                if (b) {
                    presenter.updateCollectionState(o.toString());
                } else {
                    showMsg(o.toString());
                }
            }
        });
    }

    @Override
    public void setCollectionImg(boolean on) {
        // A filled star marks the item as a favourite; otherwise the outline star is shown.
        if (on) {
            binding.collectIcon.setBackgroundResource(R.mipmap.star_new_on);
        } else {
            binding.collectIcon.setBackgroundResource(R.mipmap.star_new);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed while web history exists and steps the page back.
        // Otherwise the default handling runs, which reaches onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
