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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.Button;

import thwy.cust.android.R;

/**
 * Typed view references for activity_request_user. Nothing is bound here, so the class only looks up views.
 */
public class ActivityRequestUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final RadioGroup rgIdentity;
    @NonNull
    public final RadioButton rbOwner;
    @NonNull
    public final RadioButton rbHousehold;
    @NonNull
    public final RadioButton rbTenant;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final ImageView ivIdCard1;
    @NonNull
    public final ImageView ivIdCard2;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnCancel;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.et_name, 2);
        viewIdMap.put(R.id.et_mobile, 3);
        viewIdMap.put(R.id.rg_identity, 4);
        viewIdMap.put(R.id.rb_owner, 5);
        viewIdMap.put(R.id.rb_household, 6);
        viewIdMap.put(R.id.rb_tenant, 7);
        viewIdMap.put(R.id.et_id_card, 8);
        viewIdMap.put(R.id.iv_id_card1, 9);
        viewIdMap.put(R.id.iv_id_card2, 10);
        viewIdMap.put(R.id.btn_submit, 11);
        viewIdMap.put(R.id.btn_cancel, 12);
    }

    public ActivityRequestUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap);
        this.tvTitle = (TextView) bindings[1];
        this.etName = (EditText) bindings[2];
        this.etMobile = (EditText) bindings[3];
        this.rgIdentity = (RadioGroup) bindings[4];
        this.rbOwner = (RadioButton) bindings[5];
        this.rbHousehold = (RadioButton) bindings[6];
        this.rbTenant = (RadioButton) bindings[7];
        this.etIdCard = (EditText) bindings[8];
        this.ivIdCard1 = (ImageView) bindings[9];
        this.ivIdCard2 = (ImageView) bindings[10];
        this.btnSubmit = (Button) bindings[11];
        this.btnCancel = (Button) bindings[12];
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
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRequestUserBinding) DataBindingUtil.<ActivityRequestUserBinding>inflate(inflater, R.layout.activity_request_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_request_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRequestUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_request_user_0"; any other tag throws.
        if (!"layout/activity_request_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestUserBinding(bindingComponent, view);
    }
}
