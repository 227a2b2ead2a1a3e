/*
 * Gives typed access to the views of the fragment_shop_new layout: a search bar, a title, a type
 * list, a wares list inside a refresh container, a no-content panel and a cart button. The
 * constructor collects them with a single mapBindings walk and then flags the binding dirty. All
 * inflate and bind helpers lead to that constructor. No data is bound, so a rebind pass only
 * clears the flags.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class FragmentShopNewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Assigns each layout id a slot from 1 to 7, and slot 0 holds the root. For example, type_view
     * maps to 3 and wares_View to 6, which the constructor reads into typeList and waresList.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton shopCartButton;
    @NonNull
    public final LinearLayout noContentLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final RecyclerView waresList;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_search, 1);
        viewIds.put(R.id.appCompatTextView8, 2);
        viewIds.put(R.id.type_view, 3);
        viewIds.put(R.id.smart, 4);
        viewIds.put(R.id.ll_no_content, 5);
        viewIds.put(R.id.wares_View, 6);
        viewIds.put(R.id.ib_shop_cart, 7);
    }
    /**
     * Set to all ones here, then narrowed to 1 by the invalidateAll call at the end of the
     * constructor.
     */
    private long dirtyFlags = -1;

    public FragmentShopNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus the seven mapped ids. Each cast below must match the view's real
        // class, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIds);
        this.titleText = (TextView) bindings[2];
        this.shopCartButton = (ImageButton) bindings[7];
        this.noContentLayout = (LinearLayout) bindings[5];
        this.searchLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it. setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.typeList = (RecyclerView) bindings[3];
        this.waresList = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above under the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable ids exist for this layout, so every call returns true and stores
            // nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so an invalidateAll in between is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_shop_new into the optional parent and returns its
        // binding.
        return (FragmentShopNewBinding)DataBindingUtil.<FragmentShopNewBinding>inflate(inflater, R.layout.fragment_shop_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_shop_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other tag, or none,
        // throws.
        if (!"layout/fragment_shop_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopNewBinding(bindingComponent, view);
    }
}
