/*
 * Gives typed access to the views of the fragment_life layout: a refresh container, a nested
 * scroll view, and two groups that each hold a header row and a RecyclerView. Creation runs
 * through inflate or bind. bind checks the root's layout tag, and the constructor fills every view
 * field from one mapBindings pass. The only mutable state is a dirty flag guarded by the instance
 * lock. invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class LifeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.refresh, 1);
        // the scroll view id comes from the sccba SDK's resources
        viewIds.put(com.sccba.sdk.R.id.scrollView, 2);
        viewIds.put(R.id.ll_ysh, 3);
        viewIds.put(R.id.rl_ysh, 4);
        viewIds.put(R.id.life_View, 5);
        viewIds.put(R.id.ll_fresh, 6);
        viewIds.put(R.id.rl_fresh, 7);
        viewIds.put(R.id.tv_fresh_more, 8);
        viewIds.put(R.id.fresh_View, 9);
    }

    @NonNull
    public final RecyclerView freshView;
    @NonNull
    public final RecyclerView lifeView;
    @NonNull
    public final LinearLayout llFresh;
    @NonNull
    public final LinearLayout llYsh;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final LinearLayout rlFresh;
    @NonNull
    public final LinearLayout rlYsh;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvFreshMore;
    /**
     * Begins as -1 so that a binding is pending as soon as it is built.
     */
    private long dirtyFlags = -1;

    public LifeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots hold the nine listed views and the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIds);
        this.freshView = (RecyclerView) bindings[9];
        this.lifeView = (RecyclerView) bindings[5];
        this.llFresh = (LinearLayout) bindings[6];
        this.llYsh = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once the root is captured.
        this.rootLayout.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[1];
        // rlFresh and rlYsh are cast to LinearLayout. The views carrying those ids must therefore
        // be LinearLayouts, or construction fails with a ClassCastException.
        this.rlFresh = (LinearLayout) bindings[7];
        this.rlYsh = (LinearLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[2];
        this.tvFreshMore = (TextView) bindings[8];
        // Stores this binding on the root view for later lookup from that view.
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
        // No variables belong to this layout, so each id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only moves the flag to 0 under the lock, because no expression writes to a view. Trace:
        // -1 at construction, 1 after invalidateAll, 0 after this call.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LifeFragmentBinding>inflate(inflater, R.layout.fragment_life, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_life, null, false), bindingComponent);
    }
    @NonNull
    public static LifeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for fragment_life. Any other tag, including null, throws with
        // that tag in the message.
        if (!"layout/fragment_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeFragmentBinding(bindingComponent, view);
    }
}
