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
 * Typed view references for layout_lease_house_detail. Nothing is bound here, so the class only looks up views.
 */
public class LayoutLeaseHouseDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHouseTitle;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLinkMan;
    @NonNull
    public final TextView tvPubDate;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.iv_img, 2);
        viewIdMap.put(R.id.tv_house_title, 3);
        viewIdMap.put(R.id.tv_amount, 4);
        viewIdMap.put(R.id.tv_info, 5);
        viewIdMap.put(R.id.tv_address, 6);
        viewIdMap.put(R.id.tv_pub_date, 7);
        viewIdMap.put(R.id.tv_content, 8);
        viewIdMap.put(R.id.tv_link_man, 9);
        viewIdMap.put(R.id.tv_call, 10);
    }

    public LayoutLeaseHouseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap);
        this.ivImg = (ImageView) bindings[2];
        this.tvAddress = (TextView) bindings[6];
        this.tvAmount = (TextView) bindings[4];
        this.tvBack = (TextView) bindings[1];
        this.tvCall = (TextView) bindings[10];
        this.tvContent = (TextView) bindings[8];
        this.tvHouseTitle = (TextView) bindings[3];
        this.tvInfo = (TextView) bindings[5];
        this.tvLinkMan = (TextView) bindings[9];
        this.tvPubDate = (TextView) bindings[7];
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
    public static LayoutLeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLeaseHouseDetailBinding) DataBindingUtil.<LayoutLeaseHouseDetailBinding>inflate(inflater, R.layout.layout_lease_house_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lease_house_detail, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLeaseHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaseHouseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_lease_house_detail_0"; any other tag throws.
        if (!"layout/layout_lease_house_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLeaseHouseDetailBinding(bindingComponent, view);
    }
}
