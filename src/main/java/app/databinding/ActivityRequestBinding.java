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
 * Typed view references for activity_request. Nothing is bound here, so the class only looks up views.
 */
public class ActivityRequestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etVisitorName;
    @NonNull
    public final EditText etVisitorPhone;
    @NonNull
    public final ImageView imOwner;
    @NonNull
    public final ImageView imTenement;
    @NonNull
    public final LinearLayout layoutVersionOption;
    @NonNull
    public final LinearLayout layoutVersionOptionExtra;
    @NonNull
    public final LinearLayout llOwner;
    @NonNull
    public final LinearLayout llTenement;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvVillage;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.tv_village, 2);
        viewIdMap.put(R.id.layout_version_option, 3);
        viewIdMap.put(R.id.layout_version_option_extra, 4);
        viewIdMap.put(R.id.et_visitor_name, 5);
        viewIdMap.put(R.id.et_visitor_phone, 6);
        viewIdMap.put(R.id.et_remark, 7);
        viewIdMap.put(R.id.ll_owner, 8);
        viewIdMap.put(R.id.im_owner, 9);
        viewIdMap.put(R.id.ll_tenement, 10);
        viewIdMap.put(R.id.im_tenement, 11);
        viewIdMap.put(R.id.btn_submit, 12);
    }

    public ActivityRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap);
        this.btnSubmit = (Button) bindings[12];
        this.etRemark = (EditText) bindings[7];
        this.etVisitorName = (EditText) bindings[5];
        this.etVisitorPhone = (EditText) bindings[6];
        this.imOwner = (ImageView) bindings[9];
        this.imTenement = (ImageView) bindings[11];
        this.layoutVersionOption = (LinearLayout) bindings[3];
        this.layoutVersionOptionExtra = (LinearLayout) bindings[4];
        this.llOwner = (LinearLayout) bindings[8];
        this.llTenement = (LinearLayout) bindings[10];
        this.tvBack = (TextView) bindings[1];
        this.tvVillage = (TextView) bindings[2];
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
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRequestBinding) DataBindingUtil.<ActivityRequestBinding>inflate(inflater, R.layout.activity_request, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_request, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_request_0"; any other tag throws.
        if (!"layout/activity_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestBinding(bindingComponent, view);
    }
}
