/*
 * Keeps typed references to the views of the activity_shop_order_detail layout and records whether
 * a rebind is pending. A static table gives 14 view ids slots 1 to 14. mapBindings fills a 15-slot
 * array with the root in slot 0, and the constructor casts each slot into its field. inflate and
 * bind both lead to construction, and the dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopOrderDetailBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the mapBindings array. The highest, 14 for tv_payDate, must stay
        // below the 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.v_all, 4);
        sViewsWithIds.put(R.id.ll_address_info, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_store_name, 9);
        sViewsWithIds.put(R.id.rv_cart_info, 10);
        sViewsWithIds.put(R.id.tv_sum_amount, 11);
        sViewsWithIds.put(R.id.tv_receiptDate, 12);
        sViewsWithIds.put(R.id.tv_receiptSign, 13);
        sViewsWithIds.put(R.id.tv_payDate, 14);
    }
    // views
    @NonNull
    public final LinearLayout llAddressInfo;
    /**
     * Slot 0 holds the root. It stays private and is reached through the root accessor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvCartInfo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPayDate;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReceiptDate;
    @NonNull
    public final TextView tvReceiptSign;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvSumAmount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final View vAll;
    // binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observed fields to super. As an example, tv_sum_amount maps to slot 11, so
     * bindings[11] becomes tvSumAmount. A view type that doesn't match its cast throws
     * ClassCastException here.
     */
    public ShopOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llAddressInfo = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag checked in bind. setRootTag then links this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.rvCartInfo = (RecyclerView) bindings[10];
        this.tvAddress = (TextView) bindings[8];
        this.tvPayDate = (TextView) bindings[14];
        this.tvPhone = (TextView) bindings[7];
        this.tvReceiptDate = (TextView) bindings[12];
        this.tvReceiptSign = (TextView) bindings[13];
        this.tvState = (TextView) bindings[3];
        this.tvStoreName = (TextView) bindings[9];
        this.tvSumAmount = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        this.tvUsername = (TextView) bindings[6];
        this.vAll = (View) bindings[4];
        setRootTag(root);
        // Marks every binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. Setting 1 replaces the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the writers, so a flag cleared by executeBindings is
            // seen as cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables. Every id returns true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. No expressions are applied afterwards,
        // so only callers change view contents.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }



    @NonNull
    public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the activity_shop_order_detail layout,
        // attaching to root only if asked.
        return (ShopOrderDetailBinding)DataBindingUtil.<ShopOrderDetailBinding>inflate(inflater, R.layout.activity_shop_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_shop_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ShopOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_shop_order_detail carries this tag. A different or null tag
        // throws instead of building a binding over the wrong views.
        if (!"layout/activity_shop_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopOrderDetailBinding(bindingComponent, view);
    }
}
