/*
 * Gives typed access to the views of the fragment_score_shop layout. The constructor walks the
 * inflated tree once through mapBindings, stores the views it finds in final fields, and marks the
 * binding dirty. Every static inflate and bind helper ends in that constructor. No variables or
 * observed fields are bound, so a rebind pass only clears the dirty flags and touches no view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class FragmentEvlaZoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these ids take slots 1 to 3; for example, score_View lands in slot 3 and becomes
     * recyclerView.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    public final LinearLayout userdataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_userdata, 1);
        viewIds.put(R.id.smart, 2);
        viewIds.put(R.id.score_View, 3);
    }
    /**
     * Starts with every bit set. invalidateAll narrows it to the single bit 1, and executeBindings
     * resets it to 0.
     */
    private long dirtyFlags = -1;

    public FragmentEvlaZoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three mapped ids. A view whose class does not match its
        // field fails the cast below with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read it; setRootTag then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        this.userdataLayout = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, the value is ignored, and true
        // comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so an invalidateAll that races
            // with this pass keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEvlaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvlaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEvlaZoBinding)DataBindingUtil.<FragmentEvlaZoBinding>inflate(inflater, R.layout.fragment_score_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEvlaZoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvlaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_score_shop, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEvlaZoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvlaZoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_score_shop carries exactly this tag. A view from another layout, or
        // one with no tag, throws before any field is assigned.
        if (!"layout/fragment_score_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEvlaZoBinding(bindingComponent, view);
    }
}
