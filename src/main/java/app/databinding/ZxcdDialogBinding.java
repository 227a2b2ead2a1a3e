/*
 * Gives typed access to the dialog_zxcd layout: a close ImageView, a ListView and a confirm Button
 * under a LinearLayout root. A view arrives through inflate or bind, and bind checks the root's
 * layout tag before the constructor fills the fields in one mapBindings pass. No variables are
 * declared, so a dirty flag under the instance lock is the only state. invalidateAll sets the
 * flag, executeBindings clears it, and hasPendingBindings reports it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import thwy.cust.android.R;

public class ZxcdDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.list, 2);
        viewIds.put(R.id.bt_ok, 3);
    }

    @NonNull
    public final Button btOk;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ListView list;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 keeps the binding pending from creation until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public ZxcdDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the three listed views and the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.btOk = (Button) bindings[3];
        this.ivClose = (ImageView) bindings[1];
        this.list = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is captured.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup.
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
        // Answers true for any id, since nothing can be bound on this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0 under the lock. Trace: -1 after construction, 1 after
        // invalidateAll, 0 here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ZxcdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZxcdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ZxcdDialogBinding>inflate(inflater, R.layout.dialog_zxcd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZxcdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZxcdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then calls bind so the tag is still checked.
        return bind(inflater.inflate(R.layout.dialog_zxcd, null, false), bindingComponent);
    }
    @NonNull
    public static ZxcdDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZxcdDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries the dialog_zxcd tag. A null tag fails too.
        if (!"layout/dialog_zxcd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZxcdDialogBinding(bindingComponent, view);
    }
}
