/*
 * Exposes the views of the activity_cp_order_list layout as typed fields: a title bar, five tab
 * groups, a SmartRefreshLayout and a RecyclerView. Each tab group is a RelativeLayout with a label
 * TextView and an indicator View. A static slot table tells mapBindings where each id goes, and
 * the constructor casts every slot in a single pass. The factories either inflate the layout or
 * check the tag of an existing view before building the binding. Nothing is bound from data, and a
 * single flag under the instance lock only tracks whether a rebind is pending.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;

public class OrderListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty ids fill slots 1 to 20, so mapBindings gets 21 slots. The tab groups take consecutive
     * triples: for the wait-pay tab, rl_wait_pay is 7, tv_wait_pay is 8 and line_wait_pay is 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout allTab;
    @NonNull
    public final TextView allText;
    /**
     * The indicator lines are typed as plain View, so the cast accepts any widget placed at those
     * ids.
     */
    @NonNull
    public final View lineAll;
    @NonNull
    public final View lineWaitDeliver;
    @NonNull
    public final View lineWaitEvaluation;
    @NonNull
    public final View lineWaitGoods;
    @NonNull
    public final View lineWaitPay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout waitDeliverTab;
    @NonNull
    public final TextView waitDeliverText;
    @NonNull
    public final RelativeLayout waitEvaluationTab;
    @NonNull
    public final TextView waitEvaluationText;
    @NonNull
    public final RelativeLayout waitGoodsTab;
    @NonNull
    public final TextView waitGoodsText;
    @NonNull
    public final RelativeLayout waitPayTab;
    @NonNull
    public final TextView waitPayText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set to -1 here and then to 1 by the constructor's invalidateAll. Both values are non-zero,
     * so a new binding always has pending work.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_all, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.line_all, 6);
        sViewsWithIds.put(R.id.rl_wait_pay, 7);
        sViewsWithIds.put(R.id.tv_wait_pay, 8);
        sViewsWithIds.put(R.id.line_wait_pay, 9);
        sViewsWithIds.put(R.id.rl_wait_deliver, 10);
        sViewsWithIds.put(R.id.tv_wait_deliver, 11);
        sViewsWithIds.put(R.id.line_wait_deliver, 12);
        sViewsWithIds.put(R.id.rl_wait_goods, 13);
        sViewsWithIds.put(R.id.tv_wait_goods, 14);
        sViewsWithIds.put(R.id.line_wait_goods, 15);
        sViewsWithIds.put(R.id.rl_wait_evaluation, 16);
        sViewsWithIds.put(R.id.tv_wait_evaluation, 17);
        sViewsWithIds.put(R.id.line_wait_evaluation, 18);
        sViewsWithIds.put(R.id.smart, 19);
        sViewsWithIds.put(R.id.cp_View, 20);
    }

    public OrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Reads the whole tree once and stores each id-bearing view in its slot. For example,
        // cp_View goes to slot 20 and is cast to RecyclerView, and smart goes to slot 19 as
        // SmartRefreshLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.allTab = (RelativeLayout) bindings[4];
        this.allText = (TextView) bindings[5];
        this.lineAll = (View) bindings[6];
        this.lineWaitDeliver = (View) bindings[12];
        this.lineWaitEvaluation = (View) bindings[18];
        this.lineWaitGoods = (View) bindings[15];
        this.lineWaitPay = (View) bindings[9];
        this.recyclerView = (RecyclerView) bindings[20];
        this.refreshLayout = (SmartRefreshLayout) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root. Once its tag is cleared, any later bind call on this view fails the
        // tag check.
        this.rootLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[1];
        this.titleLeftText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.waitDeliverTab = (RelativeLayout) bindings[10];
        this.waitDeliverText = (TextView) bindings[11];
        this.waitEvaluationTab = (RelativeLayout) bindings[16];
        this.waitEvaluationText = (TextView) bindings[17];
        this.waitGoodsTab = (RelativeLayout) bindings[13];
        this.waitGoodsText = (TextView) bindings[14];
        this.waitPayTab = (RelativeLayout) bindings[7];
        this.waitPayText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the flag write is held under the lock. requestRebind runs after the lock is released.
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
     * Keeps no value and reports success for any id.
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
     * Swaps the flag to zero under the same lock that hasPendingBindings reads, and then does no
     * further work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Uses the default component and delegates to DataBindingUtil, which attaches the inflated
     * layout to root when attachToRoot is true.
     */
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderListBinding>inflate(inflater, R.layout.activity_cp_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and routes through bind, so the same tag check runs as for an
     * existing view.
     */
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent 	bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cp_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a mismatched tag raises a RuntimeException that names the tag it found.
        if (!"layout/activity_cp_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListBinding(bindingComponent, view);
    }

}
