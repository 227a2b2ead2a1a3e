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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.youth.banner.Banner;

import thwy.cust.android.R;

/**
 * Typed view references for layout_fragment_index. Nothing is bound here, so the class only looks up views.
 */
public class LayoutFragmentIndexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btnCommunityDetail;
    @NonNull
    public final Button btnCommunityList;
    @NonNull
    public final Button btnCommunityListMore;
    @NonNull
    public final Button btnDoor;
    @NonNull
    public final Button btnEvlaZo;
    @NonNull
    public final Button btnFlagOff;
    @NonNull
    public final Button btnFlagOn;
    @NonNull
    public final Button btnHouseSelect;
    @NonNull
    public final Button btnMenu;
    @NonNull
    public final Button btnNotice;
    @NonNull
    public final Button btnProperty;
    @NonNull
    public final Button btnRepairList;
    @NonNull
    public final Button btnRoom;
    @NonNull
    public final View msgBadge;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final TextSwitcher remindSwitcher;
    @NonNull
    public final RecyclerView rvComing;
    @NonNull
    public final RecyclerView rvNotify;
    @NonNull
    public final RecyclerView rvNotifyGrid;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final RecyclerView rvScore;
    @NonNull
    public final TextView tvCommunity;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.remind_switcher, 2);
        viewIdMap.put(R.id.banner, 3);
        viewIdMap.put(R.id.rv_coming, 4);
        viewIdMap.put(R.id.rv_score, 5);
        viewIdMap.put(R.id.rv_notify, 6);
        viewIdMap.put(R.id.rv_notify_grid, 7);
        viewIdMap.put(R.id.rv_product, 8);
        viewIdMap.put(R.id.tv_community, 9);
        viewIdMap.put(R.id.btn_flag_off, 10);
        viewIdMap.put(R.id.btn_menu, 11);
        viewIdMap.put(R.id.btn_property, 12);
        viewIdMap.put(R.id.btn_flag_on, 13);
        viewIdMap.put(R.id.btn_community_list, 14);
        viewIdMap.put(R.id.btn_community_detail, 15);
        viewIdMap.put(R.id.btn_room, 16);
        viewIdMap.put(R.id.btn_door, 17);
        viewIdMap.put(R.id.btn_evla_zo, 18);
        viewIdMap.put(R.id.btn_notice, 19);
        viewIdMap.put(R.id.btn_community_list_more, 20);
        viewIdMap.put(R.id.btn_repair_list, 21);
        viewIdMap.put(R.id.btn_house_select, 22);
        viewIdMap.put(R.id.msg_badge, 23);
    }

    public LayoutFragmentIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap);
        this.banner = (Banner) bindings[3];
        this.btnCommunityDetail = (Button) bindings[15];
        this.btnCommunityList = (Button) bindings[14];
        this.btnCommunityListMore = (Button) bindings[20];
        this.btnDoor = (Button) bindings[17];
        this.btnEvlaZo = (Button) bindings[18];
        this.btnFlagOff = (Button) bindings[10];
        this.btnFlagOn = (Button) bindings[13];
        this.btnHouseSelect = (Button) bindings[22];
        this.btnMenu = (Button) bindings[11];
        this.btnNotice = (Button) bindings[19];
        this.btnProperty = (Button) bindings[12];
        this.btnRepairList = (Button) bindings[21];
        this.btnRoom = (Button) bindings[16];
        this.msgBadge = (View) bindings[23];
        this.refreshLayout = (MaterialRefreshLayout) bindings[1];
        this.remindSwitcher = (TextSwitcher) bindings[2];
        this.rvComing = (RecyclerView) bindings[4];
        this.rvNotify = (RecyclerView) bindings[6];
        this.rvNotifyGrid = (RecyclerView) bindings[7];
        this.rvProduct = (RecyclerView) bindings[8];
        this.rvScore = (RecyclerView) bindings[5];
        this.tvCommunity = (TextView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag means a second bind() on this root throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Consuming the flags clears the pending state; no view is written.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFragmentIndexBinding) DataBindingUtil.<LayoutFragmentIndexBinding>inflate(inflater, R.layout.layout_fragment_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_fragment_index, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/layout_fragment_index_0"; any other tag throws.
        if (!"layout/layout_fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentIndexBinding(bindingComponent, view);
    }
}
