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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for layout_invite. Nothing is bound here, so the class only looks up views.
 */
public class LayoutInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llInvite;
    @NonNull
    public final LinearLayout llVisitor;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView shareScreenshot;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvInviteName;
    @NonNull
    public final TextView tvInviteState;
    @NonNull
    public final TextView tvInviteVillage;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvVisitorDate;
    @NonNull
    public final TextView tvVisitorName;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.tv_setting, 2);
        viewIdMap.put(R.id.ll_invite, 3);
        viewIdMap.put(R.id.tv_bottom, 4);
        viewIdMap.put(R.id.tv_invite_name, 5);
        viewIdMap.put(R.id.tv_invite_state, 6);
        viewIdMap.put(R.id.tv_invite_village, 7);
        viewIdMap.put(R.id.iv_qr_code, 8);
        viewIdMap.put(R.id.ll_visitor, 9);
        viewIdMap.put(R.id.tv_visitor_name, 10);
        viewIdMap.put(R.id.tv_visitor_date, 11);
        viewIdMap.put(R.id.share, 12);
        viewIdMap.put(R.id.share_screenshot, 13);
    }

    public LayoutInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.ivQrCode = (ImageView) bindings[8];
        this.llInvite = (LinearLayout) bindings[3];
        this.llVisitor = (LinearLayout) bindings[9];
        this.share = (TextView) bindings[12];
        this.shareScreenshot = (TextView) bindings[13];
        this.tvBack = (TextView) bindings[1];
        this.tvBottom = (TextView) bindings[4];
        this.tvInviteName = (TextView) bindings[5];
        this.tvInviteState = (TextView) bindings[6];
        this.tvInviteVillage = (TextView) bindings[7];
        this.tvSetting = (TextView) bindings[2];
        this.tvVisitorDate = (TextView) bindings[11];
        this.tvVisitorName = (TextView) bindings[10];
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
    public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutInviteBinding) DataBindingUtil.<LayoutInviteBinding>inflate(inflater, R.layout.layout_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_invite, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_invite_0"; any other tag throws.
        if (!"layout/layout_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutInviteBinding(bindingComponent, view);
    }
}
