/*
 * Gives typed access to the views of the activity_select_community house-selection layout,
 * activity_select_house. Its three list views, tag text and title texts are exposed as final
 * fields filled once in the constructor. Every inflate path ends in bind or DataBindingUtil, and
 * either one reaches the constructor. There the static table turns view IDs into array slots
 * before the fields are assigned. The binding holds no variables, so its rebind cycle only sets
 * and clears one dirty bit.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import thwy.cust.android.R;

public class SelectHouseBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View ID to slot table. The six IDs fill slots 1 to 6, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title_left, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_house_tag, 3);
        viewsWithIds.put(R.id.lv_build, 4);
        viewsWithIds.put(R.id.lv_unit, 5);
        viewsWithIds.put(R.id.lv_floor, 6);
    }

    @NonNull
    public final ListView lvBuild;
    @NonNull
    public final ListView lvFloor;
    @NonNull
    public final ListView lvUnit;
    @NonNull
    public final TextView tvHouseTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds every bit until invalidateAll narrows it to 1. It becomes 0 only in executeBindings.
     */
    private long dirtyFlags = -1L;

    public SelectHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six entries above. lv_floor is slot 6, so it lands
        // in lvFloor.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.lvBuild = (ListView) bindings[4];
        this.lvFloor = (ListView) bindings[6];
        this.lvUnit = (ListView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so bind's tag check will not pass on
        // this view again.
        this.rootLayout.setTag(null);
        this.tvHouseTag = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Leaves the binding dirty so the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Writes the dirty bit inside the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending whenever any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, since nothing observable is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags atomically with respect to invalidateAll. No view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Default-component overload of the parent-aware inflate below.
     */
    @NonNull
    public static SelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelectHouseBinding>inflate(inflater, R.layout.activity_select_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_select_house, null, false), bindingComponent);
    }
    @NonNull
    public static SelectHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_select_house is accepted. Anything else throws with the
        // tag found.
        if (!"layout/activity_select_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectHouseBinding(bindingComponent, view);
    }
}
