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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for layout_lease_house_send. Nothing is bound here, so the class only looks up views.
 */
public class LayoutLeaseHouseSendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final EditText edAddress;
    @NonNull
    public final EditText edAmount;
    @NonNull
    public final EditText edArea;
    @NonNull
    public final EditText edCity;
    @NonNull
    public final EditText edCommName;
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edHouseModel;
    @NonNull
    public final EditText edLinkMan;
    @NonNull
    public final EditText edMobile;
    @NonNull
    public final EditText edTitle;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RadioButton rbRent;
    @NonNull
    public final RadioButton rbSale;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvSend;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.rg_type, 2);
        viewIdMap.put(R.id.rb_rent, 3);
        viewIdMap.put(R.id.rb_sale, 4);
        viewIdMap.put(R.id.ed_title, 5);
        viewIdMap.put(R.id.ed_city, 6);
        viewIdMap.put(R.id.ed_comm_name, 7);
        viewIdMap.put(R.id.ed_address, 8);
        viewIdMap.put(R.id.ed_house_model, 9);
        viewIdMap.put(R.id.ed_area, 10);
        viewIdMap.put(R.id.ed_amount, 11);
        viewIdMap.put(R.id.ed_link_man, 12);
        viewIdMap.put(R.id.ed_mobile, 13);
        viewIdMap.put(R.id.ed_content, 14);
        viewIdMap.put(R.id.tv_send, 15);
        viewIdMap.put(R.id.ll_history, 16);
    }

    public LayoutLeaseHouseSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.edAddress = (EditText) bindings[8];
        this.edAmount = (EditText) bindings[11];
        this.edArea = (EditText) bindings[10];
        this.edCity = (EditText) bindings[6];
        this.edCommName = (EditText) bindings[7];
        this.edContent = (EditText) bindings[14];
        this.edHouseModel = (EditText) bindings[9];
        this.edLinkMan = (EditText) bindings[12];
        this.edMobile = (EditText) bindings[13];
        this.edTitle = (EditText) bindings[5];
        this.llHistory = (LinearLayout) bindings[16];
        this.rbRent = (RadioButton) bindings[3];
        this.rbSale = (RadioButton) bindings[4];
        this.rgType = (RadioGroup) bindings[2];
        this.tvBack = (TextView) bindings[1];
        this.tvSend = (TextView) bindings[15];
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
    public static LayoutLeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLeaseHouseSendBinding) DataBindingUtil.<LayoutLeaseHouseSendBinding>inflate(inflater, R.layout.layout_lease_house_send, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lease_house_send, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLeaseHouseSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaseHouseSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_lease_house_send_0"; any other tag throws.
        if (!"layout/layout_lease_house_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLeaseHouseSendBinding(bindingComponent, view);
    }
}
