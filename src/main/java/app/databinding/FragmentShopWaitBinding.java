/*
 * Binds the fragment_shop_wait layout, which exposes no child views: only its root is mapped and
 * kept, privately. The constructor maps the tree once, attaches the binding to the root and marks
 * it dirty. The static helpers reach the constructor either through DataBindingUtil or through the
 * tag check in bind. With no variables or observed fields, a rebind pass just clears the dirty
 * flags.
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

import thwy.cust.android.R;

public class FragmentShopWaitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Left null, so mapBindings maps no child ids and fills only slot 0 with the root.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIds = null;
    }
    /**
     * Starts with all bits set, then becomes 1 through invalidateAll in the constructor, and 0
     * after executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentShopWaitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of size 1 holds just the root. If the root is not a LinearLayout, the cast
        // below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag after mapping. setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings holds while reading and
                // clearing it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind pass has not yet run since the last invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id returns true and the value goes unused.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together; the copy feeds no view updates because
            // nothing is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShopWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShopWaitBinding)DataBindingUtil.<FragmentShopWaitBinding>inflate(inflater, R.layout.fragment_shop_wait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result must still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_shop_wait, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopWaitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged exactly for fragment_shop_wait; any other tag, or a missing
        // tag, throws before a binding is built.
        if (!"layout/fragment_shop_wait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopWaitBinding(bindingComponent, view);
    }
}
