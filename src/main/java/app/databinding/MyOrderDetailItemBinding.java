/*
 * Holds typed references to the image and three text views of one my_order_detail_item row, found
 * in a single mapBindings walk when the binding is built. The inflate and bind factories all end
 * in the constructor after a layout tag check. No values are bound to the views; the dirty flag
 * only tracks whether a rebind is pending.
 */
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

public class MyOrderDetailItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_good_img, 1);
        VIEWS_WITH_IDS.put(R.id.tv_good_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_good_price, 3);
        VIEWS_WITH_IDS.put(R.id.tv_good_count, 4);
    }

    @NonNull
    public final ImageView ivGoodImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvGoodCount;
    @NonNull
    public final TextView tvGoodPrice;
    @NonNull
    public final TextView tvGoodTitle;
    /**
     * Set to -1 so the binding is dirty from construction; invalidateAll later sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public MyOrderDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the 4 mapped IDs plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.ivGoodImg = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag after mapping, so this root cannot be passed to bind again without
        // failing the tag check.
        this.rootLayout.setTag(null);
        this.tvGoodCount = (TextView) bindings[4];
        this.tvGoodPrice = (TextView) bindings[3];
        this.tvGoodTitle = (TextView) bindings[2];
        setRootTag(root);
        // Schedules a first executeBindings; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only resets the pending flag. Row text and image are left exactly as callers set them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @NonNull
    public static MyOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrderDetailItemBinding)DataBindingUtil.<MyOrderDetailItemBinding>inflate(inflater, R.layout.my_order_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is detached and the caller must add it to a
        // container.
        return bind(inflater.inflate(R.layout.my_order_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of my_order_detail_item, including a root
        // already bound, with a RuntimeException that shows the tag it found.
        if (!"layout/my_order_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderDetailItemBinding(bindingComponent, view);
    }
}
