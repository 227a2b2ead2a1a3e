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
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_coming_detail. Nothing is bound here, so the class only looks up views.
 */
public class ActivityComingDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivComing;
    @NonNull
    public final TextView tvComingTitle;
    @NonNull
    public final TextView tvComingTime;
    @NonNull
    public final TextView tvReadCount;
    @NonNull
    public final TextView tvBmCount;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Button btnBm;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_coming, 3);
        viewIdMap.put(R.id.tv_coming_title, 4);
        viewIdMap.put(R.id.tv_coming_time, 5);
        viewIdMap.put(R.id.tv_read_count, 6);
        viewIdMap.put(R.id.tv_bm_count, 7);
        viewIdMap.put(R.id.web_view, 8);
        viewIdMap.put(R.id.btn_bm, 9);
    }

    public ActivityComingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap);
        this.tvBack = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.ivComing = (ImageView) bindings[3];
        this.tvComingTitle = (TextView) bindings[4];
        this.tvComingTime = (TextView) bindings[5];
        this.tvReadCount = (TextView) bindings[6];
        this.tvBmCount = (TextView) bindings[7];
        this.webView = (WebView) bindings[8];
        this.btnBm = (Button) bindings[9];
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
    public static ActivityComingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityComingDetailBinding) DataBindingUtil.<ActivityComingDetailBinding>inflate(inflater, R.layout.activity_coming_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coming_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_coming_detail_0"; any other tag throws.
        if (!"layout/activity_coming_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComingDetailBinding(bindingComponent, view);
    }
}
