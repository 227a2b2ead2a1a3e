/*
 * Keeps typed references to the views of the activity_bill_info layout and tracks whether a rebind
 * is pending. A static table gives 26 view ids a slot number each. The constructor passes that
 * table to mapBindings, which returns a 27-slot array with the root in slot 0, and each field is
 * cast from its slot. The static inflate and bind methods create instances either through
 * DataBindingUtil or directly through bind. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock: the first sets it, the second reads it and the third
 * clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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

public class BillInfoBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is an index into the array from mapBindings. Numbers run 1 to 26 and
        // must stay below the 27 passed there, because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_box, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_bill_info_box, 4);
        sViewsWithIds.put(R.id.cv_op, 5);
        // The dgnsh id lands in slot 6, which the constructor casts into imgDgnsh. The field and
        // the id are named differently, so renaming either one must keep this slot pairing.
        sViewsWithIds.put(R.id.dgnsh, 6);
        sViewsWithIds.put(R.id.rzyh, 7);
        sViewsWithIds.put(R.id.tv_bill_amount, 8);
        sViewsWithIds.put(R.id.v_split_line, 9);
        sViewsWithIds.put(R.id.tv_house_addr, 10);
        sViewsWithIds.put(R.id.tv_bill_title, 11);
        sViewsWithIds.put(R.id.rv_container, 12);
        sViewsWithIds.put(R.id.tv_bill_content, 13);
        sViewsWithIds.put(R.id.ll_bill_settlement_box, 14);
        sViewsWithIds.put(R.id.tv_bill_settlement, 15);
        sViewsWithIds.put(R.id.ll_pay_box, 16);
        sViewsWithIds.put(R.id.ll_openPay, 17);
        sViewsWithIds.put(R.id.logo_open, 18);
        sViewsWithIds.put(R.id.tv_pay_openpay, 19);
        sViewsWithIds.put(R.id.ll_alipay, 20);
        sViewsWithIds.put(R.id.logo_alipay, 21);
        sViewsWithIds.put(R.id.tv_pay_alipay, 22);
        sViewsWithIds.put(R.id.ll_wchatPay, 23);
        sViewsWithIds.put(R.id.logo_wchat, 24);
        sViewsWithIds.put(R.id.tv_pay_wchatpay, 25);
        sViewsWithIds.put(R.id.btn_to_pay, 26);
    }
    // views
    @NonNull
    public final Button btnToPay;
    @NonNull
    public final CardView cvOp;
    @NonNull
    public final ImageView imgDgnsh;
    @NonNull
    public final RelativeLayout rlAlipay;
    @NonNull
    public final LinearLayout llBillInfoBox;
    @NonNull
    public final LinearLayout llBillSettlementBox;
    @NonNull
    public final RelativeLayout rlOpenPay;
    @NonNull
    public final LinearLayout llPayBox;
    @NonNull
    public final RelativeLayout rlWchatPay;
    @NonNull
    public final ImageView ivLogoAlipay;
    @NonNull
    public final ImageView ivLogoOpen;
    @NonNull
    public final ImageView ivLogoWchat;
    /**
     * Root view from slot 0. It is private, so callers reach it only through the binding's root
     * accessor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitleBox;
    @NonNull
    public final RecyclerView rvContainer;
    @NonNull
    public final TextView tvRzyh;
    @NonNull
    public final TextView tvBillAmount;
    @NonNull
    public final TextView tvBillContent;
    @NonNull
    public final TextView tvBillSettlement;
    @NonNull
    public final TextView tvBillTitle;
    @NonNull
    public final TextView tvHouseAddr;
    @NonNull
    public final ImageView imgPayAlipay;
    @NonNull
    public final ImageView imgPayOpenpay;
    @NonNull
    public final ImageView imgPayWchatpay;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final View vSplitLine;
    // binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to super as the count of observed fields, since the layout declares none. As a
     * worked case, tv_bill_amount is mapped to 8, so bindings[8] becomes tvBillAmount. If the
     * layout's view type differs from the cast, construction throws ClassCastException.
     */
    public BillInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnToPay = (Button) bindings[26];
        this.cvOp = (CardView) bindings[5];
        this.imgDgnsh = (ImageView) bindings[6];
        this.rlAlipay = (RelativeLayout) bindings[20];
        this.llBillInfoBox = (LinearLayout) bindings[4];
        this.llBillSettlementBox = (LinearLayout) bindings[14];
        this.rlOpenPay = (RelativeLayout) bindings[17];
        this.llPayBox = (LinearLayout) bindings[16];
        this.rlWchatPay = (RelativeLayout) bindings[23];
        this.ivLogoAlipay = (ImageView) bindings[21];
        this.ivLogoOpen = (ImageView) bindings[18];
        this.ivLogoWchat = (ImageView) bindings[24];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked. setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.rlTitleBox = (RelativeLayout) bindings[1];
        this.rvContainer = (RecyclerView) bindings[12];
        this.tvRzyh = (TextView) bindings[7];
        this.tvBillAmount = (TextView) bindings[8];
        this.tvBillContent = (TextView) bindings[13];
        this.tvBillSettlement = (TextView) bindings[15];
        this.tvBillTitle = (TextView) bindings[11];
        this.tvHouseAddr = (TextView) bindings[10];
        this.imgPayAlipay = (ImageView) bindings[22];
        this.imgPayOpenpay = (ImageView) bindings[19];
        this.imgPayWchatpay = (ImageView) bindings[25];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.vSplitLine = (View) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with 1. Any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // either the set value or the cleared one, never a value in between.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Any id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so hasPendingBindings returns false afterwards.
        // No binding expressions follow, so view contents stay whatever callers set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }



    @NonNull
    public static BillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_bill_info into root and attaches it only when
        // attachToRoot is true. The cast assumes the registered binding class for that layout is
        // this one.
        return (BillInfoBinding)DataBindingUtil.<BillInfoBinding>inflate(inflater, R.layout.activity_bill_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout params. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_bill_info, null, false), bindingComponent);
    }
    @NonNull
    public static BillInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_bill_info carries the tag "layout/activity_bill_info_0". Any other
        // view, including one with a null tag, fails the equals check and throws, which keeps
        // casts from running on a foreign tree.
        if (!"layout/activity_bill_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillInfoBinding(bindingComponent, view);
    }
}
