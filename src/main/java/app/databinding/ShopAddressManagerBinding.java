/*
 * Binds the views of the activity_shop_address_manager layout to typed final fields. These are a
 * title box, a no-content panel, a list and a floating action button. Creation always flows
 * through bind or DataBindingUtil to the constructor. The constructor resolves IDs to slots
 * through the static table and casts each slot. With no variables or observable fields, the only
 * state is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopAddressManagerBinding extends ViewDataBinding {
    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six IDs in slots 1 to 6. For example, lv_addres is slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_title_box, 1);
        viewsWithIds.put(R.id.tv_title_left, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.rl_no_content, 4);
        viewsWithIds.put(R.id.lv_addres, 5);
        viewsWithIds.put(R.id.fab_address, 6);
    }

    /**
     * Filled from slot 6, which is fab_address.
     */
    @NonNull
    public final FloatingActionButton fabAddress;
    /**
     * Filled from slot 5, the lv_addres entry.
     */
    @NonNull
    public final ListView lvAddress;
    @NonNull
    public final RelativeLayout rlNoContent;
    @NonNull
    public final RelativeLayout rlTitleBox;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ShopAddressManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 7: the root plus six IDs. rl_title_box is 1, so bindings[1] becomes rlTitleBox.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.fabAddress = (FloatingActionButton) bindings[6];
        this.lvAddress = (ListView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag read during mapping. After this, bind rejects the same root.
        this.rootLayout.setTag(null);
        this.rlNoContent = (RelativeLayout) bindings[4];
        this.rlTitleBox = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        // Makes this binding findable from the root view.
        setRootTag(root);
        // Marks the binding dirty for its first pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains set.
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
     * Returns true whatever ID is passed and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to zero under the lock. No view is written.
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
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_shop_address_manager, attaching to root only
        // when asked.
        return DataBindingUtil.<ShopAddressManagerBinding>inflate(inflater, R.layout.activity_shop_address_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_shop_address_manager, null, false), bindingComponent);
    }
    @NonNull
    public static ShopAddressManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, with the found tag in the message.
        if (!"layout/activity_shop_address_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopAddressManagerBinding(bindingComponent, view);
    }
}
