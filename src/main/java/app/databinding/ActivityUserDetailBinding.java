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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_user_detail. Nothing is bound here, so the class only looks up views.
 */
public class ActivityUserDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView backText;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView nickNameArrow;
    @NonNull
    public final LinearLayout nickNameLayout;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView usernameText;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.back_text, 1);
        viewIdMap.put(R.id.head_layout, 2);
        viewIdMap.put(R.id.head_image, 3);
        viewIdMap.put(R.id.nick_name_layout, 4);
        viewIdMap.put(R.id.nick_name_arrow, 5);
        viewIdMap.put(R.id.username_text, 6);
        viewIdMap.put(R.id.mobile_text, 7);
        viewIdMap.put(R.id.sex_layout, 8);
        viewIdMap.put(R.id.sex_text, 9);
        viewIdMap.put(R.id.email_layout, 10);
        viewIdMap.put(R.id.email_text, 11);
        viewIdMap.put(R.id.submit_button, 12);
    }

    public ActivityUserDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap);
        this.backText = (TextView) bindings[1];
        this.emailLayout = (LinearLayout) bindings[10];
        this.emailText = (TextView) bindings[11];
        this.headImage = (ImageView) bindings[3];
        this.headLayout = (LinearLayout) bindings[2];
        this.mobileText = (TextView) bindings[7];
        this.nickNameArrow = (TextView) bindings[5];
        this.nickNameLayout = (LinearLayout) bindings[4];
        this.sexLayout = (LinearLayout) bindings[8];
        this.sexText = (TextView) bindings[9];
        this.submitButton = (Button) bindings[12];
        this.usernameText = (TextView) bindings[6];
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
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserDetailBinding) DataBindingUtil.<ActivityUserDetailBinding>inflate(inflater, R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_user_detail_0"; any other tag throws.
        if (!"layout/activity_user_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserDetailBinding(bindingComponent, view);
    }
}
