/*
 * Provides typed fields for the views of the activity_cp_product_list layout: a title bar with two
 * texts, a SmartRefreshLayout and a RecyclerView. One mapBindings pass places the five id-bearing
 * views into slots from the static table, and the constructor casts them. Factories either inflate
 * the layout or validate an existing view's tag before constructing. The only runtime state is a
 * flag under the instance lock that marks a pending rebind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class ProductListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5 beside the root in slot 0, which is why mapBindings is given 6
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initial -1 and the constructor's later 1 both count as pending. Only executeBindings
     * clears the flag.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.smart, 4);
        sViewsWithIds.put(R.id.cp_View, 5);
    }

    public ProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // cp_View lands in slot 5 and smart in slot 4, so those ids must stay a RecyclerView and a
        // SmartRefreshLayout in the layout, or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view. Removing its marker tag makes a repeat bind on it throw.
        this.rootLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it, so the answer
     * matches the last completed swap.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields were registered, since the super call was given 0, so every change callback
     * reports nothing handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductListBinding>inflate(inflater, R.layout.activity_cp_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and sends the view through bind for the tag check.
     */
    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent 	bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cp_product_list, null, false), bindingComponent);
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_cp_product_list marker, including a null
        // tag, by throwing a RuntimeException that shows the tag.
        if (!"layout/activity_cp_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductListBinding(bindingComponent, view);
    }

}
