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
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for layout_store_home. Nothing is bound here, so the class only looks up views.
 */
public class LayoutStoreHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWChat;
    @NonNull
    public final TextView tvWorkPhone;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.iv_logo, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.tv_work_phone, 4);
        viewIdMap.put(R.id.tv_mobile, 5);
        viewIdMap.put(R.id.tv_wChat, 6);
        viewIdMap.put(R.id.tv_address, 7);
        viewIdMap.put(R.id.ll_store, 8);
        viewIdMap.put(R.id.ll_call, 9);
    }

    public LayoutStoreHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap);
        this.ivBack = (ImageView) bindings[1];
        this.ivLogo = (ImageView) bindings[2];
        this.llCall = (LinearLayout) bindings[9];
        this.llStore = (LinearLayout) bindings[8];
        this.tvAddress = (TextView) bindings[7];
        this.tvMobile = (TextView) bindings[5];
        this.tvName = (TextView) bindings[3];
        this.tvWChat = (TextView) bindings[6];
        this.tvWorkPhone = (TextView) bindings[4];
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
    public static LayoutStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutStoreHomeBinding) DataBindingUtil.<LayoutStoreHomeBinding>inflate(inflater, R.layout.layout_store_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_store_home, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutStoreHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStoreHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_store_home_0"; any other tag throws.
        if (!"layout/layout_store_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutStoreHomeBinding(bindingComponent, view);
    }
}
