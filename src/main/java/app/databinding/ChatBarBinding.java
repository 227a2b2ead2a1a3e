/*
 * Gives typed access to the views of the activity_chatbar layout: a root LinearLayout plus six
 * views found by id, among them a FloatingActionButton, a MaterialRefreshLayout, a RecyclerView
 * and a RelativeLayout. The static id table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor copies those slots into final fields. The layout binds no
 * variables or expressions, so the dirty-flag methods only record whether a rebind is still
 * pending. Instances come from the inflate overloads or from bind, which accepts only a view
 * tagged "layout/activity_chatbar_0".
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class ChatBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the root view; for
     * example R.id.fab_publish maps to slot 6, which the constructor reads into fabPublish.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ml_fresh, 3);
        sViewsWithIds.put(R.id.rl_view, 4);
        sViewsWithIds.put(R.id.rl_no_content, 5);
        sViewsWithIds.put(R.id.fab_publish, 6);
    }

    @NonNull
    public final FloatingActionButton fabPublish;
    @NonNull
    public final MaterialRefreshLayout freshLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlNoContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1; executeBindings later sets it to 0.
     */
    private long dirtyFlags = -1;
    
    public ChatBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root at 0 plus the six mapped ids at 1 to 6; freshLayout comes from
        // R.id.ml_fresh at slot 3 and list from R.id.rl_view at slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fabPublish = (FloatingActionButton) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on the same root view
        // fails that check and throws.
        this.rootLayout.setTag(null);
        this.freshLayout = (MaterialRefreshLayout) bindings[3];
        this.rlNoContent = (RelativeLayout) bindings[5];
        this.list = (RecyclerView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Stores this binding on the root view so the binding can be looked up from that view
        // afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but the rebind request is made only after the lock
        // is released.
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

    /**
     * No variables are declared, so the value is ignored and the result is true for every id.
     */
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
        // the layout has no bound expressions, so only the pending flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ChatBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChatBarBinding) DataBindingUtil.<ChatBarBinding>inflate(inflater, R.layout.activity_chatbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chatbar, null, false), bindingComponent);
    }

    @NonNull
    public static ChatBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in a view carrying the layout tag; a view from any other layout, or
     * one already bound, has a different tag and is rejected here.
     */
    @NonNull
    public static ChatBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_chatbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatBarBinding(bindingComponent, view);
    }

}
