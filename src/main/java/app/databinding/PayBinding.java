/*
 * Gives typed access to the views of the layout_pay layout: a root LinearLayout, a title
 * RelativeLayout with two TextViews, subject and amount TextViews, two RelativeLayout rows each
 * holding an ImageView divider and a selection ImageView, and a Button. The static table assigns
 * each view id a slot, mapBindings fills a 16-entry array, and the constructor casts each slot
 * into a final field. Because no variables or expressions are bound, the dirty flag only tracks
 * whether a pending rebind has yet run. Construction goes through bind, which first checks for the
 * tag "layout/layout_pay_0".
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class PayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 holds the root; rl_title at 1 is also the parent of
        // the title TextViews at 2 and 3.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subject, 4);
        sViewsWithIds.put(R.id.tv_subject_value, 5);
        sViewsWithIds.put(R.id.ly_show, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.rl_alipay, 8);
        sViewsWithIds.put(R.id.view10, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.iv_alipay_select, 11);
        sViewsWithIds.put(R.id.rl_wchatpay, 12);
        sViewsWithIds.put(R.id.view11, 13);
        sViewsWithIds.put(R.id.iv_wchatpay_select, 14);
        sViewsWithIds.put(R.id.btn_pay, 15);
    }

    @NonNull
    public final Button btnPay;
    @NonNull
    public final ImageView dividerAlipay;
    @NonNull
    public final ImageView dividerWchatpay;
    @NonNull
    public final ImageView ivAlipaySelect;
    @NonNull
    public final ImageView ivWchatpaySelect;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout lyShow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlAlipay;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlWchatpay;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvSubjectValue;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Begins at -1 so every bit is dirty; the constructor's invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    
    public PayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots are the root at 0 and the fifteen mapped ids at 1 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnPay = (Button) bindings[15];
        // Fields use the view ids only through the table: dividerAlipay is R.id.view10 at slot 9,
        // labelText is R.id.textView at slot 10 and dividerWchatpay is R.id.view11 at slot 13.
        this.dividerAlipay = (ImageView) bindings[9];
        this.dividerWchatpay = (ImageView) bindings[13];
        this.ivAlipaySelect = (ImageView) bindings[11];
        this.ivWchatpaySelect = (ImageView) bindings[14];
        this.labelText = (TextView) bindings[10];
        this.lyShow = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind called again on this view sees a null tag and
        // throws.
        this.rootLayout.setTag(null);
        this.rlAlipay = (RelativeLayout) bindings[8];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlWchatpay = (RelativeLayout) bindings[12];
        this.tvAmount = (TextView) bindings[7];
        this.tvSubject = (TextView) bindings[4];
        this.tvSubjectValue = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no expressions the rebind only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; requestRebind runs after it is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings runs and zeroes
        // the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the pending flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, and the binding still
        // wraps the layout's own root.
        return (PayBinding) DataBindingUtil.<PayBinding>inflate(inflater, R.layout.layout_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must place getRoot() into a view hierarchy.
        return bind(inflater.inflate(R.layout.layout_pay, null, false), bindingComponent);
    }

    @NonNull
    public static PayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check keeps the fixed-slot casts in the constructor valid; a view from another
        // layout is rejected before any cast.
        if (!"layout/layout_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayBinding(bindingComponent, view);
    }

}
