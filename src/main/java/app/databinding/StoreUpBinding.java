/*
 * Keeps typed references to the activity_storeup layout's views: a title row, a
 * SmartRefreshLayout, an empty-content box and a RecyclerView. A static table gives five ids slots
 * 1 to 5. mapBindings returns a 6-slot array with the root in slot 0, and the constructor casts
 * each slot into its field. The inflate and bind paths lead to construction, and mDirtyFlags,
 * guarded by the instance lock, tells hasPendingBindings whether executeBindings still has to run.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class StoreUpBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // The id smart maps to slot 3, which the constructor casts into smartRefresh. The id and
        // field names differ, so a rename must keep this slot.
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.ll_no_content, 4);
        sViewsWithIds.put(R.id.rv_storeUp, 5);
    }
    // views
    @NonNull
    public final LinearLayout llNoContent;
    /**
     * Root from slot 0, private and reached through the root accessor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvStoreUp;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    // binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 6 is the five mapped ids plus the root. As an example, rv_storeUp maps to 5, so
     * bindings[5] becomes rvStoreUp. If that view isn't a RecyclerView, the cast throws.
     */
    public StoreUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llNoContent = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag. setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        this.rvStoreUp = (RecyclerView) bindings[5];
        this.smartRefresh = (SmartRefreshLayout) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        setRootTag(root);
        // Ensures a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with 1. Any nonzero value is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings hold while writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. All ids return true, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically. No expressions follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }



    @NonNull
    public static StoreUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_storeup and attaches to root only when attachToRoot is
        // true.
        return (StoreUpBinding)DataBindingUtil.<StoreUpBinding>inflate(inflater, R.layout.activity_storeup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, then validation in bind.
        return bind(inflater.inflate(R.layout.activity_storeup, null, false), bindingComponent);
    }
    @NonNull
    public static StoreUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't the activity_storeup marker, including null, before
        // casts run.
        if (!"layout/activity_storeup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreUpBinding(bindingComponent, view);
    }
}
