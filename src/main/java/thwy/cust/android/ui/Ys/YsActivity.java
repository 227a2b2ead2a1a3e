/*
 * Shows one web page in a WebView with a title, a back button and a progress bar, and gives page
 * scripts a "MobileSoft" JavaScript bridge. onCreate binds the layout and passes the launching
 * Intent to a YsPresenter. The View2 callbacks below then set up and load the page: initOnclick,
 * setTvTitle, initWebView, loadUrl and exit. initWebView has to run before loadUrl, so that the
 * WebView already has its clients, settings and bridge when the first page arrives. Page progress
 * drives both the layout's progress bar and the base activity's progress indicator.
 */
package thwy.cust.android.ui.Ys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.ActivityYsBinding;

import thread.ThreadManager;

import java.io.File;
import java.util.Locale;

import contract.YsContract;

import presenter.YsPresenter;

import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 隐私政策
 */
public class YsActivity extends BaseActivity implements YsContract.View2 {

    /* --------------- 界面传递参数名 --------------*/
    public static final String param_ysTitle = "隐私政策";
    public static final String param_ysUrl = "http://203.0.113.10:9999/TWInterface/Service/yinsi/yszc.html";

    // 视图绑定
    private ActivityYsBinding binding;
    //presenter
    private YsContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();

        // The binding is created before the presenter, so any view callback made during
        // presenter.init can already reach the bound widgets.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ys);
        presenter = new YsPresenter(this);
        // View setup beyond the layout happens through the View2 methods below rather than here in
        // onCreate.
        presenter.init(getIntent());
    }

    @Override
    public void initOnclick(){
        // The back button finishes the activity directly; it does not step back through the
        // WebView's page history.
        binding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /*
    * 界面标题
    */
    @Override
    public void setTvTitle(String title){
        binding.tvTitle.setText(title);
    }

    @Override
    public void exit(){
        // A failure toast is shown before the activity closes, so the user sees why the screen
        // disappeared.
        ToastUtils.show(this,"获取信息失败");
        finish();
    }

    /**
     * Below 100 the layout's bar is shown and updated. At 100 both the bar and the base activity's
     * progress indicator are hidden.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);

                setProgressVisible(false);
            } else {
                // Re-shows the bar when a new load starts after an earlier one reached 100 and hid
                // it. For example, progress 100 followed by 10 makes the bar visible again at 10.
                if (binding.progressBar.getVisibility() == View.GONE)
                    binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            // Grants twice the requested storage, so a request of 4 MB raises the quota to 8 MB
            // and leaves headroom before the next callback.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        //创建图片选择 Intent
        private Intent buildFileChooserIntent() {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.addCategory(Intent.CATEGORY_OPENABLE);
            content.setType("image/*");

            Intent chooserIntent = createChooser(buildCaptureIntent());
            chooserIntent.putExtra(Intent.EXTRA_INTENT, content);
            return chooserIntent;
        }

        //调用相机拍完照之后生成Intent
        private Intent buildCaptureIntent() {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String photoPath = AppConfig.getImageDir() + System.currentTimeMillis() + ".jpg";
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
            return takePictureIntent;
        }

        //创建一个chooser选择加载源
        private Intent createChooser(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "请选择");
            return chooser;
        }
    };


    /**
     * Keeps every navigation inside this WebView: the URL is loaded here, and returning true stops
     * the system from handing it to another app.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL error cancels the load rather than proceeding, so a page with a certificate
            // problem is not shown.
            sslErrorHandler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }
    };

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        // JavaScript must be on for the MobileSoft bridge added below to be reachable. DOM storage
        // and database support let pages keep local state.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // 8388608 bytes caps the app cache at 8 MiB; the cache is kept in the app's cache
        // directory, set on the next line.
        binding.webView.getSettings().setAppCacheMaxSize(8388608L);

        binding.webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus(View.FOCUS_DOWN);

        // Both clients are attached before any URL is loaded, so the first page already reports
        // progress and keeps its links inside this view.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);

        // 添加JS回调
        binding.webView.addJavascriptInterface(new Object() {
            // 返回退出处理
            @JavascriptInterface
            public void exit() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        YsActivity.this.finish();
                    }
                });
            }

            // 显示进度条处理
            @JavascriptInterface
            public void ShowProgress(String info) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty message skips the toast, but the progress indicator is still
                        // shown.
                        if (!StringUtils.isEmpty(info)) {
                            YsActivity.this.showMsg(info);
                        }

                        YsActivity.this.setProgressVisible(true);
                    }
                });
            }

            // 关闭进度条处理
            @JavascriptInterface
            public void CloseProgress() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        YsActivity.this.setProgressVisible(false);
                    }
                });
            }

            // 显示简易消息提示处理
            @JavascriptInterface
            public void ShowInfo(String msg) {
                YsActivity.this.showMsg(msg);
            }

            // 日志处理
            @JavascriptInterface
            public void Log(final String logLevel, final String tag, final String msg) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The level is lowercased first, so "W" and "w" both reach Log.w. Any
                        // value other than d, i, w or e (for example "x") takes the default branch
                        // and logs at verbose.
                        switch (logLevel.toLowerCase(Locale.CHINESE)) {
                            default:
                                Log.v(tag, msg);
                                break;
                            case "d":
                                Log.d(tag, msg);
                                break;
                            case "i":
                                Log.i(tag, msg);
                                break;
                            case "w":
                                Log.w(tag, msg);
                                break;
                            case "e":
                                Log.e(tag, msg);
                                break;
                        }
                    }
                });
            }
        }, "MobileSoft");
    }

    @Override
    public void loadUrl(String url) {
        // View2 loads always turn the progress indicator on.
        loadWebUrl(url, true);
    }

    /**
     * Loads a page and can show the progress indicator; onProgressChanged hides the indicator
     * again once the page reaches 100.
     */
    public void loadWebUrl(final String url, final boolean showProgress) {

        // For an empty URL only a toast appears; nothing is loaded and the current page stays.
        if (StringUtils.isEmpty(url)) {
            showMsg("url is null");
            return;
        }

        // Posted to the UI thread because WebView.loadUrl has to run there, and callers may be on
        // another thread.
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showProgress) {
                    setProgressVisible(true);
                }

                binding.webView.loadUrl(url);
            }
        });
    }

}
