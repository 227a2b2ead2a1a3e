/*
 * Gives typed access to the views of the fragment_shop layout: a back icon, a search bar, category
 * lists, a banner, three shop sections with "more" links and lists, two refresh containers and a
 * cart button. The constructor runs mapBindings once over the inflated tree and casts each found
 * view into its final field. It then flags the binding dirty. The static inflate and bind helpers
 * all reach that constructor. Nothing is bound to data, so the dirty flags only record whether a
 * rebind pass is still pending.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;
import thwy.cust.android.view.ConvenientBanner;

public class FragmentShopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each layout id to a slot from 1 to 21, and slot 0 is reserved for the root. For
     * example, ll_corp_shop maps to 12, tv_corp_more to 13 and rv_corp_shop to 14, and the
     * constructor reads those slots into corpShopLayout, corpMoreText and corpShopList.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ListView classifyList;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final ImageButton shopCartButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout communityShopLayout;
    @NonNull
    public final LinearLayout corpShopLayout;
    @NonNull
    public final LinearLayout findAllLayout;
    @NonNull
    public final LinearLayout nearbyShopLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The layout holds refresh containers from two libraries: this one under id refresh in slot
     * 10, and smartRefreshLayout under id smart in slot 7.
     */
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout noContentLayout;
    @NonNull
    public final RecyclerView communityShopList;
    @NonNull
    public final RecyclerView corpShopList;
    @NonNull
    public final RecyclerView nearbyShopList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView communityMoreText;
    @NonNull
    public final TextView corpMoreText;
    @NonNull
    public final TextView nearbyMoreText;
    @NonNull
    public final RecyclerView waresList;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.ll_search, 2);
        viewIds.put(R.id.appCompatTextView8, 3);
        viewIds.put(R.id.ll_find_all, 4);
        viewIds.put(R.id.classify, 5);
        viewIds.put(R.id.secondary_view, 6);
        viewIds.put(R.id.smart, 7);
        viewIds.put(R.id.rl_no_content, 8);
        viewIds.put(R.id.wares_View, 9);
        viewIds.put(R.id.refresh, 10);
        viewIds.put(R.id.convenientBanner, 11);
        viewIds.put(R.id.ll_corp_shop, 12);
        viewIds.put(R.id.tv_corp_more, 13);
        viewIds.put(R.id.rv_corp_shop, 14);
        viewIds.put(R.id.ll_community_shop, 15);
        viewIds.put(R.id.tv_community_more, 16);
        viewIds.put(R.id.rv_community_shop, 17);
        viewIds.put(R.id.ll_nearby_shop, 18);
        viewIds.put(R.id.tv_nearby_more, 19);
        viewIds.put(R.id.rv_nearby_shop, 20);
        viewIds.put(R.id.ib_shop_cart, 21);
    }
    /**
     * All bits set until invalidateAll in the constructor narrows them to 1.
     */
    private long dirtyFlags = -1;

    public FragmentShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 22 must exceed the highest slot in viewIds, which is 21. Each cast
        // below must match the real class of the view in the layout, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, viewIds);
        this.titleText = (TextView) bindings[3];
        this.classifyList = (ListView) bindings[5];
        this.banner = (ConvenientBanner) bindings[11];
        this.shopCartButton = (ImageButton) bindings[21];
        this.backIcon = (ImageView) bindings[1];
        this.communityShopLayout = (LinearLayout) bindings[15];
        this.corpShopLayout = (LinearLayout) bindings[12];
        this.findAllLayout = (LinearLayout) bindings[4];
        this.nearbyShopLayout = (LinearLayout) bindings[18];
        this.searchLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared after mapBindings has read the layout tag. The following setRootTag makes the
        // root point back to this binding.
        this.rootLayout.setTag(null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[10];
        this.noContentLayout = (RelativeLayout) bindings[8];
        this.communityShopList = (RecyclerView) bindings[17];
        this.corpShopList = (RecyclerView) bindings[14];
        this.nearbyShopList = (RecyclerView) bindings[20];
        this.secondaryList = (RecyclerView) bindings[6];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
        this.communityMoreText = (TextView) bindings[16];
        this.corpMoreText = (TextView) bindings[13];
        this.nearbyMoreText = (TextView) bindings[19];
        this.waresList = (RecyclerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings uses to read and clear it. The
                // rebind request that follows schedules that pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; the constructor passes 0 for their count. This
        // callback therefore never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent invalidateAll from being
            // lost. The local copy drives no view updates because nothing is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_shop into the optional parent and returns the binding
        // it finds for that layout.
        return (FragmentShopBinding)DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used; the freshly inflated root still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch, including a view with no tag at all, throws before any field is
        // assigned, so a wrong view can never yield a half-filled binding.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }
}
