/*
 * Shows one group-purchase product as a web page with a button that leads to order creation.
 * onCreate binds the layout and hands the launching Intent to the presenter, which then calls back
 * into the View2 methods below. initContent fetches the product by id and keeps it in the product
 * field, which the go button later passes back to the presenter. The web view gets a JavaScript
 * bridge named "MobileSoft" that page scripts use to close the screen, toggle the progress
 * overlay, show a toast or write to the log. loadWebUrl shows the overlay, and the chrome client
 * hides it again when page progress reaches 100.
 */
package thwy.cust.android.ui.CentralPurchasing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.io.File;
import java.util.Locale;

import app.community.CommunityApi;
import callback.RequestCallback;
import contract.CpProductContract;
import app.databinding.ProductBinding;
import app.presenter.ProductDetailPresenter;
import com.google.gson.reflect.TypeToken;
import thread.ThreadManager;
import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;

public class CpProductActivity extends BaseActivity implements CpProductContract.View2{

    private CpProductContract.Presenter presenter;
    private ProductBinding binding;
    /**
     * Written only by the detail response in initContent: the parsed bean on success, null on an
     * unsuccessful reply. It stays null until that response arrives, and the go button passes
     * whatever value it holds at that moment.
     */
    private CpProductBean product;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before the presenter is created, because every view callback the
        // presenter can trigger from readIntent reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_product);
        presenter = new ProductDetailPresenter(this);
        presenter.readIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without explicit bounds, so the back icon is sized to
        // a 20dp square in pixels first.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initOnclick() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current product to the presenter, which decides between login and
                // order creation.
                presenter.openCreateOrder(product);
            }
        });
    }

    @Override
    public void exit() {
        ToastUtils.show(this,"获取信息失败");
        finish();
    }

    @Override
    public void initContent(String id) {
        // addRequest runs the detail call; onRequestStart and onFinish wrap it with the progress
        // overlay.
        addRequest(new CommunityApi().getProductDetail(id), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object object) {
                super.onData(isSuccess, object);
                if (isSuccess) {
                    Gson gson = new Gson();
                    // The response object is turned back into text and parsed as a single
                    // CpProductBean.
                    product = gson.fromJson(object.toString(), new TypeToken<CpProductBean>() {
                    }.getType());

                    // Buying is blocked only when the status equals one of the two listed strings
                    // (not started, ended); any other status enables the button.
                    if (product.getIsOver().equals("未开始")||product.getIsOver().equals("已结束")){
                        binding.goButton.setBackgroundColor(Color.GRAY);
                        binding.goButton.setEnabled(false);
                    }else {
                        binding.goButton.setEnabled(true);
                    }
                }else {
                    // A failed reply clears any earlier product, so the go button then passes
                    // null.
                    product = null;
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true); // 设置能够解析Javascript
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        }
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, so the app cache starts with an 8 MB limit;
        // onReachedMaxAppCacheSize can raise it later.
        binding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // The web app cache lives in this app's own cache directory.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        binding.webView.getSettings().setAppCachePath(appCachePath);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        binding.webView.requestFocus(View.FOCUS_DOWN);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(chromeClient);
        // WebView calls these bridge methods on its own background thread, not the UI thread, so
        // every method that touches views posts its work through ThreadManager first.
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
            public void ShowProgress(String s) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isEmpty(s)) {
                            showMsg(s);
                        }
                        setProgressVisible(true);
                    }
                });
            }

            /**
             * 隐藏进度条
             */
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
            public void ShowInfo(String s) {
                showMsg(s);
            }
            /**
             * 打印一个日志消息
             *
             * @param level 日志级别
             * @param tag   日志TAG
             * @param msg   消息内容
             */
            @JavascriptInterface
            public void Log(String level, final String tag, final String msg) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The level is matched without regard to case: "E" becomes "e" and goes to
                        // Log.e. Any level other than d, e, w or i falls through to verbose.
                        switch (level.toLowerCase(Locale.CHINESE)) {
                            case "d"://debug
                                Log.d(tag, msg);
                                break;
                            case "e"://error
                                Log.e(tag, msg);
                                break;
                            case "w"://warn
                                Log.w(tag, msg);
                                break;
                            case "i"://info
                                Log.i(tag, msg);
                                break;
                            default:
                                Log.v(tag, msg);//verbose
                                break;
                        }
                    }
                });
            }
        }, "MobileSoft");
    }

    @Override
    public void loadUrl(String url) {
        // Page loads requested through the contract always show the progress overlay.
        loadWebUrl(url,true);
    }

    /**
     * Drives the thin progress bar from load progress and ends the overlay once the page is done.
     */
    WebChromeClient chromeClient = new WebChromeClient() {


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {//新进度
            // At 100, both the bar and the overlay started by loadWebUrl are hidden. Any lower
            // value, such as 40, makes the bar visible again if it was gone and sets it to 40.
            if (newProgress == 100) {//进度为100隐藏进度条
                binding.progressBar.setVisibility(View.GONE);
                //要把进度框隐藏
                setProgressVisible(false);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE)//如果进度条不可见
                    binding.progressBar.setVisibility(View.VISIBLE);//可见
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                             WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            // Doubles the space the page needs: a 10 MB requirement yields a 20 MB quota.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        // Builds a chooser whose extra initial choice is the camera and whose main intent is a
        // picker for openable images.
        private Intent createFileChooserIntent() {

            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);

            galleryIntent.setType("image/*");
            Intent chooserIntent = createChooserIntent(createCameraIntent());

            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);

            return chooserIntent;
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "请选择");
            return chooser;
        }

        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each capture gets a new file in the photo directory, named by the current time in
            // milliseconds plus ".jpg".
            File cameraDataDir = new File(AppConfig.getPhotoDir() + System.currentTimeMillis() + ".jpg");
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraDataDir));
            return cameraIntent;
        }

    };

    WebViewClient webViewClient = new WebViewClient() {
        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation, link clicks included, stays inside this web view instead of
            // opening another app; returning true reports that the load was handled here.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets WebView fetch every resource itself.
            return null;
        }
    };

    public void loadWebUrl(final String uRl, boolean showProgress) {
        // A null or empty URL only produces a toast; nothing is loaded.
        if (StringUtils.isEmpty(uRl)) {
            showMsg("url is null");
            return;
        }
        // Posted to the UI thread because callers, such as the presenter, may call this from
        // another thread, and WebView must be driven from the UI thread.
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When shown here, the overlay is hidden again by onProgressChanged at 100 or by
                // the page calling CloseProgress.
                if (showProgress)
                    setProgressVisible(true);
                binding.webView.loadUrl(uRl);
            }
        });
    }
    @Override
    public void toLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this,LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void toCreateOrderActivity(CpProductBean cpProductBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this,CreateOrderActivity.class);
        // The bean travels under the key "Goods", so it must be Serializable or Parcelable for
        // this putExtra overload.
        intent.putExtra("Goods",cpProductBean);
        startActivity(intent);
    }
}
