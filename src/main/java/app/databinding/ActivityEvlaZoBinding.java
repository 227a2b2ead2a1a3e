package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

/**
 * Typed view references for activity_score_shop. Nothing is bound here, so the class only looks up views.
 */
public class ActivityEvlaZoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView civHead;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvHouseAddr;
    @NonNull
    public final TextView tvMyScore;
    @NonNull
    public final TextView tvOrders;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.civ_head, 2);
        viewIdMap.put(R.id.tv_user_name, 3);
        viewIdMap.put(R.id.tv_house_addr, 4);
        viewIdMap.put(R.id.tv_my_score, 5);
        viewIdMap.put(R.id.tv_orders, 6);
        viewIdMap.put(R.id.refresh_layout, 7);
        viewIdMap.put(R.id.rv_goods, 8);
    }

    public ActivityEvlaZoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        this.civHead = (ImageView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.rvGoods = (RecyclerView) bindings[8];
        this.tvBack = (TextView) bindings[1];
        this.tvHouseAddr = (TextView) bindings[4];
        this.tvMyScore = (TextView) bindings[5];
        this.tvOrders = (TextView) bindings[6];
        this.tvUserName = (TextView) bindings[3];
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
    public static ActivityEvlaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvlaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEvlaZoBinding) DataBindingUtil.<ActivityEvlaZoBinding>inflate(inflater, R.layout.activity_score_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEvlaZoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvlaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_score_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEvlaZoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvlaZoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_score_shop_0"; any other tag throws.
        if (!"layout/activity_score_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvlaZoBinding(bindingComponent, view);
    }
}
