/*
 * Gives typed access to the dialog_type_select layout, which has two LinearLayout rows and a
 * TextView under a LinearLayout root. inflate or bind produces the binding, and bind first checks
 * the root's layout tag. The constructor resolves the three child views in one mapBindings pass. A
 * dirty flag under the instance lock is the only state: invalidateAll sets it and executeBindings
 * clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class TypeSelectDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_blue_open, 1);
        viewIds.put(R.id.ll_qr_open, 2);
        viewIds.put(R.id.tv_clean, 3);
    }

    @NonNull
    public final LinearLayout llBlueOpen;
    @NonNull
    public final LinearLayout llQrOpen;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvClean;
    /**
     * -1 makes hasPendingBindings true from construction. The value becomes 1 after invalidateAll
     * and 0 after executeBindings.
     */
    private long dirtyFlags = -1;

    public TypeSelectDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are the three mapped views plus the root. A missing id leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.llBlueOpen = (LinearLayout) bindings[1];
        this.llQrOpen = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after bind has already checked it.
        this.rootLayout.setTag(null);
        this.tvClean = (TextView) bindings[3];
        // Ties this binding to the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set, because the layout holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flag under the lock and binds no values to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TypeSelectDialogBinding>inflate(inflater, R.layout.dialog_type_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_type_select, null, false), bindingComponent);
    }
    @NonNull
    public static TypeSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypeSelectDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not the dialog_type_select marker, including an untagged
        // view.
        if (!"layout/dialog_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TypeSelectDialogBinding(bindingComponent, view);
    }
}
