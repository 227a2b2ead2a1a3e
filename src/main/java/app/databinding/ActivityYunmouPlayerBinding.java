/*
 * Wraps the activity_yunmou_player layout. It exposes the two title text views and the
 * LinearLayout with id main as fields, and keeps the root LinearLayout private. Inflating or
 * binding a root runs the tag check in bind and then the constructor, which reads the views out of
 * a four-slot array and flags the binding as dirty. The only mutable state is the dirty mask, and
 * executeBindings just clears it because nothing is bound to data.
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
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityYunmouPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids map to slots 1 to 3; slot 0 is the root, which mapBindings places there without an
     * entry in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.main, 3);
    }

    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty from the start; the constructor then sets the mask to 1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityYunmouPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, tv_title_left at 1, tv_title at 2 and main at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.main = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Afterwards the root's tag is no longer the layout marker, so bind rejects this root if
        // it is passed in again.
        this.rootLayout.setTag((Object) null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        this.setRootTag(root);
        // Every new instance starts with a rebind request, so hasPendingBindings returns true
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variable id and returns true; nothing is stored because this binding declares no
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityYunmouPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunmouPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYunmouPlayerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_yunmou_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYunmouPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunmouPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and does not attach it, then checks it in bind; the
        // root's tag must read "layout/activity_yunmou_player_0" or a RuntimeException is thrown.
        return bind(inflater.inflate(R.layout.activity_yunmou_player, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYunmouPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunmouPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_yunmou_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityYunmouPlayerBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
