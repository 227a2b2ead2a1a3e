/*
 * Holds typed references to the views of the activity_create_cp_order layout, so callers can reach
 * them without findViewById. A static table gives each view id a numbered slot, mapBindings fills
 * those slots in one walk of the view tree, and the constructor casts each slot to its public
 * field. Every inflate and bind factory ends in that constructor after the root view's layout tag
 * has been checked. The only state that changes afterwards is a lock-guarded flag that records a
 * pending rebind, and no data is ever written into the views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class CreateOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an R.id value to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the 18 ids here take slots 1 to 18, and the array needs 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final Button commitButton;
    @NonNull
    public final ImageView goodImage;
    @NonNull
    public final TextView goodAmountText;
    @NonNull
    public final TextView goodTitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final ImageView minusIcon;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending before invalidateAll runs.
     * Within this class, only executeBindings sets it back to zero.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_sqhd, 3);
        sViewsWithIds.put(R.id.rl_my_sqhd, 4);
        sViewsWithIds.put(R.id.tv_hd_more, 5);
        sViewsWithIds.put(R.id.iv_address, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.iv_good_img, 10);
        sViewsWithIds.put(R.id.tv_good_title, 11);
        sViewsWithIds.put(R.id.tv_good_amount, 12);
        sViewsWithIds.put(R.id.tv_minus, 13);
        sViewsWithIds.put(R.id.tv_number, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.relativeLayout, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(R.id.btn_to_commit, 18);
    }

    public CreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, btn_to_commit is mapped to slot 18, so bindings[18] must hold a Button. If
        // that view's type changes in the layout, the cast below fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addressLayout = (LinearLayout) bindings[4];
        this.addressIcon = (ImageView) bindings[6];
        this.addressText = (TextView) bindings[9];
        this.amountText = (TextView) bindings[17];
        this.moreText = (TextView) bindings[5];
        this.bottomBar = (LinearLayout) bindings[16];
        this.commitButton = (Button) bindings[18];
        this.addIcon = (ImageView) bindings[15];
        this.goodImage = (ImageView) bindings[10];
        this.goodAmountText = (TextView) bindings[12];
        this.goodTitleText = (TextView) bindings[11];
        this.applyLayout = (LinearLayout) bindings[3];
        this.minusIcon = (ImageView) bindings[13];
        this.nameText = (TextView) bindings[7];
        this.numberText = (TextView) bindings[14];
        this.phoneText = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view. Clearing its tag removes the layout marker that bind checks, so
        // a second bind on the same view throws.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag while holding the lock and asks for a rebind only after the lock is released.
     * The next executeBindings clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for every id and value, so no view changes through this
     * call.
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

    /**
     * Reads and clears the flag in one locked step. An invalidateAll that runs before the swap is
     * consumed by it, and one that runs after it stays pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreateOrderBinding>inflate(inflater, R.layout.activity_create_cp_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root's layout
     * tag is checked the same way as for any other view.
     */
    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent 	bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_create_cp_order, null, false), bindingComponent);
    }

    @NonNull
    public static CreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag that names another layout, fails here. The message shows the tag
        // that was found.
        if (!"layout/activity_create_cp_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateOrderBinding(bindingComponent, view);
    }

}
