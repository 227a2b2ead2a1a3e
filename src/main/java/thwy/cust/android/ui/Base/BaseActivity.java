package thwy.cust.android.ui.Base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import android.util.SparseArray;

import callback.RequestCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import thwy.cust.android.R;
import thwy.cust.android.app.App;
import thwy.cust.android.app.AppConfig;

/**
 * Base of the app's screens: a progress overlay over the content, requests to the backend that
 * end with the screen, runtime permissions with a callback, and WeChat sharing.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    protected IWXAPI wxApi;
    protected View progressView;
    private final CompositeDisposable subscription = new CompositeDisposable();
    private final SparseArray<Consumer<Boolean>> permissionCallbacks = new SparseArray<>();
    private int nextPermissionRequest = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
        wxApi.registerApp(AppConfig.getWxAppId());
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initProgressView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initProgressView();
    }

    /** The overlay goes over the window, beside the content, which holds only the screen's layout. */
    protected void initProgressView() {
        if (progressView == null) {
            ViewGroup decor = (ViewGroup) getWindow().getDecorView();
            progressView = getLayoutInflater().inflate(R.layout.layout_progress, decor, false);
            progressView.setVisibility(View.GONE);
            decor.addView(progressView);
        }
    }

    @Override
    protected void onDestroy() {
        subscription.dispose();
        super.onDestroy();
    }

    public AppComponent getAppComponent() {
        return ((App) getApplication()).getAppComponent();
    }

    /** A see-through status bar over the screen's own title bar. */
    protected void initStatusBar() {
        initStatusBar(true);
    }

    /** A see-through status bar; darkIcons for a light title bar. */
    protected void initStatusBar(boolean darkIcons) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void showMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setProgressVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressView == null) {
                    return;
                }
                progressView.setVisibility(View.VISIBLE);
                progressView.animate()
                        .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .alpha(visible ? 1 : 0)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                            }
                        });
            }
        });
    }

    /**
     * Sends the request on a background thread; the callback runs on the main thread, and the
     * request is dropped when the screen is destroyed.
     */
    public void addRequest(Observable<String> request, final RequestCallback callback) {
        subscription.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onNext, callback::onError, callback::onComplete, callback::onSubscribe));
    }

    /** Runs work off the main thread. */
    public void run(Runnable work) {
        Schedulers.io().scheduleDirect(work);
    }

    /** Runs work on the main thread. */
    public void post(Runnable work) {
        runOnUiThread(work);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermission(String permission, Consumer<Boolean> callback) {
        if (hasPermission(permission)) {
            accept(callback, true);
            return;
        }
        int requestCode = nextPermissionRequest++;
        permissionCallbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Consumer<Boolean> callback = permissionCallbacks.get(requestCode);
        if (callback != null) {
            permissionCallbacks.remove(requestCode);
            accept(callback, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void accept(Consumer<Boolean> callback, boolean granted) {
        try {
            callback.accept(granted);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The authority of the app's FileProvider, declared in the manifest. */
    public String getFileProviderName(Activity activity) {
        return activity.getPackageName() + ".fileprovider";
    }

    /** Sets this window's brightness, 0 to 255. */
    public void changeAppBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /** Shares a picture to a WeChat chat. */
    public void sendReq(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = null;
        share(msg, "img");
    }

    /** Shares a web page to a WeChat chat. */
    public void sendReqUrl(String title, String url) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        share(msg, "webpage");
    }

    private void share(WXMediaMessage msg, String type) {
        if (!wxApi.isWXAppInstalled()) {
            showMsg("您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }
}
