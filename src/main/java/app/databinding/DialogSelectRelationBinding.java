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

import thwy.cust.android.R;

/**
 * Typed view references for dialog_select_relation. Nothing is bound here, so the class only looks up views.
 */
public class DialogSelectRelationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRelationFifth;
    @NonNull
    public final TextView tvRelationFirst;
    @NonNull
    public final TextView tvRelationFourth;
    @NonNull
    public final TextView tvRelationSecond;
    @NonNull
    public final TextView tvRelationThird;
    @NonNull
    public final View viewOutside;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.view_outside, 1);
        viewIdMap.put(R.id.tv_relation_first, 2);
        viewIdMap.put(R.id.tv_relation_second, 3);
        viewIdMap.put(R.id.tv_relation_third, 4);
        viewIdMap.put(R.id.tv_relation_fourth, 5);
        viewIdMap.put(R.id.tv_relation_fifth, 6);
        viewIdMap.put(R.id.tv_cancel, 7);
    }

    public DialogSelectRelationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.tvCancel = (TextView) bindings[7];
        this.tvRelationFifth = (TextView) bindings[6];
        this.tvRelationFirst = (TextView) bindings[2];
        this.tvRelationFourth = (TextView) bindings[5];
        this.tvRelationSecond = (TextView) bindings[3];
        this.tvRelationThird = (TextView) bindings[4];
        this.viewOutside = (View) bindings[1];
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
    public static DialogSelectRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectRelationBinding) DataBindingUtil.<DialogSelectRelationBinding>inflate(inflater, R.layout.dialog_select_relation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_select_relation, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSelectRelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectRelationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/dialog_select_relation_0"; any other tag throws.
        if (!"layout/dialog_select_relation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectRelationBinding(bindingComponent, view);
    }
}
