/*
 * Gives typed access to the views of the activity_syspzr_list layout: a LinearLayout root with a
 * title bar, two text views and a DropDownMenu. The factories inflate the layout or accept an
 * inflated view, bind verifies its layout tag, and the constructor maps the tree once into typed
 * fields. Since nothing is bound or observed, invalidateAll only sets dirtyFlags and
 * executeBindings only clears them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yyydjk.library.DropDownMenu;

import thwy.cust.android.R;

public class ActivitySyspzrListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.tv_title_left, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.dropDownMenu, 4);
    }

    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set at construction; invalidateAll then brings it to 1. Nonzero means a pass is
     * pending.
     */
    private long dirtyFlags = -1;

    public ActivitySyspzrListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus four mapped ids. A mismatched view type makes the cast below
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.dropDownMenu = (DropDownMenu) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is raised before the rebind request, so hasPendingBindings reports true until
        // the pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dataBindingDirtyFlags = 0;
        synchronized (this) {
            dataBindingDirtyFlags = dirtyFlags;
            // Cleared under the lock, so hasPendingBindings returns false afterwards; no view
            // changes.
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySyspzrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyspzrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySyspzrListBinding>inflate(inflater, R.layout.activity_syspzr_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySyspzrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyspzrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_syspzr_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySyspzrListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyspzrListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view without a tag fails with "view tag isn't correct on view:null", as
        // concatenation prints null for the missing tag.
        if (!"layout/activity_syspzr_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySyspzrListBinding(bindingComponent, view);
    }
}
