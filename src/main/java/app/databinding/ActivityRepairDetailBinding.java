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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import thwy.cust.android.R;

/**
 * Typed view references for activity_repair_detail.
 * Field names are the ones callers read (k is tv_back, a is civ_head, l is tv_user_name, i is
 * tv_task_code, h is tv_side, f is tv_content, e is rv_images, d is rv_schedule, b is ll_score, c
 * is rb_score, g is tv_setting).
 * Nothing is bound here, so the class only looks up views.
 */
public class ActivityRepairDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final SimpleRatingBar c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final RecyclerView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.civ_head, 2);
        viewIdMap.put(R.id.tv_user_name, 3);
        viewIdMap.put(R.id.tv_task_code, 4);
        viewIdMap.put(R.id.tv_side, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.rv_images, 7);
        viewIdMap.put(R.id.rv_schedule, 8);
        viewIdMap.put(R.id.ll_score, 9);
        viewIdMap.put(R.id.rb_score, 10);
        viewIdMap.put(R.id.tv_setting, 11);
    }

    public ActivityRepairDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap);
        this.a = (ImageView) bindings[2];
        this.b = (LinearLayout) bindings[9];
        this.c = (SimpleRatingBar) bindings[10];
        this.d = (RecyclerView) bindings[8];
        this.e = (RecyclerView) bindings[7];
        this.f = (TextView) bindings[6];
        this.g = (TextView) bindings[11];
        this.h = (TextView) bindings[5];
        this.i = (TextView) bindings[4];
        this.k = (TextView) bindings[1];
        this.l = (TextView) bindings[3];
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
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepairDetailBinding) DataBindingUtil.<ActivityRepairDetailBinding>inflate(inflater, R.layout.activity_repair_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repair_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepairDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_repair_detail_0"; any other tag throws.
        if (!"layout/activity_repair_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairDetailBinding(bindingComponent, view);
    }
}
