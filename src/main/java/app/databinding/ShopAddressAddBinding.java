/*
 * Exposes the views of the activity_shop_address_add layout as typed final fields. These are three
 * edit texts, a switch, a delete row with its text, a save button and the title texts. Static
 * inflate and bind methods lead to the constructor. The constructor maps view IDs to array slots
 * through the static table and casts each slot to its field type. No data is bound, so
 * invalidateAll, hasPendingBindings and executeBindings only move a dirty bit between set and
 * cleared.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopAddressAddBinding extends ViewDataBinding {
    /**
     * No included layouts, so no slot comes from a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine IDs in slots 1 to 9, with slot 0 held by the root. The slot numbers must agree with the
     * casts in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title_left, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.et_name, 3);
        viewsWithIds.put(R.id.et_phone, 4);
        viewsWithIds.put(R.id.et_address, 5);
        viewsWithIds.put(R.id.switcher, 6);
        viewsWithIds.put(R.id.ll_del, 7);
        viewsWithIds.put(R.id.tv_del, 8);
        viewsWithIds.put(R.id.btn_save, 9);
    }

    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llDel;
    @NonNull
    public final Switch switcher;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit set at first, then 1 after invalidateAll. Zero after each executeBindings.
     */
    private long dirtyFlags = -1L;

    public ShopAddressAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root and nine IDs. R.id.btn_save is 9, so bindings[9] is cast to Button
        // for btnSave.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.btnSave = (Button) bindings[9];
        this.etAddress = (EditText) bindings[5];
        this.etName = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[4];
        this.llDel = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it. A later direct bind on this
        // root therefore throws.
        this.rootLayout.setTag(null);
        this.switcher = (Switch) bindings[6];
        this.tvDel = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Records this binding on the root view.
        setRootTag(root);
        // Starts dirty so the first pass is requested at once.
        invalidateAll();
    }

    /**
     * The lock guards dirtyFlags against executeBindings. The rebind request follows the write.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass until executeBindings zeroes the flags.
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
     * Every variable ID is accepted and reported as set, though none is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Field changes are never acted on, because nothing observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. No view is updated from the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_shop_address_add and creates the binding,
        // attaching to root only when attachToRoot is true.
        return DataBindingUtil.<ShopAddressAddBinding>inflate(inflater, R.layout.activity_shop_address_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, then bind, so the tag must match.
        return bind(inflater.inflate(R.layout.activity_shop_address_add, null, false), bindingComponent);
    }
    @NonNull
    public static ShopAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag. The message includes the actual tag.
        if (!"layout/activity_shop_address_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopAddressAddBinding(bindingComponent, view);
    }
}
