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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_charge_info. Nothing is bound here, so the class only looks up views.
 */
public class ActivityChargeInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView alipayIcon;
    @NonNull
    public final TextView alipayItem;
    @NonNull
    public final LinearLayout alipaySection;
    @NonNull
    public final TextView backView;
    @NonNull
    public final EditText chargeAmountView;
    @NonNull
    public final TextView houseAddressText;
    @NonNull
    public final ImageView openBankIcon;
    @NonNull
    public final TextView openBankItem;
    @NonNull
    public final LinearLayout otherPaySection;
    @NonNull
    public final Button payButton;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final TextView wechatItem;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.back_view, 1);
        viewIdMap.put(R.id.house_address_text, 2);
        viewIdMap.put(R.id.charge_amount_view, 3);
        viewIdMap.put(R.id.alipay_section, 4);
        viewIdMap.put(R.id.alipay_item, 5);
        viewIdMap.put(R.id.alipay_icon, 6);
        viewIdMap.put(R.id.other_pay_section, 7);
        viewIdMap.put(R.id.wechat_item, 8);
        viewIdMap.put(R.id.wechat_icon, 9);
        viewIdMap.put(R.id.open_bank_item, 10);
        viewIdMap.put(R.id.open_bank_icon, 11);
        viewIdMap.put(R.id.pay_button, 12);
    }

    public ActivityChargeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap);
        this.alipayIcon = (ImageView) bindings[6];
        this.alipayItem = (TextView) bindings[5];
        this.alipaySection = (LinearLayout) bindings[4];
        this.backView = (TextView) bindings[1];
        this.chargeAmountView = (EditText) bindings[3];
        this.houseAddressText = (TextView) bindings[2];
        this.openBankIcon = (ImageView) bindings[11];
        this.openBankItem = (TextView) bindings[10];
        this.otherPaySection = (LinearLayout) bindings[7];
        this.payButton = (Button) bindings[12];
        this.wechatIcon = (ImageView) bindings[9];
        this.wechatItem = (TextView) bindings[8];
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
    public static ActivityChargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChargeInfoBinding) DataBindingUtil.<ActivityChargeInfoBinding>inflate(inflater, R.layout.activity_charge_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_charge_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChargeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_charge_info_0"; any other tag throws.
        if (!"layout/activity_charge_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeInfoBinding(bindingComponent, view);
    }
}
