/*
 * Exposes the two option rows and the cancel button of the pop_select_camera layout as typed
 * fields, collected in one mapBindings pass in the constructor. The inflate and bind factories all
 * reach the constructor only after a layout tag check. No data is bound into the views;
 * mDirtyFlags only marks a rebind as pending until executeBindings clears it.
 */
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
import android.widget.LinearLayout;

import thwy.cust.android.R;

public class PopSelectCameraBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ll_to_select, 1);
        VIEWS_WITH_IDS.put(R.id.ll_to_camera, 2);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 3);
    }

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final LinearLayout llToCamera;
    @NonNull
    public final LinearLayout llToSelect;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 makes the binding dirty from the moment it is built.
     */
    private long mDirtyFlags = -1;

    public PopSelectCameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the three ID slots plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.btnCancel = (Button) bindings[3];
        this.llToCamera = (LinearLayout) bindings[2];
        this.llToSelect = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later bind on the same root throws.
        this.rootLayout.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Resets the pending flag and writes nothing to the option rows or the button.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopSelectCameraBinding)DataBindingUtil.<PopSelectCameraBinding>inflate(inflater, R.layout.pop_select_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root has no parent, so the caller decides where the popup content is
        // placed.
        return bind(inflater.inflate(R.layout.pop_select_camera, null, false), bindingComponent);
    }
    @NonNull
    public static PopSelectCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSelectCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the pop_select_camera layout tag passes; anything else throws a
        // RuntimeException naming the tag it found.
        if (!"layout/pop_select_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopSelectCameraBinding(bindingComponent, view);
    }
}
