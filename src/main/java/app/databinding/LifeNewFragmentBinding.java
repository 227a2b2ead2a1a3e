/*
 * Gives typed access to the fragment_life_new layout, which holds a refresh container, a nested
 * scroll view and one header-and-list group. inflate and bind both end in the constructor, after
 * bind has checked the root's layout tag. The constructor fills the view fields from a single
 * mapBindings pass. A dirty flag under the instance lock is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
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

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class LifeNewFragmentBinding extends ViewDataBinding {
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
    }

    @NonNull
    public final RecyclerView lifeView;
    @NonNull
    public final LinearLayout llYsh;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final LinearLayout rlYsh;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Set to -1 so the binding is pending from creation until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public LifeNewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are the five mapped views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.lifeView = (RecyclerView) bindings[5];
        this.llYsh = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[1];
        // rlYsh is cast to LinearLayout, so the view with that id must be a LinearLayout or the
        // cast throws.
        this.rlYsh = (LinearLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[2];
        // Registers this binding on the root view.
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
        // Returns true for any id, since this layout carries no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock and writes nothing to the views. hasPendingBindings is
        // false afterwards until invalidateAll sets the flag to 1.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static LifeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LifeNewFragmentBinding>inflate(inflater, R.layout.fragment_life_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LifeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from a parent and passes the view to bind, which performs the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_life_new, null, false), bindingComponent);
    }
    @NonNull
    public static LifeNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeNewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged for fragment_life_new. A null tag is refused as well.
        if (!"layout/fragment_life_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeNewFragmentBinding(bindingComponent, view);
    }
}
