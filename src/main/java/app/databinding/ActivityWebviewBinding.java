package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_webview. Nothing is bound here, so the class only looks up views.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Button addCartButton;
    @NonNull
    public final TextView backText;
    @NonNull
    public final Button buyNowButton;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout retryLayout;
    @NonNull
    public final LinearLayout shopBar;
    @NonNull
    public final LinearLayout shopCartLayout;
    @NonNull
    public final LinearLayout storeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.back_text, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.progress_bar, 3);
        viewIdMap.put(R.id.web_view, 4);
        viewIdMap.put(R.id.retry_layout, 5);
        viewIdMap.put(R.id.shop_bar, 6);
        viewIdMap.put(R.id.add_cart_button, 7);
        viewIdMap.put(R.id.buy_now_button, 8);
        viewIdMap.put(R.id.store_layout, 9);
        viewIdMap.put(R.id.collect_layout, 10);
        viewIdMap.put(R.id.collect_icon, 11);
        viewIdMap.put(R.id.shop_cart_layout, 12);
        viewIdMap.put(R.id.cart_icon, 13);
    }

    public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.addCartButton = (Button) bindings[7];
        this.backText = (TextView) bindings[1];
        this.buyNowButton = (Button) bindings[8];
        this.cartIcon = (ImageView) bindings[13];
        this.collectIcon = (ImageView) bindings[11];
        this.collectLayout = (LinearLayout) bindings[10];
        this.progressBar = (ProgressBar) bindings[3];
        this.retryLayout = (LinearLayout) bindings[5];
        this.shopBar = (LinearLayout) bindings[6];
        this.shopCartLayout = (LinearLayout) bindings[12];
        this.storeLayout = (LinearLayout) bindings[9];
        this.titleText = (TextView) bindings[2];
        this.webView = (WebView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag means a second bind() on this root throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Consuming the flags clears the pending state; no view is written.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding) DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_webview_0"; any other tag throws.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}
