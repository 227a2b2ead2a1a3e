/*
 * Binds the activity_zzcs_list layout and exposes its title bar, two title text views and a
 * DropDownMenu widget as fields. The factory methods either inflate the layout or accept a root.
 * bind verifies that the root carries this layout's tag, and then the constructor resolves the
 * views from a five-slot array and requests a first rebind. The dirty mask, guarded by a lock on
 * the instance, is the only state that executeBindings touches.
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

public class ActivityZzcsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the views kept as fields, mapped to slots 1 to 4 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.dropDownMenu, 4);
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
     * A nonzero value means a rebind is pending; it starts at -1, and each executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityZzcsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five entries: the root at 0 and the four table slots; dropDownMenu is read from slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dropDownMenu = (DropDownMenu) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout marker, so calling bind on the same
        // root throws.
        this.rootLayout.setTag((Object) null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets one dirty bit and asks for a rebind; calling it again makes hasPendingBindings return
     * true until the next executeBindings.
     */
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
        // Resets the mask under the lock; with no variables there is nothing to push into the
        // views.
        synchronized(this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityZzcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZzcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityZzcsListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zzcs_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZzcsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZzcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned detached and then
        // validated through bind.
        return bind(inflater.inflate(R.layout.activity_zzcs_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityZzcsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZzcsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch, including a root already bound once through this class, throws a
        // RuntimeException whose message includes the tag found.
        if (!"layout/activity_zzcs_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityZzcsListBinding(bindingComponent, view);
        }
    }

    /**
     * There are no observable fields, so no change is handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
