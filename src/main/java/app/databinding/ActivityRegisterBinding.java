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
 * Typed view references for activity_register. Nothing is bound here, so the class only looks up views.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPhoneVerifyCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llCompleteBox;
    @NonNull
    public final LinearLayout llPhoneInputBox;
    @NonNull
    public final LinearLayout llProto;
    @NonNull
    public final LinearLayout llRegisterInputBox;
    @NonNull
    public final TextView tvCompleteTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYzm;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.ll_phone_input_box, 3);
        viewIdMap.put(R.id.tv_yzm, 4);
        viewIdMap.put(R.id.et_phone_verify_code, 5);
        viewIdMap.put(R.id.et_phone, 6);
        viewIdMap.put(R.id.ll_register_input_box, 7);
        viewIdMap.put(R.id.et_password, 8);
        viewIdMap.put(R.id.et_confirm_password, 9);
        viewIdMap.put(R.id.ll_complete_box, 10);
        viewIdMap.put(R.id.tv_complete_tips, 11);
        viewIdMap.put(R.id.ll_proto, 12);
        viewIdMap.put(R.id.btn_next, 13);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.btnNext = (Button) bindings[13];
        this.etConfirmPassword = (EditText) bindings[9];
        this.etPassword = (EditText) bindings[8];
        this.etPhone = (EditText) bindings[6];
        this.etPhoneVerifyCode = (EditText) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        this.llCompleteBox = (LinearLayout) bindings[10];
        this.llPhoneInputBox = (LinearLayout) bindings[3];
        this.llProto = (LinearLayout) bindings[12];
        this.llRegisterInputBox = (LinearLayout) bindings[7];
        this.tvCompleteTips = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[2];
        this.tvYzm = (TextView) bindings[4];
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
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_register_0"; any other tag throws.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
