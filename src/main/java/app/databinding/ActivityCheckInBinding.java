/*
 * Wraps the activity_check_in layout so callers get typed references to its title bar, score area,
 * seven day cells and next button instead of looking each view up by ID. Every static inflate and
 * bind path ends in the constructor, which walks the view tree once through mapBindings and keeps
 * the results in final fields. No values are written into the views. mDirtyFlags only records that
 * a rebind is pending, from construction until the first executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityCheckInBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.rl_title, 1);
        VIEWS_WITH_IDS.put(R.id.tv_title_left, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.ll_score, 4);
        VIEWS_WITH_IDS.put(R.id.tv_num_score, 5);
        VIEWS_WITH_IDS.put(R.id.tv_days, 6);
        // Each day takes two neighbouring slots, the container first and then its inner view, so
        // day n sits at slots 2n+5 and 2n+6. For day 7 that gives 19 and 20.
        VIEWS_WITH_IDS.put(R.id.ll_1, 7);
        VIEWS_WITH_IDS.put(R.id.iv_1, 8);
        VIEWS_WITH_IDS.put(R.id.ll_2, 9);
        VIEWS_WITH_IDS.put(R.id.iv_2, 10);
        VIEWS_WITH_IDS.put(R.id.ll_3, 11);
        VIEWS_WITH_IDS.put(R.id.iv_3, 12);
        VIEWS_WITH_IDS.put(R.id.ll_4, 13);
        VIEWS_WITH_IDS.put(R.id.iv_4, 14);
        VIEWS_WITH_IDS.put(R.id.ll_5, 15);
        VIEWS_WITH_IDS.put(R.id.iv_5, 16);
        VIEWS_WITH_IDS.put(R.id.ll_6, 17);
        VIEWS_WITH_IDS.put(R.id.iv_6, 18);
        VIEWS_WITH_IDS.put(R.id.ll_7, 19);
        VIEWS_WITH_IDS.put(R.id.iv_7, 20);
        VIEWS_WITH_IDS.put(R.id.btn_next, 21);
        VIEWS_WITH_IDS.put(R.id.tv_score_description, 22);
    }

    @NonNull
    public final Button btnNext;
    /**
     * The constructor casts the view under R.id.iv_1 to TextView, so if the layout changes that
     * view's class the cast throws ClassCastException; the field type and the layout must change
     * together.
     */
    @NonNull
    public final TextView ivDay1;
    @NonNull
    public final TextView ivDay2;
    @NonNull
    public final TextView ivDay3;
    @NonNull
    public final TextView ivDay4;
    @NonNull
    public final TextView ivDay5;
    @NonNull
    public final TextView ivDay6;
    @NonNull
    public final TextView ivDay7;
    @NonNull
    public final LinearLayout llDay1;
    @NonNull
    public final LinearLayout llDay2;
    @NonNull
    public final LinearLayout llDay3;
    @NonNull
    public final LinearLayout llDay4;
    @NonNull
    public final LinearLayout llDay5;
    @NonNull
    public final LinearLayout llDay6;
    @NonNull
    public final LinearLayout llDay7;
    @NonNull
    public final LinearLayout llScore;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvNumScore;
    @NonNull
    public final TextView tvScoreDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Starts at -1, with every bit set, so the binding reads as dirty even before invalidateAll
     * runs. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityCheckInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 23 is the 22 ID slots plus slot 0 for the root. It must stay one above the
        // highest value in VIEWS_WITH_IDS, because those values index into this array.
        Object[] bindings = mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS);
        this.btnNext = (Button) bindings[21];
        this.ivDay1 = (TextView) bindings[8];
        this.ivDay2 = (TextView) bindings[10];
        this.ivDay3 = (TextView) bindings[12];
        this.ivDay4 = (TextView) bindings[14];
        this.ivDay5 = (TextView) bindings[16];
        this.ivDay6 = (TextView) bindings[18];
        this.ivDay7 = (TextView) bindings[20];
        this.llDay1 = (LinearLayout) bindings[7];
        this.llDay2 = (LinearLayout) bindings[9];
        this.llDay3 = (LinearLayout) bindings[11];
        this.llDay4 = (LinearLayout) bindings[13];
        this.llDay5 = (LinearLayout) bindings[15];
        this.llDay6 = (LinearLayout) bindings[17];
        this.llDay7 = (LinearLayout) bindings[19];
        this.llScore = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings. Because of this, passing the
        // same root to bind a second time fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvDays = (TextView) bindings[6];
        this.tvNumScore = (TextView) bindings[5];
        this.tvScoreDescription = (TextView) bindings[22];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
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

    /**
     * Returns true from construction until executeBindings has run once, and again after each
     * later invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only resets the pending flag. Nothing is written to the views, so they keep whatever the
     * layout or the callers set.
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
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
     * builds this binding from the layout's root view.
     */
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCheckInBinding)DataBindingUtil.<ActivityCheckInBinding>inflate(inflater, R.layout.activity_check_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no layout parameters from a
     * parent before bind checks its tag.
     */
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_check_in, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root freshly inflated from activity_check_in carries this tag. Any other view, or
        // one already bound, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_check_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckInBinding(bindingComponent, view);
    }
}
