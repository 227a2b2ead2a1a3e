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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

/**
 * Typed view references for layout_shop_store. Nothing is bound here, so the class only looks up views.
 */
public class LayoutShopStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageButton btnShopCart;
    @NonNull
    public final ImageView ivAmount;
    @NonNull
    public final ImageView ivEvaluate;
    @NonNull
    public final ImageView ivSales;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llEvaluate;
    @NonNull
    public final LinearLayout llSales;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llShopList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvShop;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvSearchKey;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.ll_search, 2);
        viewIdMap.put(R.id.tv_search_key, 3);
        viewIdMap.put(R.id.ll_sales, 4);
        viewIdMap.put(R.id.tv_sales, 5);
        viewIdMap.put(R.id.iv_sales, 6);
        viewIdMap.put(R.id.ll_amount, 7);
        viewIdMap.put(R.id.tv_amount, 8);
        viewIdMap.put(R.id.iv_amount, 9);
        viewIdMap.put(R.id.ll_evaluate, 10);
        viewIdMap.put(R.id.tv_evaluate, 11);
        viewIdMap.put(R.id.iv_evaluate, 12);
        viewIdMap.put(R.id.ll_shop_list, 13);
        viewIdMap.put(R.id.refresh_layout, 14);
        viewIdMap.put(R.id.rv_shop, 15);
        viewIdMap.put(R.id.ll_empty, 16);
        viewIdMap.put(R.id.btn_shop_cart, 17);
    }

    public LayoutShopStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap);
        this.btnShopCart = (ImageButton) bindings[17];
        this.ivAmount = (ImageView) bindings[9];
        this.ivEvaluate = (ImageView) bindings[12];
        this.ivSales = (ImageView) bindings[6];
        this.llAmount = (LinearLayout) bindings[7];
        this.llEmpty = (LinearLayout) bindings[16];
        this.llEvaluate = (LinearLayout) bindings[10];
        this.llSales = (LinearLayout) bindings[4];
        this.llSearch = (LinearLayout) bindings[2];
        this.llShopList = (LinearLayout) bindings[13];
        this.refreshLayout = (SmartRefreshLayout) bindings[14];
        this.rvShop = (RecyclerView) bindings[15];
        this.tvAmount = (TextView) bindings[8];
        this.tvEvaluate = (TextView) bindings[11];
        this.tvSales = (TextView) bindings[5];
        this.tvSearchKey = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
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
    public static LayoutShopStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShopStoreBinding) DataBindingUtil.<LayoutShopStoreBinding>inflate(inflater, R.layout.layout_shop_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_shop_store, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutShopStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_shop_store_0"; any other tag throws.
        if (!"layout/layout_shop_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopStoreBinding(bindingComponent, view);
    }
}
