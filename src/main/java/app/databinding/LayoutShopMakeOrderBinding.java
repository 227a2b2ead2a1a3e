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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for layout_shop_make_order. Nothing is bound here, so the class only looks up views.
 */
public class LayoutShopMakeOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout addressInfoLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressNoText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RecyclerView cartList;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final TextView shopAddressText;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView titleBack;
    @NonNull
    public final TextView userNameText;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.title_back, 1);
        viewIdMap.put(R.id.address_layout, 2);
        viewIdMap.put(R.id.address_info_layout, 3);
        viewIdMap.put(R.id.user_name_text, 4);
        viewIdMap.put(R.id.phone_text, 5);
        viewIdMap.put(R.id.shop_address_text, 6);
        viewIdMap.put(R.id.address_no_text, 7);
        viewIdMap.put(R.id.store_name_text, 8);
        viewIdMap.put(R.id.cart_list, 9);
        viewIdMap.put(R.id.remark_input, 10);
        viewIdMap.put(R.id.confirm_button, 11);
        viewIdMap.put(R.id.number_text, 12);
        viewIdMap.put(R.id.amount_text, 13);
    }

    public LayoutShopMakeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.addressInfoLayout = (LinearLayout) bindings[3];
        this.addressLayout = (LinearLayout) bindings[2];
        this.addressNoText = (TextView) bindings[7];
        this.amountText = (TextView) bindings[13];
        this.cartList = (RecyclerView) bindings[9];
        this.confirmButton = (Button) bindings[11];
        this.numberText = (TextView) bindings[12];
        this.phoneText = (TextView) bindings[5];
        this.remarkInput = (EditText) bindings[10];
        this.shopAddressText = (TextView) bindings[6];
        this.storeNameText = (TextView) bindings[8];
        this.titleBack = (TextView) bindings[1];
        this.userNameText = (TextView) bindings[4];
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
    public static LayoutShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShopMakeOrderBinding) DataBindingUtil.<LayoutShopMakeOrderBinding>inflate(inflater, R.layout.layout_shop_make_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_shop_make_order, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutShopMakeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopMakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_shop_make_order_0"; any other tag throws.
        if (!"layout/layout_shop_make_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopMakeOrderBinding(bindingComponent, view);
    }
}
