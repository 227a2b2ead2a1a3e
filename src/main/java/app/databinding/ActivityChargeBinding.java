/*
 * Holds typed references to the views of the activity_charge layout so callers can use them
 * without looking each one up by id. A static table gives each listed view id a slot, and the
 * constructor has mapBindings walk the inflated tree once, fill a 19-slot array and cast each slot
 * into a final field, with slot 0 being the root. Every inflate and bind factory ends in that
 * constructor, and bind first checks the root's layout tag. One flag word, guarded by the instance
 * lock, records whether a rebind is due; executeBindings only clears it and sets no view property.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityChargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root, so the ids take 1 through 18.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Button btnAmount100;
    @NonNull
    public final Button btnAmount150;
    @NonNull
    public final Button btnAmount20;
    @NonNull
    public final Button btnAmount200;
    @NonNull
    public final Button btnAmount300;
    @NonNull
    public final Button btnAmount50;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final ImageView ivHistory;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Same object as the inflated root view; it is private, so callers reach the root through
     * getRoot() instead.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlFees;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvHouseAddr;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvYe;
    /**
     * Any nonzero value means a rebind is due; the constructor's call to invalidateAll replaces
     * the initial -1 with 1, and executeBindings resets it to 0.
     */
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_title, 1);
        viewIdMap.put(R.id.tv_title_left, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.iv_history, 4);
        viewIdMap.put(R.id.tv_ye, 5);
        viewIdMap.put(R.id.tv_amount, 6);
        viewIdMap.put(R.id.tv_time, 7);
        viewIdMap.put(R.id.tv_house_addr, 8);
        viewIdMap.put(R.id.rl_fees, 9);
        viewIdMap.put(R.id.btn_20, 10);
        viewIdMap.put(R.id.btn_50, 11);
        viewIdMap.put(R.id.btn_100, 12);
        viewIdMap.put(R.id.btn_150, 13);
        viewIdMap.put(R.id.btn_200, 14);
        viewIdMap.put(R.id.btn_300, 15);
        viewIdMap.put(R.id.et_amount, 16);
        viewIdMap.put(R.id.ll_bottom, 17);
        viewIdMap.put(R.id.btn_pay, 18);
    }

    public ActivityChargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 19 covers slot 0 for the root plus the 18 mapped ids; a slot whose id is not found
        // in the tree stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap);
        // Each cast reads the slot the static table chose: R.id.btn_100 was put at 12, so
        // bindings[12] becomes btnAmount100; a view of another type under that id makes the cast
        // throw ClassCastException.
        this.btnAmount100 = (Button) bindings[12];
        this.btnAmount150 = (Button) bindings[13];
        this.btnAmount20 = (Button) bindings[10];
        this.btnAmount200 = (Button) bindings[14];
        this.btnAmount300 = (Button) bindings[15];
        this.btnAmount50 = (Button) bindings[11];
        this.btnPay = (Button) bindings[18];
        this.etAmount = (EditText) bindings[16];
        this.ivHistory = (ImageView) bindings[4];
        this.llBottom = (LinearLayout) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag after mapping has read it; from then on, calling
        // bind() again on the same view fails the tag check.
        this.rootLayout.setTag(null);
        this.rlFees = (RelativeLayout) bindings[9];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAmount = (TextView) bindings[6];
        this.tvHouseAddr = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.tvYe = (TextView) bindings[5];
        // Stores this binding on the root view under a keyed tag, so DataBindingUtil can find it
        // from the view later.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to read and clear the flags, so a
        // request set here cannot be lost between those two steps.
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is registered, so every change callback reports that no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step; nothing is applied to views, so a run only
     * ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding from
        // the result.
        return (ActivityChargeBinding) DataBindingUtil.<ActivityChargeBinding>inflate(inflater, R.layout.activity_charge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind, which
        // runs the tag check.
        return bind(inflater.inflate(R.layout.activity_charge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries exactly this tag; any other view, or a root
        // already bound once and so cleared, throws with the tag actually found.
        if (!"layout/activity_charge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeBinding(bindingComponent, view);
    }
}
