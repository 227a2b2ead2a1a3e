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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for activity_repair. Nothing is bound here, so the class only looks up views.
 */
public class ActivityRepairBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView backView;
    @NonNull
    public final EditText contactNameEdit;
    @NonNull
    public final EditText contactPhoneEdit;
    @NonNull
    public final TextView contentCount;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final LinearLayout houseLayout;
    @NonNull
    public final TextView houseText;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final LinearLayout regionalContainer;
    @NonNull
    public final LinearLayout regionalLayout;
    @NonNull
    public final TextView regionalText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.back_view, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.house_layout, 3);
        viewIdMap.put(R.id.house_text, 4);
        viewIdMap.put(R.id.area_layout, 5);
        viewIdMap.put(R.id.area_text, 6);
        viewIdMap.put(R.id.regional_container, 7);
        viewIdMap.put(R.id.time_text, 8);
        viewIdMap.put(R.id.content_edit, 9);
        viewIdMap.put(R.id.content_count, 10);
        viewIdMap.put(R.id.image_recycler, 11);
        viewIdMap.put(R.id.contact_name_edit, 12);
        viewIdMap.put(R.id.contact_phone_edit, 13);
        viewIdMap.put(R.id.submit_button, 14);
        viewIdMap.put(R.id.regional_layout, 15);
        viewIdMap.put(R.id.regional_text, 16);
    }

    public ActivityRepairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.areaLayout = (LinearLayout) bindings[5];
        this.areaText = (TextView) bindings[6];
        this.backView = (TextView) bindings[1];
        this.contactNameEdit = (EditText) bindings[12];
        this.contactPhoneEdit = (EditText) bindings[13];
        this.contentCount = (TextView) bindings[10];
        this.contentEdit = (EditText) bindings[9];
        this.houseLayout = (LinearLayout) bindings[3];
        this.houseText = (TextView) bindings[4];
        this.imageRecycler = (RecyclerView) bindings[11];
        this.regionalContainer = (LinearLayout) bindings[7];
        this.regionalLayout = (LinearLayout) bindings[15];
        this.regionalText = (TextView) bindings[16];
        this.submitButton = (Button) bindings[14];
        this.timeText = (TextView) bindings[8];
        this.titleText = (TextView) bindings[2];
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
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepairBinding) DataBindingUtil.<ActivityRepairBinding>inflate(inflater, R.layout.activity_repair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repair, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_repair_0"; any other tag throws.
        if (!"layout/activity_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairBinding(bindingComponent, view);
    }
}
