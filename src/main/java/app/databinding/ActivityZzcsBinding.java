/*
 * Gives typed access to the 24 identified views of the activity_zzcs layout: nine EditText inputs,
 * five LinearLayout rows each paired with a TextView, a RecyclerView, a RelativeLayout title bar
 * and further TextViews. inflate and bind produce the instance, and bind first checks that the
 * root carries this layout's tag. The constructor then pulls every view out of a 25-slot array by
 * the index given in the static table. No data flows into the views: the dirty mask, guarded by a
 * lock on the instance, is set by invalidateAll and cleared by executeBindings. Callers read and
 * write the inputs directly through the fields.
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

public class ActivityZzcsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 24 ids take slots 1 to 24; each ll_select row is followed by its tv_select text in the
     * next slot, for example ll_select_qy at 6 and tv_select_qy at 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ed_title, 4);
        sViewsWithIds.put(R.id.ed_commName, 5);
        sViewsWithIds.put(R.id.ll_select_qy, 6);
        sViewsWithIds.put(R.id.tv_select_qy, 7);
        sViewsWithIds.put(R.id.ed_address, 8);
        sViewsWithIds.put(R.id.ll_select_hx, 9);
        sViewsWithIds.put(R.id.tv_select_hx, 10);
        sViewsWithIds.put(R.id.ed_mj, 11);
        sViewsWithIds.put(R.id.ed_floor, 12);
        sViewsWithIds.put(R.id.ll_select_zxcd, 13);
        sViewsWithIds.put(R.id.tv_select_zxcd, 14);
        sViewsWithIds.put(R.id.ll_select_fwlx, 15);
        sViewsWithIds.put(R.id.tv_select_fwlx, 16);
        sViewsWithIds.put(R.id.ll_select_lift, 17);
        sViewsWithIds.put(R.id.tv_select_lift, 18);
        sViewsWithIds.put(R.id.ed_price, 19);
        sViewsWithIds.put(R.id.ed_lxr, 20);
        sViewsWithIds.put(R.id.ed_phone, 21);
        sViewsWithIds.put(R.id.ed_xqms, 22);
        sViewsWithIds.put(R.id.rv_image, 23);
        sViewsWithIds.put(R.id.tv_submit, 24);
    }

    /**
     * Text inputs not tied to any variable, so their contents are read and set directly on these
     * fields.
     */
    @NonNull
    public final EditText edAddress;
    @NonNull
    public final EditText edCommName;
    @NonNull
    public final EditText edFloor;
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
    /**
     * The five selectable rows; each sits one slot before the TextView with the same suffix, so
     * any change to the table must keep those pairs and the casts in the constructor in step.
     */
    @NonNull
    public final LinearLayout llSelectFwlx;
    @NonNull
    public final LinearLayout llSelectHx;
    @NonNull
    public final LinearLayout llSelectLift;
    @NonNull
    public final LinearLayout llSelectQy;
    @NonNull
    public final LinearLayout llSelectZxcd;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvSelectFwlx;
    @NonNull
    public final TextView tvSelectHx;
    @NonNull
    public final TextView tvSelectLift;
    @NonNull
    public final TextView tvSelectQy;
    @NonNull
    public final TextView tvSelectZxcd;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 flags everything as pending; invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityZzcsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 is one past the largest slot (24, for tv_submit), so the array reaches index 24.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Each cast uses the slot from the table: bindings[8] holds the view with id ed_address,
        // so edAddress is that EditText.
        this.edAddress = (EditText) bindings[8];
        this.edCommName = (EditText) bindings[5];
        this.edFloor = (EditText) bindings[12];
        this.edLxr = (EditText) bindings[20];
        this.edMj = (EditText) bindings[11];
        this.edPhone = (EditText) bindings[21];
        this.edPrice = (EditText) bindings[19];
        this.edTitle = (EditText) bindings[4];
        this.edXqms = (EditText) bindings[22];
        this.llSelectFwlx = (LinearLayout) bindings[15];
        this.llSelectHx = (LinearLayout) bindings[9];
        this.llSelectLift = (LinearLayout) bindings[17];
        this.llSelectQy = (LinearLayout) bindings[6];
        this.llSelectZxcd = (LinearLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker on the root, so this root cannot pass the tag check in bind a
        // second time.
        this.rootLayout.setTag((Object) null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rvImage = (RecyclerView) bindings[23];
        this.tvSelectFwlx = (TextView) bindings[16];
        this.tvSelectHx = (TextView) bindings[10];
        this.tvSelectLift = (TextView) bindings[18];
        this.tvSelectQy = (TextView) bindings[7];
        this.tvSelectZxcd = (TextView) bindings[14];
        this.tvSubmit = (TextView) bindings[24];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        // Records this binding on the root view so the library can return it for that view later.
        this.setRootTag(root);
        // Sets the flags to 1 and requests a rebind, which only clears the flags again.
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
            // True from construction until executeBindings has reset the mask to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityZzcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZzcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil pick the binding for R.layout.activity_zzcs and honour
        // attachToRoot; the returned binding is cast to this type.
        return (ActivityZzcsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zzcs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZzcsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZzcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_zzcs, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityZzcsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZzcsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's marker, null included, before
        // any view lookup happens.
        if (!"layout/activity_zzcs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityZzcsBinding(bindingComponent, view);
        }
    }

    /**
     * Returns false for every field id because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
