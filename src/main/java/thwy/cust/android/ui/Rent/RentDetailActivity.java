/*
 * Shows a rental or sale listing's detail page in a WebView and lets the user call a contact or
 * delete the listing. onCreate binds the layout and hands the launching Intent to a
 * RentDeletePresenter, which then drives the screen through the RentDetailView callbacks:
 * initWebView, loadUrl, the button text and visibility setters, toCallPhone, the two delete
 * requests and exit. Button clicks are forwarded back to the presenter. Page scripts reach the
 * activity through an object registered as "MobileSoft". The bound progress bar follows the page's
 * load percentage, while setProgressVisible is switched on by loads and delete requests and off
 * when loading reaches 100 or a request finishes.
 */
package thwy.cust.android.ui.Rent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import app.community.CommunityApi;
import app.databinding.ActivityRentDetailBinding;
import app.presenter2.RentDeletePresenter;
import callback.RequestCallback;
import contract.RentDetailContract;

import io.reactivex.functions.Consumer;

import thread.ThreadManager;

import java.io.File;
import java.util.Locale;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.ui.Base.BaseActivity;

public class RentDetailActivity extends BaseActivity implements RentDetailContract.RentDetailView {
    private ActivityRentDetailBinding binding;
    private RentDetailContract.RentDetailPresenter presenter;

    /**
     * Public string keys shared with other classes; nothing in this activity reads them itself.
     */
    public static final String Gjr = "gjr";
    public static final String Gjdh = "gjdh";
    public static final String Url = "url";
    public static final String IsSy = "isSy";
    public static final String HouseId = "houseId";
    public static final String Delete = "delete";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // binding must be assigned before the presenter is created and given the Intent, because
        // presenter callbacks such as initWebView or setGjrText dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_detail);

        presenter = new RentDeletePresenter(this);
        presenter.onIntentReceived(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to 20dp
        // square; on a screen with density 3.0 that is 60 by 60 pixels.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initOnclick() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The delete and call buttons only forward to the presenter; btnGjr gets no click listener
        // here.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.start();
            }
        });

        binding.btnGjdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onActionClick();
            }
        });
    }

    @Override
    public void toCallPhone(final String phone) {
        // An empty phone only shows a toast. If permission is granted, "12345" becomes the Uri
        // "tel:12345" and opens the dialer. If it is refused, the number is copied to the
        // clipboard and the user is told to dial it by hand.
        if (!StringUtils.isEmpty(phone)) {
            requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean b) throws Exception {
                    if (b) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("房屋联系电话", phone));
                        showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                    }
                }
            });
        } else {
            ToastUtils.show(this, "获取电话失败");
        }
    }

    @Override
    public void exit() {
        // Shows a failure toast, then closes the screen.
        ToastUtils.show(this, "获取信息失败");
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWebView() {
        // JavaScript must be on for the page's scripts and for the MobileSoft bridge registered
        // below.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        }

        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDatabaseEnabled(true);

        binding.webView.getSettings().setDomStorageEnabled(true);
        //浏览器缓存大小
        binding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        binding.webView.getSettings().setAppCachePath(appCachePath);
        binding.webView.getSettings().setAllowFileAccess(true);
        //开启浏览器缓存
        binding.webView.getSettings().setAppCacheEnabled(true);
        //启用定位
        binding.webView.getSettings().setGeolocationEnabled(true);

        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus(View.FOCUS_DOWN);

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(chromeClient);
        // The page calls these methods as MobileSoft.exit(), MobileSoft.ShowProgress(...) and so
        // on. WebView invokes bridge methods off the main thread, so the methods that touch views
        // post their work through ThreadManager to the UI thread.
        binding.webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void exit() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RentDetailActivity.this.finish();
                    }
                });
            }

            @JavascriptInterface
            public void ShowProgress(final String message) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The message is shown only when it is non-empty, but the progress
                        // indicator is turned on either way; CloseProgress turns it off again.
                        if (!StringUtils.isEmpty(message)) {
                            RentDetailActivity.this.showMsg(message);
                        }
                        RentDetailActivity.this.setProgressVisible(true);
                    }
                });
            }

            @JavascriptInterface
            public void CloseProgress() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RentDetailActivity.this.setProgressVisible(false);
                    }
                });
            }

            @JavascriptInterface
            public void ShowInfo(final String message) {
                RentDetailActivity.this.showMsg(message);
            }

            @JavascriptInterface
            public void Log(final String level, final String tag, final String message) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The level is matched after lower-casing, so "W" and "w" both log as a
                        // warning; any other value, such as "verbose", falls through to Log.v.
                        switch (level.toLowerCase(Locale.CHINESE)) {
                            case "i":
                                Log.i(tag, message);
                                break;
                            case "w":
                                Log.w(tag, message);
                                break;
                            case "d":
                                Log.d(tag, message);
                                break;
                            case "e":
                                Log.e(tag, message);
                                break;
                            default:
                                Log.v(tag, message);
                                break;
                        }
                    }
                });
            }
        }, "MobileSoft");
    }

    @Override
    public void loadUrl(String url) {
        // Pages requested by the presenter always show the progress indicator while loading.
        loadWebUrl(url, true);
    }

    @Override
    public void toDeleteZz(String user, String houseId) {
        // Sends deleteMyRent(user, houseId), with progress shown from request start to finish. On
        // success the returned text is shown and the screen closes. On an unsuccessful result the
        // text is shown and the screen stays open. A transport failure shows failureMsg.
        this.addRequest(new CommunityApi().deleteMyRent(user, houseId), new RequestCallback() {
            @Override
            protected void onData(boolean isSucceed, Object data) {
                super.onData(isSucceed, data);
                if (isSucceed) {
                    showMsg(data.toString());
                    finish();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isSubscribed, String failureMsg) {
                showMsg(failureMsg);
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

    @Override
    public void toDeleteSy(String houseId, String user) {
        // Unlike toDeleteZz, this takes houseId first and passes it first to deleteMySale, so
        // callers must keep this order. Otherwise it handles progress, messages and closing the
        // same way.
        this.addRequest(new CommunityApi().deleteMySale(houseId, user), new RequestCallback() {
            @Override
            protected void onData(boolean isSucceed, Object data) {
                super.onData(isSucceed, data);
                if (isSucceed) {
                    showMsg(data.toString());
                    finish();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isSubscribed, String failureMsg) {
                showMsg(failureMsg);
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

    public void loadWebUrl(final String url, final boolean showProgress) {
        // An empty url only shows a message and loads nothing. Otherwise the load is posted to the
        // UI thread, and progress is turned on first when showProgress is true.
        if (StringUtils.isEmpty(url)) {
            showMsg("url is null");
        } else {
            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (showProgress) {
                        RentDetailActivity.this.setProgressVisible(true);
                    }
                    binding.webView.loadUrl(url);
                }
            });
        }
    }

    /**
     * Created with the activity but attached to the WebView only in initWebView.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        @SuppressLint("CheckResult")
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Every link is loaded in this same WebView and reported as handled, so navigation
            // never leaves the screen for an external browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            // Returning null lets WebView fetch every resource normally.
            return null;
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
            // 证书无效时取消加载
            handler.cancel();
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 both the bar and the activity's progress indicator are hidden. Below that,
            // the bar is revealed if it was gone and set to the value; for example, 45 shows a bar
            // at 45.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                RentDetailActivity.this.setProgressVisible(false);
            } else {
                if (View.GONE == binding.progressBar.getVisibility()) {
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                binding.progressBar.setProgress(newProgress);//设置进度值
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
            // The new quota is twice the requested size, so a request for 9 MB raises the quota to
            // 18 MB.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        // Builds a system chooser titled "请选择" that lists the given intents as extra initial
        // choices.
        private Intent createChooser(Intent... extraIntents) {
            Intent innerIntent = new Intent(Intent.ACTION_CHOOSER);
            innerIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            innerIntent.putExtra(Intent.EXTRA_TITLE, "请选择");
            return innerIntent;
        }

        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The photo is written to the configured image save path plus the current time in
            // milliseconds plus ".jpg"; at time 123 the file is named 123.jpg under that path.
            String savePath = AppConfig.getImageSavePath() + System.currentTimeMillis() + ".jpg";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(savePath)));
            return cameraIntent;
        }

        // The chooser's main intent picks any openable image, and taking a new photo with the
        // camera is offered beside it.
        private Intent createImageChooserIntent() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            Intent chooser = createChooser(createCameraIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, intent);
            return chooser;
        }
    };

    @Override
    public void setGjrText(String text) {
        binding.btnGjr.setText(text);
    }

    @Override
    public void setGjdhText(String text) {
        binding.btnGjdh.setText(text);
    }

    /**
     * The type is passed straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE
     * or View.GONE; the other visibility setters below follow the same rule.
     */
    @Override
    public void setBtnGjrVisable(int type) {
        binding.btnGjr.setVisibility(type);
    }

    @Override
    public void setBtnGjdhVisable(int type) {
        binding.btnGjdh.setVisibility(type);
    }

    @Override
    public void setBtnDeleteVisable(int type) {
        binding.btnDelete.setVisibility(type);
    }
}
