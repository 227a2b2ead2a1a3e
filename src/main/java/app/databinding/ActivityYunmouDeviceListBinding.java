/*
 * Gives typed access to the views of the activity_yunmou_device_list layout, including a
 * RecyclerView and a SmartRefreshLayout, through one binding object. Callers get it from an
 * inflate overload or from bind on an existing root. bind checks the root's layout tag, and then
 * the constructor resolves each view by its slot and schedules a first rebind. The dirty flags are
 * the only state that changes after construction; hasPendingBindings and executeBindings read and
 * reset them under a lock. Rebinding writes nothing to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class ActivityYunmouDeviceListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: each id maps to an index in the returned array, and index 0
     * stays free for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_community, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.smart, 6);
        sViewsWithIds.put(R.id.device_View, 7);
    }

    @NonNull
    public final RecyclerView deviceView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvCommunity;
    @NonNull
    public final TextClock tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * The layout's root, found in slot 0; it is kept private and only has its tag cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit mask of pending work; -1 sets every bit, and invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityYunmouDeviceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 8 covers slot 0 for the root plus slots 1 to 7 from the table; for example
        // R.id.device_View is stored at slot 7 and read back as deviceView.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.deviceView = (RecyclerView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping means a later bind call on this root no longer matches
        // the layout marker and throws.
        this.rootLayout.setTag((Object) null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.smartRefresh = (SmartRefreshLayout) bindings[6];
        this.tvCommunity = (TextView) bindings[4];
        this.tvDate = (TextClock) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks the whole binding dirty by setting the flags to 1, then asks the library to schedule
     * executeBindings.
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
        // Takes the flags and resets them to 0 under the lock, so hasPendingBindings reports false
        // until the next invalidateAll; no view is updated here.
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
    public static ActivityYunmouDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunmouDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that the layout id selects the binding class; the cast
        // relies on that lookup returning this type.
        return (ActivityYunmouDeviceListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_yunmou_device_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYunmouDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunmouDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout parameters are applied to the root, then
        // validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_yunmou_device_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYunmouDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunmouDeviceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_yunmou_device_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityYunmouDeviceListBinding(bindingComponent, view);
        }
    }

    /**
     * Returns false because the binding registers no observable fields, matching the 0 passed to
     * the super constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
