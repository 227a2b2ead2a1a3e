/*
 * Gives typed access to the views of the fragment_user layout: a custom round head image, text
 * fields and a large set of clickable rows, each paired with an icon. A static table assigns 44
 * view ids to slots 1 to 44, and the constructor has mapBindings walk the tree once into a 45-slot
 * array, then casts each slot into a final field, with slot 0 being the root. All inflate and bind
 * factories end in that constructor, and bind first checks that the root carries this layout's
 * tag. A single flag word under the instance lock tracks whether a rebind is pending;
 * executeBindings clears it without touching any view, since no variable or observable field is
 * bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.view.RoundImageView;

public class FragmentUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Lookup from view id to array slot used by mapBindings; slot numbers are only positions, and
     * each must match the index the constructor reads for the same view.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Typed as RoundImageView, so the view with id civ_head must be that class or a subclass, or
     * the cast in the constructor throws.
     */
    @NonNull
    public final RoundImageView civHead;
    @NonNull
    public final ImageView ivHeadSz;
    @NonNull
    public final ImageView ivMyBank;
    @NonNull
    public final ImageView ivMyBm;
    @NonNull
    public final ImageView ivMyCollect;
    @NonNull
    public final ImageView ivMyGj;
    @NonNull
    public final ImageView ivMyGoods;
    @NonNull
    public final ImageView ivMyHouse;
    @NonNull
    public final ImageView ivMyOpinion;
    @NonNull
    public final ImageView ivMyScore;
    @NonNull
    public final ImageView ivMyTs;
    @NonNull
    public final ImageView ivMyTuangou;
    @NonNull
    public final ImageView ivMyWorks;
    @NonNull
    public final ImageView ivShopCart;
    @NonNull
    public final ImageView ivWaitEvaluation;
    @NonNull
    public final ImageView ivWaitGoods;
    @NonNull
    public final ImageView ivWaitPay;
    @NonNull
    public final LinearLayout llAllWork;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final LinearLayout llBm;
    @NonNull
    public final LinearLayout llGj;
    @NonNull
    public final LinearLayout llHouse;
    @NonNull
    public final LinearLayout llHouseSum;
    @NonNull
    public final LinearLayout llOpinionResponse;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llReceipt;
    @NonNull
    public final LinearLayout llRequestUser;
    @NonNull
    public final LinearLayout llScore;
    @NonNull
    public final LinearLayout llShaping;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llShopCart;
    @NonNull
    public final LinearLayout llShopSave;
    @NonNull
    public final LinearLayout llTs;
    @NonNull
    public final LinearLayout llTuangou;
    @NonNull
    public final LinearLayout llWaitEvaluation;
    @NonNull
    public final LinearLayout llWaitGoods;
    @NonNull
    public final LinearLayout llWaitPay;
    /**
     * The inflated root itself, kept private; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlMyOrder;
    /**
     * Cast to LinearLayout in the constructor, so the view with id rl_userdata must be a
     * LinearLayout in the layout.
     */
    @NonNull
    public final LinearLayout rlUserdata;
    @NonNull
    public final TextView tvHouseAddr;
    @NonNull
    public final TextView tvHouseUserCount;
    @NonNull
    public final TextView tvUserIdentity;
    @NonNull
    public final TextView tvUsername;
    /**
     * Held as a plain View, so any widget type under id v_all passes the cast.
     */
    @NonNull
    public final View vAll;
    /**
     * Nonzero means a rebind is pending; the -1 start value is overwritten with 1 when the
     * constructor calls invalidateAll, and executeBindings brings it back to 0.
     */
    private long pendingFlags = -1L;

    static {
        // Slots run from 1 to 44 with no gaps or repeats, which keeps them inside the 45-slot
        // array; adding a view means taking slot 45 and raising that size in the constructor.
        viewIdMap.put(thwy.cust.android.R.id.rl_userdata, 1);
        viewIdMap.put(thwy.cust.android.R.id.civ_head, 2);
        viewIdMap.put(thwy.cust.android.R.id.tv_user_identity, 3);
        viewIdMap.put(thwy.cust.android.R.id.tv_username, 4);
        viewIdMap.put(thwy.cust.android.R.id.tv_house_addr, 5);
        viewIdMap.put(thwy.cust.android.R.id.iv_head_sz, 6);
        viewIdMap.put(thwy.cust.android.R.id.ll_request_user, 7);
        viewIdMap.put(thwy.cust.android.R.id.ll_house_sum, 8);
        viewIdMap.put(thwy.cust.android.R.id.tv_house_user_count, 9);
        viewIdMap.put(thwy.cust.android.R.id.ll_order, 10);
        viewIdMap.put(thwy.cust.android.R.id.rl_my_order, 11);
        viewIdMap.put(thwy.cust.android.R.id.v_all, 12);
        viewIdMap.put(thwy.cust.android.R.id.ll_shaping, 13);
        viewIdMap.put(thwy.cust.android.R.id.ll_wait_pay, 14);
        viewIdMap.put(thwy.cust.android.R.id.iv_wait_pay, 15);
        viewIdMap.put(thwy.cust.android.R.id.ll_wait_goods, 16);
        viewIdMap.put(thwy.cust.android.R.id.iv_wait_goods, 17);
        viewIdMap.put(thwy.cust.android.R.id.ll_wait_evaluation, 18);
        viewIdMap.put(thwy.cust.android.R.id.iv_wait_evaluation, 19);
        viewIdMap.put(thwy.cust.android.R.id.ll_shop_cart, 20);
        viewIdMap.put(thwy.cust.android.R.id.iv_shop_cart, 21);
        viewIdMap.put(thwy.cust.android.R.id.ll_tuangou, 22);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_tuangou, 23);
        viewIdMap.put(thwy.cust.android.R.id.ll_house, 24);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_house, 25);
        viewIdMap.put(thwy.cust.android.R.id.ll_receipt, 26);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_goods, 27);
        viewIdMap.put(thwy.cust.android.R.id.ll_score, 28);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_score, 29);
        viewIdMap.put(thwy.cust.android.R.id.ll_shop_save, 30);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_collect, 31);
        viewIdMap.put(thwy.cust.android.R.id.ll_bm, 32);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_bm, 33);
        viewIdMap.put(thwy.cust.android.R.id.ll_all_work, 34);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_works, 35);
        viewIdMap.put(thwy.cust.android.R.id.ll_opinion_response, 36);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_opinion, 37);
        viewIdMap.put(thwy.cust.android.R.id.ll_gj, 38);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_gj, 39);
        viewIdMap.put(thwy.cust.android.R.id.ll_ts, 40);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_ts, 41);
        viewIdMap.put(thwy.cust.android.R.id.ll_bank, 42);
        viewIdMap.put(thwy.cust.android.R.id.iv_my_bank, 43);
        viewIdMap.put(thwy.cust.android.R.id.ll_share, 44);
    }

    public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 45 slots are slot 0 for the root plus the 44 mapped ids; a listed id that is not found
        // in the tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, includedLayouts, viewIdMap);
        // Worked case: civ_head was put at 2, so bindings[2] becomes civHead, and ll_share at 44
        // becomes llShare further down; reading a wrong index would cast an unrelated view and
        // throw or bind the wrong widget.
        this.civHead = (RoundImageView) bindings[2];
        this.ivHeadSz = (ImageView) bindings[6];
        this.ivMyBank = (ImageView) bindings[43];
        this.ivMyBm = (ImageView) bindings[33];
        this.ivMyCollect = (ImageView) bindings[31];
        this.ivMyGj = (ImageView) bindings[39];
        this.ivMyGoods = (ImageView) bindings[27];
        this.ivMyHouse = (ImageView) bindings[25];
        this.ivMyOpinion = (ImageView) bindings[37];
        this.ivMyScore = (ImageView) bindings[29];
        this.ivMyTs = (ImageView) bindings[41];
        this.ivMyTuangou = (ImageView) bindings[23];
        this.ivMyWorks = (ImageView) bindings[35];
        this.ivShopCart = (ImageView) bindings[21];
        this.ivWaitEvaluation = (ImageView) bindings[19];
        this.ivWaitGoods = (ImageView) bindings[17];
        this.ivWaitPay = (ImageView) bindings[15];
        this.llAllWork = (LinearLayout) bindings[34];
        this.llBank = (LinearLayout) bindings[42];
        this.llBm = (LinearLayout) bindings[32];
        this.llGj = (LinearLayout) bindings[38];
        this.llHouse = (LinearLayout) bindings[24];
        this.llHouseSum = (LinearLayout) bindings[8];
        this.llOpinionResponse = (LinearLayout) bindings[36];
        this.llOrder = (LinearLayout) bindings[10];
        this.llReceipt = (LinearLayout) bindings[26];
        this.llRequestUser = (LinearLayout) bindings[7];
        this.llScore = (LinearLayout) bindings[28];
        this.llShaping = (LinearLayout) bindings[13];
        this.llShare = (LinearLayout) bindings[44];
        this.llShopCart = (LinearLayout) bindings[20];
        this.llShopSave = (LinearLayout) bindings[30];
        this.llTs = (LinearLayout) bindings[40];
        this.llTuangou = (LinearLayout) bindings[22];
        this.llWaitEvaluation = (LinearLayout) bindings[18];
        this.llWaitGoods = (LinearLayout) bindings[16];
        this.llWaitPay = (LinearLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's plain layout tag once mapping has used it, so a later bind() on this
        // same view fails the tag check.
        this.rootLayout.setTag(null);
        this.rlMyOrder = (RelativeLayout) bindings[11];
        this.rlUserdata = (LinearLayout) bindings[1];
        this.tvHouseAddr = (TextView) bindings[5];
        this.tvHouseUserCount = (TextView) bindings[9];
        this.tvUserIdentity = (TextView) bindings[3];
        this.tvUsername = (TextView) bindings[4];
        this.vAll = (View) bindings[12];
        // Records this binding on the root under a keyed tag so DataBindingUtil can retrieve it
        // from the view.
        setRootTag(root);
        // Runs after all fields are set because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also holds while it reads and clears, so
            // this request is not overwritten by a concurrent clear.
            pendingFlags = 0x1L;
        }
        // Called outside the lock; the base class chooses when executeBindings actually runs.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next run.
     */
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
     * Keeps nothing and returns true for every id and value given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered for this layout, so every change callback reports that no
     * rebind is needed.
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
     * The copy and the reset happen in one locked block; no view property is set, so a run only
     * clears the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    /**
     * Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
     * form.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment_user layout into the given parent, attaching it
        // when asked, and returns the binding built for its root.
        return (FragmentUserBinding) DataBindingUtil.<FragmentUserBinding>inflate(inflater, thwy.cust.android.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes the new root through bind
        // so the tag check still applies.
        return bind(inflater.inflate(thwy.cust.android.R.layout.fragment_user, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; it fails unless the view is the untouched root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag; a child view, another layout's root,
        // or a root whose tag was already cleared by an earlier bind throws and reports the tag it
        // found.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
}
