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

import thwy.cust.android.view.NoScrollViewPager;

import thwy.cust.android.R;

/**
 * Typed view references for activity_main. Nothing is bound here, so the class only looks up views.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivDesign;
    @NonNull
    public final ImageView ivIndex;
    @NonNull
    public final ImageView ivShop;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout llDesign;
    @NonNull
    public final LinearLayout llIndex;
    @NonNull
    public final LinearLayout llOpenDoor;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final TextView tvDesign;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.ll_index, 2);
        viewIdMap.put(R.id.iv_index, 3);
        viewIdMap.put(R.id.tv_index, 4);
        viewIdMap.put(R.id.ll_shop, 5);
        viewIdMap.put(R.id.iv_shop, 6);
        viewIdMap.put(R.id.tv_shop, 7);
        viewIdMap.put(R.id.ll_open_door, 8);
        viewIdMap.put(R.id.ll_design, 9);
        viewIdMap.put(R.id.iv_design, 10);
        viewIdMap.put(R.id.tv_design, 11);
        viewIdMap.put(R.id.ll_user, 12);
        viewIdMap.put(R.id.iv_user, 13);
        viewIdMap.put(R.id.tv_user, 14);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap);
        this.ivDesign = (ImageView) bindings[10];
        this.ivIndex = (ImageView) bindings[3];
        this.ivShop = (ImageView) bindings[6];
        this.ivUser = (ImageView) bindings[13];
        this.llDesign = (LinearLayout) bindings[9];
        this.llIndex = (LinearLayout) bindings[2];
        this.llOpenDoor = (LinearLayout) bindings[8];
        this.llShop = (LinearLayout) bindings[5];
        this.llUser = (LinearLayout) bindings[12];
        this.tvDesign = (TextView) bindings[11];
        this.tvIndex = (TextView) bindings[4];
        this.tvShop = (TextView) bindings[7];
        this.tvUser = (TextView) bindings[14];
        this.viewPager = (NoScrollViewPager) bindings[1];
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_main_0"; any other tag throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
