/*
 * Binds the views of the activity_select_community layout to public typed fields, so callers reach
 * them without looking each one up. The static inflate and bind methods all end in the
 * constructor. The constructor uses the static ID-to-slot table to collect the views into an array
 * and assigns each slot to its field. No variables or observable fields are bound, so the dirty
 * flag only records whether a rebind pass is pending, and executeBindings writes nothing to any
 * view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import thwy.cust.android.R;

public class SelectCommunityBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so mapBindings resolves only views that sit directly
     * in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so the seven IDs take slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title_left, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.scrollerLayout, 3);
        viewsWithIds.put(R.id.tv_my, 4);
        viewsWithIds.put(R.id.rv_my, 5);
        viewsWithIds.put(R.id.tv_all, 6);
        viewsWithIds.put(R.id.rv_all, 7);
    }

    @NonNull
    public final RecyclerView rvAll;
    @NonNull
    public final RecyclerView rvMy;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set and is set to 1 by the constructor's call to invalidateAll. Zero
     * means no rebind is pending.
     */
    private long dirtyFlags = -1L;

    public SelectCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus the seven mapped IDs. For example, R.id.rv_all maps to 7, so
        // bindings[7] becomes rvAll below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapping has read it. That is the tag bind checks,
        // so a second direct bind on this view fails.
        this.rootLayout.setTag(null);
        this.rvAll = (RecyclerView) bindings[7];
        this.rvMy = (RecyclerView) bindings[5];
        this.scrollerLayout = (ConsecutiveScrollerLayout) bindings[3];
        this.tvAll = (TextView) bindings[6];
        this.tvMy = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings resets the flags to
     * zero.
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
     * Accepts any variable ID, keeps nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the same lock invalidateAll uses, so hasPendingBindings
     * reports false afterwards. No view is set from the taken value.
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
     * Uses the default component and, when attachToRoot is true, attaches the result to root.
     */
    @NonNull
    public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_select_community and builds this binding from
        // the inflated root.
        return DataBindingUtil.<SelectCommunityBinding>inflate(inflater, R.layout.activity_select_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_select_community, null, false), bindingComponent);
    }
    @NonNull
    public static SelectCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's tag, such as another layout's root. The
        // message shows the tag it actually found.
        if (!"layout/activity_select_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCommunityBinding(bindingComponent, view);
    }
}
