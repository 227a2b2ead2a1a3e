/*
 * Gives typed field access to the views of the activity_shop_cart layout. These are a title box
 * with its texts, a clear text, a no-content panel and an AnimatedExpandableListView. Every
 * inflate and bind path ends in the constructor. The constructor maps IDs to slots with the static
 * table and casts each slot to its field type. No variables are bound, so the rebind cycle only
 * sets and clears one dirty bit without touching the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView;

public class ShopCartBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 for six IDs, with slot 0 reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_title_box, 1);
        viewsWithIds.put(R.id.tv_title_left, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_clear, 4);
        viewsWithIds.put(R.id.ll_no_content, 5);
        viewsWithIds.put(R.id.eplv_shop_cart, 6);
    }

    /**
     * Cast from slot 6, eplv_shop_cart. That view must be an AnimatedExpandableListView or the
     * constructor throws ClassCastException.
     */
    @NonNull
    public final AnimatedExpandableListView eplvShopCart;
    @NonNull
    public final LinearLayout llNoContent;
    @NonNull
    public final RelativeLayout rlTitleBox;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set before the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ShopCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven entries: the root plus six. tv_clear is 4, so bindings[4] becomes tvClear.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.eplvShopCart = (AnimatedExpandableListView) bindings[6];
        this.llNoContent = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, so a second direct bind on it fails.
        this.rootLayout.setTag(null);
        this.rlTitleBox = (RelativeLayout) bindings[1];
        this.tvClear = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        // Records this binding on the root.
        setRootTag(root);
        // The binding begins dirty and the first pass is requested.
        invalidateAll();
    }

    /**
     * Updates the dirty bit under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending until executeBindings clears every bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable ID without storing anything and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Atomically reads and zeroes the flags. No view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_shop_cart, optionally attaching to root.
        return DataBindingUtil.<ShopCartBinding>inflate(inflater, R.layout.activity_shop_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, then bind, so the layout tag is verified.
        return bind(inflater.inflate(R.layout.activity_shop_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ShopCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's. The message shows the actual tag.
        if (!"layout/activity_shop_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopCartBinding(bindingComponent, view);
    }
}
