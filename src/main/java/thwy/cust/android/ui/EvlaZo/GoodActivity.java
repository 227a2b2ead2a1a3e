/*
 * Shows one points-mall item as a web page in a WebView and lets the user start the exchange.
 * onCreate hands the launching intent to a ScoreDetailPresenter, and the activity implements the
 * view side of that contract. That view side covers setting up the title bar, the click handlers
 * and the WebView, loading a URL, and opening the login or address screen with the same ScoreBean.
 * The page talks back through a JavaScript object registered as MobileSoft, which can close the
 * screen, toggle the progress overlay, show toasts and write to the Android log. A WebChromeClient
 * drives the thin progress bar while pages load.
 */
package thwy.cust.android.ui.EvlaZo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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

import thread.ThreadManager;

import java.io.File;
import java.util.Locale;

import app.databinding.ActivityScoreGoodBinding;

import score.contract.ScoreDetailContract;

import score.presenter.ScoreDetailPresenter;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;

/**
 * 商品详情
 */

public class GoodActivity extends BaseActivity implements ScoreDetailContract.View2{

    private ActivityScoreGoodBinding binding;
    private ScoreDetailContract.Presenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_score_good);
        presenter = new ScoreDetailPresenter(this);
        // The intent carries the ScoreBean put under "Goods" by EvlaZoActivity.toScoreDetail.
        presenter.init(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawableL = ContextCompat.getDrawable(this, R.mipmap.title_back_white);//左侧
        drawableL.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawableL, null, null, null);// 画在左边
    }

    @Override
    public void initOnclick() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exchange button does not navigate by itself and leaves the next step to the
                // presenter.
                presenter.onAddressClick();
            }
        });
    }

    @Override
    public void exit() {
        // Shows a toast saying the information could not be fetched, then closes the screen.
        ToastUtils.show(this,"获取信息失败");
        finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(){
        // JavaScript must be enabled for the page to reach the MobileSoft bridge registered below.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL); // 设置缓存模式
        }
        binding.webView.getSettings().setAllowFileAccess(true); // 是否允许WebView使用File协议
        binding.webView.getSettings().setDatabaseEnabled(true); // 启用内置HTML5数据库
        binding.webView.getSettings().setDomStorageEnabled(true); // 开启本地DOM存储
        // Caps the HTML5 application cache at 8 MB (1024*1024*8 bytes); onReachedMaxAppCacheSize
        // in chromeClient can raise that quota later.
        binding.webView.getSettings().setAppCacheMaxSize(1024*1024*8); // 设置H5缓存的最大容量
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath(); // 设置缓存数据库存放路径
        binding.webView.getSettings().setAppCachePath(appCachePath);
        binding.webView.getSettings().setAllowFileAccess(true); //设置是否允许webView使用File协议
        binding.webView.getSettings().setAppCacheEnabled(true); // 启用H5的appcache特性
        binding.webView.getSettings().setGeolocationEnabled(true); // 启用地理定位
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 设置滚动条的样式
        binding.webView.requestFocus(View.FOCUS_DOWN); // 获取焦点
        // Both clients are field initialisers, so they already exist by the time onCreate leads
        // here.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(chromeClient);
        // 供网页JS调用的接口
        binding.webView.addJavascriptInterface(new Object(){
            // WebView calls JavascriptInterface methods on a background thread, not the main
            // thread, so anything that touches views or finishes the activity is posted to the UI
            // thread.
            @JavascriptInterface
            public void exit(){
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GoodActivity.this.finish();
                    }
                });
            }
            @JavascriptInterface
            public void ShowProgress(final String message){
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty message only shows the overlay; a non-empty one is also shown
                        // as a toast.
                        if (!StringUtils.isEmpty(message))showMsg(message);
                        setProgressVisible(true);
                    }
                });

            }
            @JavascriptInterface
            public void CloseProgress(){
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressVisible(false);
                    }
                });

            }
            @JavascriptInterface
            public void ShowInfo(String message){
                showMsg(message);
            }
            @JavascriptInterface
            public void Log(final String type,final String tag,final String msg){
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The level letter is matched without regard to case, so "E" becomes "e"
                        // and is logged as an error. Any value other than d, e, i or w is logged
                        // at verbose level.
                        switch (type.toLowerCase(Locale.CHINESE)){
                            case "d":
                                Log.d(tag,msg);
                                break;
                            case "e":
                                Log.e(tag,msg);
                                break;
                            case "i":
                                Log.i(tag,msg);
                                break;
                            case "w":
                                Log.w(tag,msg);
                                break;
                            default:
                                Log.v(tag,msg);
                                break;
                        }
                    }
                });

            }
        },"MobileSoft");
    }

    @Override
    public void loadUrl(String url) {
        // Always turns the progress overlay on; onProgressChanged turns it off once the page
        // reaches 100.
        loadWebUrl(url,true);
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent();
        // SINGLE_TOP reuses a login screen that is already on top instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void toScoreAddressActivity(ScoreBean data) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ScoreAdressActivity.class);
        // Uses the same "Goods" key that EvlaZoActivity uses when opening this screen.
        intent.putExtra("Goods",data);
        startActivity(intent);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation, link clicks included, loads in this same WebView. Returning true
            // tells the WebView the app has handled it, so no external browser opens.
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
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load instead of proceeding with it.
            handler.cancel();
        }
    };


    WebChromeClient chromeClient = new WebChromeClient() {

        // Builds a system chooser whose main intent is the gallery image picker, with a camera
        // capture offered as an extra initial option.
        private Intent createImageIntent() {
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("image/*");

            Intent chooserIntent = createChooserIntent(createCameraIntent());
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
            return chooserIntent;

        }
        private Intent createCameraIntent() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each capture gets its own file name from the current millisecond count, for example
            // the image directory followed by that count and ".jpg". The camera writes its
            // full-size photo to this Uri.
            String fileName = AppConfig.getImageDir() + System.currentTimeMillis() + ".jpg";
            Uri imageUri = Uri.fromFile(new File(fileName));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            return intent;
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "请选择");

            return chooser;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100, both the thin bar and the overlay turned on by loadWebUrl are hidden. Below
            // 100, the bar is made visible again if it was hidden and set to the new value, so a
            // later page load reuses it.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                setProgressVisible(false);
            }
            else {
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage,
                long quota, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            // Grants twice the storage the page needs. For example, a 3 MB requirement raises the
            // quota to 6 MB.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    };

    /**
     * 加载url并显示进度动画
     *
     * @param url 地址
     */
    public void loadWebUrl(final String url, final boolean showProgress) {
        // An empty url is rejected with a toast and nothing loads. When showProgress is false, the
        // overlay is skipped and only the thin bar reports progress.
        if (StringUtils.isEmpty(url)) {
            showMsg("url is null");
            return;
        }
        // Posted to the UI thread so the method can be called from any thread, such as the
        // JavaScript bridge thread.
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showProgress)
                    setProgressVisible(true);
                binding.webView.loadUrl(url);
            }
        });
    }
}
