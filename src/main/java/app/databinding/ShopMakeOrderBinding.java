/*
 * Binds the views of the activity_shop_make_order layout to typed final fields, mostly AppCompat
 * widgets. They cover address name, phone and text, a remark field, a pay button and the title
 * texts. Inflate and bind paths converge on the constructor. The constructor resolves view IDs to
 * slots through the static table and casts each slot to its declared widget type. Nothing is
 * data-bound, so the dirty bit only records whether a rebind is pending.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopMakeOrderBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine IDs occupy slots 1 to 9, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title_left, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.ll_address_info, 3);
        viewsWithIds.put(R.id.tv_username, 4);
        viewsWithIds.put(R.id.tv_phone, 5);
        viewsWithIds.put(R.id.tv_address, 6);
        viewsWithIds.put(R.id.et_remark, 7);
        viewsWithIds.put(R.id.relativeLayout, 8);
        viewsWithIds.put(R.id.btn_to_pay, 9);
    }

    @NonNull
    public final AppCompatButton btnToPay;
    @NonNull
    public final AppCompatEditText etRemark;
    @NonNull
    public final LinearLayoutCompat llAddressInfo;
    /**
     * Declared as LinearLayout although its ID is relativeLayout. Slot 8 is cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout relativeLayout;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvPhone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final AppCompatTextView tvUsername;
    /**
     * Slot 0 is cast to LinearLayoutCompat, so the layout's root must be that type or the
     * constructor throws ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Fully set until invalidateAll leaves only bit 1.
     */
    private long dirtyFlags = -1L;

    public ShopMakeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root and nine IDs. btn_to_pay is 9, so bindings[9] becomes btnToPay.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.btnToPay = (AppCompatButton) bindings[9];
        this.etRemark = (AppCompatEditText) bindings[7];
        this.llAddressInfo = (LinearLayoutCompat) bindings[3];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag consumed by mapping. bind will then refuse this root.
        this.rootLayout.setTag(null);
        this.relativeLayout = (LinearLayout) bindings[8];
        this.tvAddress = (AppCompatTextView) bindings[6];
        this.tvPhone = (AppCompatTextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        this.tvUsername = (AppCompatTextView) bindings[4];
        // Stores this binding on the root view.
        setRootTag(root);
        // Starts dirty and requests the first pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit inside the lock and schedules a rebind after it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flags are non-zero.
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
     * Reports success for any ID and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observed, so always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock. No view is set.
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
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_shop_make_order, attaching to root only if
        // attachToRoot is true.
        return DataBindingUtil.<ShopMakeOrderBinding>inflate(inflater, R.layout.activity_shop_make_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate followed by bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_shop_make_order, null, false), bindingComponent);
    }
    @NonNull
    public static ShopMakeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopMakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged for activity_shop_make_order. The message includes the
        // tag found.
        if (!"layout/activity_shop_make_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopMakeOrderBinding(bindingComponent, view);
    }
}
