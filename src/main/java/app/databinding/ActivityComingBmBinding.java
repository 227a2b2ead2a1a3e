/*
 * Gives typed access to the views of the activity_coming_bm layout: a title bar, a form of four
 * EditText fields with a submit button, and a second block of three TextViews. The factories
 * inflate a root or accept one already inflated, check its layout tag, and pass it to the
 * constructor. The constructor collects every listed view in a single mapBindings walk. No data is
 * written into the views; mDirtyFlags only records whether a rebind is pending until
 * executeBindings resets it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityComingBmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.rl_userdata, 1);
        VIEWS_WITH_IDS.put(R.id.rl_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title_left, 3);
        VIEWS_WITH_IDS.put(R.id.tv_title, 4);
        VIEWS_WITH_IDS.put(R.id.ll_coming_box, 5);
        VIEWS_WITH_IDS.put(R.id.et_name, 6);
        VIEWS_WITH_IDS.put(R.id.et_phone, 7);
        VIEWS_WITH_IDS.put(R.id.et_count, 8);
        // This slot, 9, is the one the constructor reads into etRemark, so the field name and the
        // layout ID differ.
        VIEWS_WITH_IDS.put(R.id.et_bz, 9);
        VIEWS_WITH_IDS.put(R.id.btn_bm, 10);
        VIEWS_WITH_IDS.put(R.id.ll_coming_success, 11);
        VIEWS_WITH_IDS.put(R.id.tv_coming_title, 12);
        VIEWS_WITH_IDS.put(R.id.tv_coming_time, 13);
        VIEWS_WITH_IDS.put(R.id.tv_coming_place, 14);
    }

    @NonNull
    public final Button btnBm;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etCount;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llComingBox;
    @NonNull
    public final LinearLayout llComingSuccess;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout rlUserdata;
    @NonNull
    public final TextView tvComingPlace;
    @NonNull
    public final TextView tvComingTime;
    @NonNull
    public final TextView tvComingTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Begins at -1, so the binding counts as dirty from construction; any non-zero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityComingBmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 15 is the 14 ID slots plus the root at slot 0. It must grow with any new entry
        // in VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS);
        this.btnBm = (Button) bindings[10];
        this.etRemark = (EditText) bindings[9];
        this.etCount = (EditText) bindings[8];
        this.etName = (EditText) bindings[6];
        this.etPhone = (EditText) bindings[7];
        this.llComingBox = (LinearLayout) bindings[5];
        this.llComingSuccess = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done. A second bind on this same
        // view therefore fails the tag check.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[2];
        this.rlUserdata = (LinearLayout) bindings[1];
        this.tvComingPlace = (TextView) bindings[14];
        this.tvComingTime = (TextView) bindings[13];
        this.tvComingTitle = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[4];
        this.tvTitleLeft = (TextView) bindings[3];
        // Attaches this binding to the root view so DataBindingUtil can recover it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has cleared the flags, and again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the pending flag and nothing else. The form fields and text views keep their current
     * contents.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @NonNull
    public static ActivityComingBmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComingBmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityComingBmBinding)DataBindingUtil.<ActivityComingBmBinding>inflate(inflater, R.layout.activity_coming_bm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityComingBmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComingBmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is left detached until the caller adds it
        // somewhere.
        return bind(inflater.inflate(R.layout.activity_coming_bm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityComingBmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComingBmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries the activity_coming_bm layout tag. Otherwise it
        // throws a RuntimeException that includes the tag it saw.
        if (!"layout/activity_coming_bm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComingBmBinding(bindingComponent, view);
    }
}
