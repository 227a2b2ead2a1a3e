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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.tencent.smtt.sdk.WebView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_lease. Nothing is bound here, so the class only looks up views.
 */
public class ActivityLeaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivAmount;
    @NonNull
    public final ImageView ivCity;
    @NonNull
    public final ImageView ivSize;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final LinearLayout layoutWeb;
    @NonNull
    public final ListView lvLease;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlSize;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvLeaseBuy;
    @NonNull
    public final TextView tvLeaseRent;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.tv_lease_buy, 2);
        viewIdMap.put(R.id.tv_lease_rent, 3);
        viewIdMap.put(R.id.layout_list, 4);
        viewIdMap.put(R.id.rl_city, 5);
        viewIdMap.put(R.id.tv_city, 6);
        viewIdMap.put(R.id.iv_city, 7);
        viewIdMap.put(R.id.rl_amount, 8);
        viewIdMap.put(R.id.tv_amount, 9);
        viewIdMap.put(R.id.iv_amount, 10);
        viewIdMap.put(R.id.rl_size, 11);
        viewIdMap.put(R.id.tv_size, 12);
        viewIdMap.put(R.id.iv_size, 13);
        viewIdMap.put(R.id.tv_retry, 14);
        viewIdMap.put(R.id.refresh_layout, 15);
        viewIdMap.put(R.id.lv_lease, 16);
        viewIdMap.put(R.id.layout_web, 17);
        viewIdMap.put(R.id.web_view, 18);
        viewIdMap.put(R.id.progress_bar, 19);
    }

    public ActivityLeaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap);
        this.ivAmount = (ImageView) bindings[10];
        this.ivCity = (ImageView) bindings[7];
        this.ivSize = (ImageView) bindings[13];
        this.layoutList = (LinearLayout) bindings[4];
        this.layoutWeb = (LinearLayout) bindings[17];
        this.lvLease = (ListView) bindings[16];
        this.progressBar = (ProgressBar) bindings[19];
        this.refreshLayout = (MaterialRefreshLayout) bindings[15];
        this.rlAmount = (RelativeLayout) bindings[8];
        this.rlCity = (RelativeLayout) bindings[5];
        this.rlSize = (RelativeLayout) bindings[11];
        this.tvAmount = (TextView) bindings[9];
        this.tvBack = (TextView) bindings[1];
        this.tvCity = (TextView) bindings[6];
        this.tvLeaseBuy = (TextView) bindings[2];
        this.tvLeaseRent = (TextView) bindings[3];
        this.tvRetry = (TextView) bindings[14];
        this.tvSize = (TextView) bindings[12];
        this.webView = (WebView) bindings[18];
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
    public static ActivityLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLeaseBinding) DataBindingUtil.<ActivityLeaseBinding>inflate(inflater, R.layout.activity_lease, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_lease, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLeaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_lease_0"; any other tag throws.
        if (!"layout/activity_lease_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaseBinding(bindingComponent, view);
    }
}
