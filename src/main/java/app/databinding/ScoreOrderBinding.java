/*
 * Gives typed access to the views of the layout_score_order layout: a root LinearLayoutCompat, two
 * title TextViews, a SmartRefreshLayout and a RecyclerView. The static table maps four view ids to
 * slots 1 to 4, mapBindings fills a five-entry array with the root at slot 0, and the constructor
 * casts each slot into a final field. Nothing is bound by expression, so the dirty flag only shows
 * whether the scheduled rebind has run. bind accepts only a view tagged
 * "layout/layout_score_order_0".
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class ScoreOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 1 because slot 0 holds the root; R.id.smart at 3 becomes smartLayout and
        // R.id.score_View at 4 becomes scoreView.
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.score_View, 4);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView scoreView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets it to 1; executeBindings
     * resets it to 0.
     */
    private long dirtyFlags = -1;
    
    public ScoreOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are the root at 0 plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the root's layout tag makes a second bind on this view fail the tag check and
        // throw.
        this.rootLayout.setTag(null);
        this.scoreView = (RecyclerView) bindings[4];
        this.smartLayout = (SmartRefreshLayout) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; requestRebind is called after release.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id reports success and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the pending flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ScoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScoreOrderBinding) DataBindingUtil.<ScoreOrderBinding>inflate(inflater, R.layout.layout_score_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach; the caller must add getRoot() to a hierarchy.
        return bind(inflater.inflate(R.layout.layout_score_order, null, false), bindingComponent);
    }

    @NonNull
    public static ScoreOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoreOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts before the constructor casts the fixed slots, for
        // example a root that is not a LinearLayoutCompat.
        if (!"layout/layout_score_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreOrderBinding(bindingComponent, view);
    }

}
