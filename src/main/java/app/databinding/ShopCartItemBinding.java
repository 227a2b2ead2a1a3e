/*
 * Provides typed access to the image and three text views of one shop_cart_item row, gathered by a
 * single mapBindings walk in the constructor. The inflate and bind factories all route through a
 * layout tag check before the constructor runs. No values are bound to the views; mDirtyFlags only
 * tracks a pending rebind, set by invalidateAll and cleared by executeBindings.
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

public class ShopCartItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_img, 1);
        VIEWS_WITH_IDS.put(R.id.tv_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_amount, 3);
        VIEWS_WITH_IDS.put(R.id.tv_count, 4);
    }

    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;
    /**
     * Begins at -1 so the row binding is dirty from construction; 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ShopCartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the 4 ID slots plus the root at slot 0, so it must grow with any new entry
        // in VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.ivImg = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping, so calling bind again on this row root fails the
        // tag check.
        this.rootLayout.setTag(null);
        this.tvAmount = (TextView) bindings[3];
        this.tvCount = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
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
        // Returns true until executeBindings has run since the last invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the pending flag only; title, amount, count and image stay as callers set them.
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
    public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row, attaches it to root when attachToRoot is true, and
        // builds this binding from the row's root.
        return (ShopCartItemBinding)DataBindingUtil.<ShopCartItemBinding>inflate(inflater, R.layout.shop_cart_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_cart_item, null, false), bindingComponent);
    }
    @NonNull
    public static ShopCartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopCartItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged as shop_cart_item; other views, and roots already
        // bound, throw a RuntimeException that shows the tag.
        if (!"layout/shop_cart_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopCartItemBinding(bindingComponent, view);
    }
}
