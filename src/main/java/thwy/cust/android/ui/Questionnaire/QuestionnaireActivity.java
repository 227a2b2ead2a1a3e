/*
 * Hosts a questionnaire web page in a WebView and lets the page call back into the native screen.
 * onCreate binds the layout and passes the launch intent to the presenter, which receives this
 * screen as its view and can call the contract methods below: title bar, back click, web view
 * setup, loadUrl and exit. initWebView must run before a URL is loaded, since it enables
 * JavaScript and storage, installs the two clients and registers the MobileSoft bridge. The Chrome
 * client drives the binding's progress bar alongside the separate progress display toggled by
 * setProgressVisible.
 */
package thwy.cust.android.ui.Questionnaire;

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

import app.databinding.ActivityQuestionnaireBinding;

import questionnaire3.QuestionnaireContract;

import questionnaire2.QuestionnaireDetailPresenter;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.ui.Base.BaseActivity;

public class QuestionnaireActivity extends BaseActivity implements QuestionnaireContract.QuestionnaireView {
    private ActivityQuestionnaireBinding binding;
    private QuestionnaireContract.QuestionnaireIntentHandler presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire);
        // Created after the binding is set, since the presenter may call view methods that touch
        // the binding as soon as handleIntent runs.
        presenter = new QuestionnaireDetailPresenter(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initOnclick() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void exit() {
        // Shows "获取信息失败" before closing, unlike the back button, which closes without a message.
        ToastUtils.show(this, "获取信息失败");
        finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {

        // JavaScript must be on both for the page's own scripts and for the MobileSoft bridge
        // added below to be callable.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The cache mode is only set on API level 19 and later; older devices keep the WebView
        // default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        }

        binding.webView.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        // The app cache starts capped at 8 * 1024 * 1024 = 8,388,608 bytes in the app's cache
        // directory; onReachedMaxAppCacheSize below raises the cap when a page needs more.
        binding.webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        binding.webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus(View.FOCUS_DOWN);


        // Both clients are field initializers, so they are already built by the time onCreate
        // leads here.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(chromeClient);

        // Methods of this object are callable from page JavaScript as MobileSoft.exit(),
        // MobileSoft.ShowProgress(msg) and so on; the WebView invokes them off the UI thread,
        // which is why most of them post their work through ThreadManager.
        binding.webView.addJavascriptInterface(new Object() {
            @SuppressWarnings("unused")
            @JavascriptInterface
            public void exit() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QuestionnaireActivity.this.finish();
                    }
                });
            }

            @JavascriptInterface
            public void ShowProgress(final String msg) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty message skips the text but still shows the progress display.
                        if (!StringUtils.isEmpty(msg)) {
                            showMsg(msg);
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
            public void ShowInfo(final String msg) {
                showMsg(msg);
            }

            @JavascriptInterface
            public void Log(final String type, final String tag, final String msg) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The type is matched case-insensitively: "E" or "e" logs at error level,
                        // "d", "i" and "w" map to their own levels, and anything else, such as
                        // "x", logs at verbose level.
                        switch (type.toLowerCase(Locale.CHINESE)) {
                            case "d": {
                                Log.d(tag, msg);
                            }
                            break;
                            case "i": {
                                Log.i(tag, msg);
                            }
                            break;
                            case "w": {
                                Log.w(tag, msg);
                            }
                            break;
                            case "e": {
                                Log.e(tag, msg);
                            }
                            break;
                            default:
                                Log.v(tag, msg);
                                break;
                        }
                    }
                });
            }
        }, "MobileSoft");
    }

    @Override
    public void loadUrl(String url) {
        // Page loads requested through the contract always show the progress display first.
        loadWebUrl(url, true);
    }

    public void loadWebUrl(final String url, final boolean showProgress) {
        // An empty or null URL only shows "url is null" and loads nothing.
        if (StringUtils.isEmpty(url)) {
            showMsg("url is null");
            return;
        }
        // Posted to the UI thread so callers on any thread can use this method, since WebView
        // calls must happen on the UI thread.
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

    WebViewClient webViewClient = new WebViewClient() {

        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every link is loaded inside this same WebView, and returning true tells the WebView
            // that the host has handled the navigation itself.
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

        /**
         * 处理 ssl 证书错误
         *
         * @param view
         * @param handler
         * @param error
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 拒绝无效证书

        }

        /**
         * 不拦截任何请求
         *
         * @param view
         * @param url
         * @return
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }

    };

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            // The quota is set to twice the requested size, e.g. a request for 10,000,000 bytes
            // raises it to 20,000,000.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 both the bar and the progress display are hidden; below 100, e.g. at 40, the
            // bar is made visible if it was GONE and then set to 40.
            if (newProgress == 100) {

                binding.progressBar.setVisibility(View.GONE);

                setProgressVisible(false);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE)
                    binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        private Intent createCameraIntent() {
            // 调用系统照相机

            Intent intentPhoto = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);

            // The photo path is the photo directory plus the current time in milliseconds and
            // ".jpg", so each capture gets a new file name.
            String str = AppConfig.getPhotoDir() + System.currentTimeMillis()
                    + ".jpg";

            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(str)));

            return intentPhoto;
        }

        private Intent createChooser(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            // The given intents appear as extra choices next to the main intent, which is set
            // later under EXTRA_INTENT; the title is "请选择".
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "请选择");
            return chooser;
        }

        private Intent createImageIntent() {
            Intent intentImage = new Intent(
                    Intent.ACTION_GET_CONTENT);
            intentImage.addCategory(Intent.CATEGORY_OPENABLE);
            intentImage.setType("image/*");
            // The chooser shows camera capture as an extra option, while the image-content picker
            // is its main target.
            Intent intent = createChooser(createCameraIntent());
            intent.putExtra(Intent.EXTRA_INTENT,
                    intentImage);
            return intent;
        }

    };
}
