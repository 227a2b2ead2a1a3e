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
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_more. Nothing is bound here, so the class only looks up views.
 */
public class ActivityMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView adviseItem;
    @NonNull
    public final TextView allWorkItem;
    @NonNull
    public final TextView carParkItem;
    @NonNull
    public final TextView comingBmItem;
    @NonNull
    public final TextView comingItem;
    @NonNull
    public final TextView complaintListItem;
    @NonNull
    public final TextView complaintsItem;
    @NonNull
    public final TextView cpOrderItem;
    @NonNull
    public final TextView cpProductItem;
    @NonNull
    public final TextView evlaZoItem;
    @NonNull
    public final TextView houseItem;
    @NonNull
    public final TextView leaseItem;
    @NonNull
    public final TextView lifeItem;
    @NonNull
    public final TextView myFavoritesItem;
    @NonNull
    public final TextView myOrdersItem;
    @NonNull
    public final TextView newsItem;
    @NonNull
    public final TextView newsWebItem;
    @NonNull
    public final TextView opinionTypeItem;
    @NonNull
    public final TextView ordersItem;
    @NonNull
    public final TextView paymentItem;
    @NonNull
    public final TextView propertyItem;
    @NonNull
    public final TextView questionnaireItem;
    @NonNull
    public final TextView selectTypeItem;
    @NonNull
    public final TextView serviceTelItem;
    @NonNull
    public final TextView shopItem;
    @NonNull
    public final TextView storeUpItem;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView weChatServiceItem;
    @NonNull
    public final TextView workListItem;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.all_work_item, 2);
        viewIdMap.put(R.id.payment_item, 3);
        viewIdMap.put(R.id.we_chat_service_item, 4);
        viewIdMap.put(R.id.complaints_item, 5);
        viewIdMap.put(R.id.evla_zo_item, 6);
        viewIdMap.put(R.id.lease_item, 7);
        viewIdMap.put(R.id.car_park_item, 8);
        viewIdMap.put(R.id.advise_item, 9);
        viewIdMap.put(R.id.orders_item, 10);
        viewIdMap.put(R.id.news_item, 11);
        viewIdMap.put(R.id.news_web_item, 12);
        viewIdMap.put(R.id.property_item, 13);
        viewIdMap.put(R.id.questionnaire_item, 14);
        viewIdMap.put(R.id.select_type_item, 15);
        viewIdMap.put(R.id.shop_item, 16);
        viewIdMap.put(R.id.life_item, 17);
        viewIdMap.put(R.id.cp_product_item, 18);
        viewIdMap.put(R.id.coming_item, 19);
        viewIdMap.put(R.id.cp_order_item, 20);
        viewIdMap.put(R.id.house_item, 21);
        viewIdMap.put(R.id.my_orders_item, 22);
        viewIdMap.put(R.id.my_favorites_item, 23);
        viewIdMap.put(R.id.store_up_item, 24);
        viewIdMap.put(R.id.work_list_item, 25);
        viewIdMap.put(R.id.opinion_type_item, 26);
        viewIdMap.put(R.id.service_tel_item, 27);
        viewIdMap.put(R.id.complaint_list_item, 28);
        viewIdMap.put(R.id.coming_bm_item, 29);
    }

    public ActivityMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap);
        this.adviseItem = (TextView) bindings[9];
        this.allWorkItem = (TextView) bindings[2];
        this.carParkItem = (TextView) bindings[8];
        this.comingBmItem = (TextView) bindings[29];
        this.comingItem = (TextView) bindings[19];
        this.complaintListItem = (TextView) bindings[28];
        this.complaintsItem = (TextView) bindings[5];
        this.cpOrderItem = (TextView) bindings[20];
        this.cpProductItem = (TextView) bindings[18];
        this.evlaZoItem = (TextView) bindings[6];
        this.houseItem = (TextView) bindings[21];
        this.leaseItem = (TextView) bindings[7];
        this.lifeItem = (TextView) bindings[17];
        this.myFavoritesItem = (TextView) bindings[23];
        this.myOrdersItem = (TextView) bindings[22];
        this.newsItem = (TextView) bindings[11];
        this.newsWebItem = (TextView) bindings[12];
        this.opinionTypeItem = (TextView) bindings[26];
        this.ordersItem = (TextView) bindings[10];
        this.paymentItem = (TextView) bindings[3];
        this.propertyItem = (TextView) bindings[13];
        this.questionnaireItem = (TextView) bindings[14];
        this.selectTypeItem = (TextView) bindings[15];
        this.serviceTelItem = (TextView) bindings[27];
        this.shopItem = (TextView) bindings[16];
        this.storeUpItem = (TextView) bindings[24];
        this.tvBack = (TextView) bindings[1];
        this.weChatServiceItem = (TextView) bindings[4];
        this.workListItem = (TextView) bindings[25];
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
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMoreBinding) DataBindingUtil.<ActivityMoreBinding>inflate(inflater, R.layout.activity_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_more, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_more_0"; any other tag throws.
        if (!"layout/activity_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreBinding(bindingComponent, view);
    }
}
