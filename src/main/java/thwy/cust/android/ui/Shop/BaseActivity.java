/*
 * Provides a base screen with a progress overlay, title-bar widgets, toasts and Rx requests tied
 * to the activity lifecycle. setContentView captures the window's decor view and adds the overlay
 * to it. setProgressVisible later fades that overlay in or out on the main thread. addRequest runs
 * an Observable on the io scheduler, reports to a RequestCallback on the main thread and keeps its
 * Disposable in subscription. onDestroy disposes subscription along with any pending
 * requestHandle, and hasNavBar decides whether an on-screen navigation bar is shown.
 */
package thwy.cust.android.ui.Shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import callback.RequestCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import core.ThreadManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import annotation.BindView;

import java.lang.reflect.Method;

import org.xutils.common.Callback;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import thwy.cust.android.R;
import thwy.cust.android.view.AndroidWorkaround;

public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Decor view captured in setContentView; the overlay is added here so it covers the whole
     * window, not only the content area.
     */
    public ViewGroup viewGroup;
    /**
     * Inflated once by initProgressView and null before that; setProgressVisible ignores calls
     * while it is null.
     */
    protected View progressView;
    @BindView(R.id.iv_back)
    protected AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    protected AppCompatTextView tvTitle;
    @BindView(R.id.tv_retry)
    protected AppCompatTextView tvRetry;
    /**
     * onDestroy cancels this only when it is set and not already cancelled.
     */
    protected Callback.Cancelable requestHandle;
    /**
     * Collects every addRequest subscription; after onDestroy disposes it, anything added later is
     * disposed at once.
     */
    public final CompositeDisposable subscription = new CompositeDisposable();

    /**
     * API 12 to 18 get the plain hide flags; API 19 and up add IMMERSIVE_STICKY, so bars revealed
     * by a swipe hide again; API 11 and below are untouched.
     */
    protected void setImmersiveUi() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            Window v = getWindow();
            View d = v.getDecorView();
            d.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Read after super.setContentView, so the overlay added next sits on top of the new
        // layout.
        viewGroup = (ViewGroup) getWindow().getDecorView();
        initProgressView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewGroup = (ViewGroup) getWindow().getDecorView();
        initProgressView();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int sdkInt = Build.VERSION.SDK_INT;
        // KITKAT is API 19, the first level that has FLAG_TRANSLUCENT_STATUS.
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        ThreadManager.viewInjector().inject(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View contentView = findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(contentView);
        }
    }


    /**
     * The overlay is inflated and attached only while progressView is null, so repeated
     * setContentView calls add it once.
     */
    protected void initProgressView() {
        // Fallback for a call made before the decor view was captured: the root above
        // android.R.id.content.
        if (viewGroup == null)
            viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getRootView();
        if (progressView == null) {
            // attachToRoot is false so the overlay can be hidden before the explicit addView
            // below.
            progressView = getLayoutInflater().inflate(R.layout.layout_progress, viewGroup, false);
            // The empty listener makes the overlay clickable, so it swallows taps meant for views
            // underneath while shown.
            progressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The hide is queued to the main thread, so it takes effect after the addView below.
            setProgressVisible(false);
            viewGroup.addView(progressView);
        }
    }

    /**
     * These setters throw NullPointerException if the bound field was left null.
     */
    @Override
    public void setIvBackImage(int resource) {
        ivBack.setImageResource(resource);
    }

    @Override
    public void setTitleTextColor(int color) {
        // color is a color resource id resolved through ContextCompat, not an ARGB value;
        // setReTryTextColor works the same way.
        tvTitle.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void showIvBack(int visibility) {
        ivBack.setVisibility(visibility);
    }

    @Override
    public void showTitle(int visibility, String title) {
        tvTitle.setVisibility(visibility);
        tvTitle.setText(title);
    }

    @Override
    public void showReTry(int visibility) {
        tvRetry.setVisibility(visibility);
    }

    @Override
    public void setReTryText(String str) {
        tvRetry.setText(str);
    }

    @Override
    public void setReTryTextColor(int color) {
        tvRetry.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestHandle != null && !requestHandle.isCancelled()) requestHandle.cancel();
        subscription.dispose();
    }

    /**
     * @param message 下方提示消息
     */
    public void showMsg(final String message) {
        // Posting through the main-thread scheduler lets showMsg be called from any thread.
        Observable.just(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Visibility switches at once, then alpha animates to 1 or 0 over the platform's short
     * animation time, and the end listener reapplies the final visibility.
     */
    public void setProgressVisible(boolean visible) {
        Observable.just(visible)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean visible) throws Exception {
                        if (progressView != null) {
                            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
                            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                            progressView.animate()
                                    .setDuration(shortAnimTime)
                                    .alpha(visible ? 1 : 0)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Each emitted string goes to onNext, then onError or onComplete ends the stream. onSubscribe
     * runs synchronously on the caller's thread before the io work starts.
     */
    public void addRequest(Observable<String> res, final RequestCallback callback) {
        subscription.add(res.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        callback.onNext(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.onComplete();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callback.onSubscribe(disposable);
                    }
                }));
    }

    /**
     * Starts from the framework bool config_showNavigationBar; the mainkeys property overrides it:
     * "1" means no bar, "0" forces one, and null or anything else keeps the resource value. If
     * getIdentifier finds no resource it returns 0, and a device without a permanent menu key is
     * then taken to have a bar.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag by manufacturer
            String sNavBarOverride = getMainKeysProperty();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    // Reads the qemu.hw.mainkeys system property through reflection
    private static String getMainKeysProperty() {
        // Below API 19 the property is not read and null comes back, so hasNavBar keeps the
        // resource value.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                @SuppressWarnings("rawtypes")
                Class c = Class.forName("android.os.SystemProperties");
                @SuppressWarnings("unchecked")
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                // The null target is used because the method is static; any reflection failure is
                // swallowed and falls through to return null.
                return (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return null;
    }

}
