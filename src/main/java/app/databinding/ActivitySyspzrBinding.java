/*
 * Gives typed references to every view of the activity_syspzr layout: a title bar, eleven
 * EditTexts, five llSelect LinearLayouts with matching tvSelect TextViews, the rvImage
 * RecyclerView and tvSubmit. The factories inflate or accept the layout, bind checks the root's
 * layout tag, and the constructor maps the tree once and casts each slot into a final field. No
 * variables or observed fields exist, so a binding pass only clears dirtyFlags.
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

public class ActivitySyspzrBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.tv_title_left, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.ed_title, 4);
        viewIds.put(R.id.ed_commName, 5);
        viewIds.put(R.id.ll_select_qy, 6);
        viewIds.put(R.id.tv_select_qy, 7);
        viewIds.put(R.id.ed_address, 8);
        viewIds.put(R.id.ed_mj, 9);
        viewIds.put(R.id.ed_cg, 10);
        viewIds.put(R.id.ed_floor, 11);
        viewIds.put(R.id.ll_select_jyzt, 12);
        viewIds.put(R.id.tv_select_jyzt, 13);
        viewIds.put(R.id.ll_select_splx, 14);
        viewIds.put(R.id.tv_select_splx, 15);
        viewIds.put(R.id.ed_jyhy, 16);
        viewIds.put(R.id.ll_select_sppt, 17);
        viewIds.put(R.id.tv_select_sppt, 18);
        viewIds.put(R.id.ll_select_klrq, 19);
        viewIds.put(R.id.tv_select_klrq, 20);
        viewIds.put(R.id.ed_price, 21);
        viewIds.put(R.id.ed_lxr, 22);
        viewIds.put(R.id.ed_phone, 23);
        viewIds.put(R.id.ed_xqms, 24);
        viewIds.put(R.id.rv_image, 25);
        viewIds.put(R.id.tv_submit, 26);
    }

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
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1. Each read and
     * write in the methods below holds this binding's monitor.
     */
    private long dirtyFlags = -1;

    public ActivitySyspzrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 27 is the root plus the 26 ids mapped above. A view whose type differs from its
        // cast makes the constructor throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, includedLayouts, viewIds);
        // Assignment follows field names, not slots: edAddress reads slot 8, edLxr slot 22,
        // edPhone slot 23.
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
        // Clears the layout marker tag that mapping read from the root.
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
        // Records this binding on the root view, so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set first, so hasPendingBindings stays true until the requested pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dataBindingDirtyFlags = 0;
        synchronized (this) {
            dataBindingDirtyFlags = dirtyFlags;
            // Resetting under the lock makes hasPendingBindings false once the pass finishes.
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySyspzrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyspzrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for R.layout.activity_syspzr and attaches the view to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ActivitySyspzrBinding>inflate(inflater, R.layout.activity_syspzr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySyspzrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyspzrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then runs bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_syspzr, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySyspzrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyspzrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag and fails here, with the found tag in
        // the message.
        if (!"layout/activity_syspzr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySyspzrBinding(bindingComponent, view);
    }
}
