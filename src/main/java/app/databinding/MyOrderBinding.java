/*
 * Gives typed access to the views of the layout_my_order layout: a root LinearLayout, a title
 * pair, five tab groups, a MaterialRefreshLayout holding a ListView, and an empty-state
 * LinearLayout. Each tab group is a RelativeLayout, a TextView and a plain View held at three
 * consecutive slots. The static table assigns slots, mapBindings fills a 21-entry array, and the
 * constructor copies it into final fields before marking the binding dirty. No expressions are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * flag word. bind insists on the tag "layout/layout_my_order_0" and the inflate overloads all
 * reach it or the equivalent DataBindingUtil path.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class MyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so ids start at 1; the tabs occupy slots 3 to 17
        // in groups of three, for example rl_wait_pay, tv_wait_pay and line_wait_pay at 6, 7 and
        // 8.
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.line_all, 5);
        sViewsWithIds.put(R.id.rl_wait_pay, 6);
        sViewsWithIds.put(R.id.tv_wait_pay, 7);
        sViewsWithIds.put(R.id.line_wait_pay, 8);
        sViewsWithIds.put(R.id.rl_wait_deliver_goods, 9);
        sViewsWithIds.put(R.id.tv_wait_deliver_goods, 10);
        sViewsWithIds.put(R.id.line_wait_deliver_goods, 11);
        sViewsWithIds.put(R.id.rl_wait_receive_goods, 12);
        sViewsWithIds.put(R.id.tv_wait_receive_goods, 13);
        sViewsWithIds.put(R.id.line_wait_receive_goods, 14);
        sViewsWithIds.put(R.id.rl_wait_evaluation, 15);
        sViewsWithIds.put(R.id.tv_wait_evaluation, 16);
        sViewsWithIds.put(R.id.line_wait_evaluation, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.lv_order, 19);
        sViewsWithIds.put(R.id.ll_no_content, 20);
    }

    @NonNull
    public final View lineAll;
    @NonNull
    public final View lineWaitDeliverGoods;
    @NonNull
    public final View lineWaitEvaluation;
    @NonNull
    public final View lineWaitPay;
    @NonNull
    public final View lineWaitReceiveGoods;
    @NonNull
    public final LinearLayout llNoContent;
    @NonNull
    public final ListView lvOrder;
    /**
     * Kept private because the root is reached through getRoot(); only its tag is touched here.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final RelativeLayout rlWaitDeliverGoods;
    @NonNull
    public final RelativeLayout rlWaitEvaluation;
    @NonNull
    public final RelativeLayout rlWaitPay;
    @NonNull
    public final RelativeLayout rlWaitReceiveGoods;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Starts at -1 so all bits read dirty until the constructor's invalidateAll sets it to 1;
     * executeBindings returns it to 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final TextView tvWaitDeliverGoods;
    @NonNull
    public final TextView tvWaitEvaluation;
    @NonNull
    public final TextView tvWaitPay;
    @NonNull
    public final TextView tvWaitReceiveGoods;
    
    public MyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots are the root at 0 plus the 20 mapped ids at 1 to 20; lvOrder comes from
        // R.id.lv_order at slot 19 and llNoContent from R.id.ll_no_content at slot 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.lineAll = (View) bindings[5];
        this.lineWaitDeliverGoods = (View) bindings[11];
        this.lineWaitEvaluation = (View) bindings[17];
        this.lineWaitPay = (View) bindings[8];
        this.lineWaitReceiveGoods = (View) bindings[14];
        this.llNoContent = (LinearLayout) bindings[20];
        this.lvOrder = (ListView) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so a second bind on this same view
        // no longer matches the expected tag and throws.
        this.rootLayout.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[18];
        this.rlAll = (RelativeLayout) bindings[3];
        this.rlWaitDeliverGoods = (RelativeLayout) bindings[9];
        this.rlWaitEvaluation = (RelativeLayout) bindings[15];
        this.rlWaitPay = (RelativeLayout) bindings[6];
        this.rlWaitReceiveGoods = (RelativeLayout) bindings[12];
        this.tvAll = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        this.tvWaitDeliverGoods = (TextView) bindings[10];
        this.tvWaitEvaluation = (TextView) bindings[16];
        this.tvWaitPay = (TextView) bindings[7];
        this.tvWaitReceiveGoods = (TextView) bindings[13];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Setting the flag happens inside the lock and the rebind request outside it, so a
        // scheduled rebind is never made while holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings zeroes the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is dropped and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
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
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the inflated view is added to root; the binding is
        // still for the layout's own root view.
        return (MyOrderBinding) DataBindingUtil.<MyOrderBinding>inflate(inflater, R.layout.layout_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned getRoot() to
        // a hierarchy itself.
        return bind(inflater.inflate(R.layout.layout_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static MyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the fixed slot casts below: a view from another layout would put
        // the wrong types in the bindings array.
        if (!"layout/layout_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderBinding(bindingComponent, view);
    }

}
