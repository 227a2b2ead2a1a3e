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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_request_caller. Nothing is bound here, so the class only looks up views.
 */
public class ActivityRequestCallerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvVillage;
    @NonNull
    public final EditText etVisitorName;
    @NonNull
    public final EditText etVisitorPhone;
    @NonNull
    public final LinearLayout llOwner;
    @NonNull
    public final ImageView imOwner;
    @NonNull
    public final LinearLayout llTenement;
    @NonNull
    public final ImageView imTenement;
    @NonNull
    public final TextView tvMinus;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.tv_village, 2);
        viewIdMap.put(R.id.et_visitor_name, 3);
        viewIdMap.put(R.id.et_visitor_phone, 4);
        viewIdMap.put(R.id.ll_owner, 5);
        viewIdMap.put(R.id.im_owner, 6);
        viewIdMap.put(R.id.ll_tenement, 7);
        viewIdMap.put(R.id.im_tenement, 8);
        viewIdMap.put(R.id.tv_minus, 9);
        viewIdMap.put(R.id.tv_number, 10);
        viewIdMap.put(R.id.tv_plus, 11);
        viewIdMap.put(R.id.cb_protocol, 12);
        viewIdMap.put(R.id.tv_protocol, 13);
        viewIdMap.put(R.id.btn_submit, 14);
    }

    public ActivityRequestCallerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap);
        this.tvBack = (TextView) bindings[1];
        this.tvVillage = (TextView) bindings[2];
        this.etVisitorName = (EditText) bindings[3];
        this.etVisitorPhone = (EditText) bindings[4];
        this.llOwner = (LinearLayout) bindings[5];
        this.imOwner = (ImageView) bindings[6];
        this.llTenement = (LinearLayout) bindings[7];
        this.imTenement = (ImageView) bindings[8];
        this.tvMinus = (TextView) bindings[9];
        this.tvNumber = (TextView) bindings[10];
        this.tvPlus = (TextView) bindings[11];
        this.cbProtocol = (CheckBox) bindings[12];
        this.tvProtocol = (TextView) bindings[13];
        this.btnSubmit = (Button) bindings[14];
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
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRequestCallerBinding) DataBindingUtil.<ActivityRequestCallerBinding>inflate(inflater, R.layout.activity_request_caller, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_request_caller, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRequestCallerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestCallerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_request_caller_0"; any other tag throws.
        if (!"layout/activity_request_caller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestCallerBinding(bindingComponent, view);
    }
}
