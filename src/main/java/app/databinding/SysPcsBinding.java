/*
 * Keeps typed references to the activity_syspcs form: EditText inputs, LinearLayout rows paired
 * with TextViews for selections, an image RecyclerView and a submit TextView. A static table gives
 * 26 ids slots 1 to 26, and mapBindings returns a 27-slot array with the root in slot 0. The
 * constructor casts each slot into its field. Instances come from the inflate and bind methods,
 * and the pending-rebind flag is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class SysPcsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Each number is an index into the mapBindings array. The largest, 26, must stay below the
        // count of 27, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ed_title, 4);
        // ed_commName takes slot 5, read later into edCommName. Slot numbers here and casts in the
        // constructor must change together.
        sViewsWithIds.put(R.id.ed_commName, 5);
        sViewsWithIds.put(R.id.ll_select_qy, 6);
        sViewsWithIds.put(R.id.tv_select_qy, 7);
        sViewsWithIds.put(R.id.ed_address, 8);
        sViewsWithIds.put(R.id.ed_mj, 9);
        sViewsWithIds.put(R.id.ed_cg, 10);
        sViewsWithIds.put(R.id.ed_floor, 11);
        // Each selection row id is paired with its text id in the next slot, for example
        // ll_select_jyzt at 12 and tv_select_jyzt at 13.
        sViewsWithIds.put(R.id.ll_select_jyzt, 12);
        sViewsWithIds.put(R.id.tv_select_jyzt, 13);
        sViewsWithIds.put(R.id.ll_select_splx, 14);
        sViewsWithIds.put(R.id.tv_select_splx, 15);
        sViewsWithIds.put(R.id.ed_jyhy, 16);
        sViewsWithIds.put(R.id.ll_select_sppt, 17);
        sViewsWithIds.put(R.id.tv_select_sppt, 18);
        sViewsWithIds.put(R.id.ll_select_klrq, 19);
        sViewsWithIds.put(R.id.tv_select_klrq, 20);
        sViewsWithIds.put(R.id.ed_price, 21);
        sViewsWithIds.put(R.id.ed_lxr, 22);
        sViewsWithIds.put(R.id.ed_phone, 23);
        sViewsWithIds.put(R.id.ed_xqms, 24);
        sViewsWithIds.put(R.id.rv_image, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }
    // views
    @NonNull
    public final EditText edAddress;
    @NonNull
    public final EditText edCg;
    @NonNull
    public final EditText edCommName;
    @NonNull
    public final EditText edFloor;
    @NonNull
    public final EditText edJyhy;
    @NonNull
    public final EditText edLxr;
    @NonNull
    public final EditText edMj;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final EditText edPrice;
    @NonNull
    public final EditText edTitle;
    @NonNull
    public final EditText edXqms;
    @NonNull
    public final LinearLayout llSelectJyzt;
    @NonNull
    public final LinearLayout llSelectKlrq;
    @NonNull
    public final LinearLayout llSelectQy;
    @NonNull
    public final LinearLayout llSelectSplx;
    @NonNull
    public final LinearLayout llSelectSppt;
    /**
     * Root LinearLayout from slot 0, kept private.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvSelectJyzt;
    @NonNull
    public final TextView tvSelectKlrq;
    @NonNull
    public final TextView tvSelectQy;
    @NonNull
    public final TextView tvSelectSplx;
    @NonNull
    public final TextView tvSelectSppt;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    // binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observed fields to super. As an example, ed_price maps to 21, so bindings[21] is
     * cast to EditText and stored in edPrice. A layout view of another type throws
     * ClassCastException here.
     */
    public SysPcsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.edAddress = (EditText) bindings[8];
        this.edCg = (EditText) bindings[10];
        this.edCommName = (EditText) bindings[5];
        this.edFloor = (EditText) bindings[11];
        this.edJyhy = (EditText) bindings[16];
        this.edLxr = (EditText) bindings[22];
        this.edMj = (EditText) bindings[9];
        this.edPhone = (EditText) bindings[23];
        this.edPrice = (EditText) bindings[21];
        this.edTitle = (EditText) bindings[4];
        this.edXqms = (EditText) bindings[24];
        this.llSelectJyzt = (LinearLayout) bindings[12];
        this.llSelectKlrq = (LinearLayout) bindings[19];
        this.llSelectQy = (LinearLayout) bindings[6];
        this.llSelectSplx = (LinearLayout) bindings[14];
        this.llSelectSppt = (LinearLayout) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checked. setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rvImage = (RecyclerView) bindings[25];
        this.tvSelectJyzt = (TextView) bindings[13];
        this.tvSelectKlrq = (TextView) bindings[20];
        this.tvSelectQy = (TextView) bindings[7];
        this.tvSelectSplx = (TextView) bindings[15];
        this.tvSelectSppt = (TextView) bindings[18];
        this.tvSubmit = (TextView) bindings[26];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones initial value. Only zero counts as clean.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as its writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Any id returns true, and the value goes unused.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. No expressions follow, so the form's
        // fields keep whatever callers and the user entered.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }



    @NonNull
    public static SysPcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SysPcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_syspcs and attaches it to root only if attachToRoot is
        // true.
        return (SysPcsBinding)DataBindingUtil.<SysPcsBinding>inflate(inflater, R.layout.activity_syspcs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SysPcsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SysPcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_syspcs, null, false), bindingComponent);
    }
    @NonNull
    public static SysPcsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SysPcsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The activity_syspcs root carries this marker tag. Any other tag, or none, throws before
        // construction.
        if (!"layout/activity_syspcs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SysPcsBinding(bindingComponent, view);
    }
}
