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
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Typed view references for item_neighbourhood. Nothing is bound here, so the class only looks up views.
 */
public class ItemNeighbourhoodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView agreeCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView pubDateText;
    @NonNull
    public final TextView readCountText;
    @NonNull
    public final ImageView singleImage;
    @NonNull
    public final LinearLayout singleImageLayout;
    @NonNull
    public final ImageView threeImageFirst;
    @NonNull
    public final LinearLayout threeImageLayout;
    @NonNull
    public final ImageView threeImageSecond;
    @NonNull
    public final ImageView threeImageThird;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView twoImageFirst;
    @NonNull
    public final LinearLayout twoImageLayout;
    @NonNull
    public final ImageView twoImageSecond;
    @NonNull
    public final TextView userNameText;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.head_image, 1);
        viewIdMap.put(R.id.user_name_text, 2);
        viewIdMap.put(R.id.pub_date_text, 3);
        viewIdMap.put(R.id.title_text, 4);
        viewIdMap.put(R.id.single_image_layout, 5);
        viewIdMap.put(R.id.single_image, 6);
        viewIdMap.put(R.id.two_image_layout, 7);
        viewIdMap.put(R.id.two_image_first, 8);
        viewIdMap.put(R.id.two_image_second, 9);
        viewIdMap.put(R.id.three_image_layout, 10);
        viewIdMap.put(R.id.three_image_first, 11);
        viewIdMap.put(R.id.three_image_second, 12);
        viewIdMap.put(R.id.three_image_third, 13);
        viewIdMap.put(R.id.comment_count_text, 14);
        viewIdMap.put(R.id.agree_count_text, 15);
        viewIdMap.put(R.id.read_count_text, 16);
    }

    public ItemNeighbourhoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.agreeCountText = (TextView) bindings[15];
        this.commentCountText = (TextView) bindings[14];
        this.headImage = (ImageView) bindings[1];
        this.pubDateText = (TextView) bindings[3];
        this.readCountText = (TextView) bindings[16];
        this.singleImage = (ImageView) bindings[6];
        this.singleImageLayout = (LinearLayout) bindings[5];
        this.threeImageFirst = (ImageView) bindings[11];
        this.threeImageLayout = (LinearLayout) bindings[10];
        this.threeImageSecond = (ImageView) bindings[12];
        this.threeImageThird = (ImageView) bindings[13];
        this.titleText = (TextView) bindings[4];
        this.twoImageFirst = (ImageView) bindings[8];
        this.twoImageLayout = (LinearLayout) bindings[7];
        this.twoImageSecond = (ImageView) bindings[9];
        this.userNameText = (TextView) bindings[2];
        this.itemLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag means a second bind() on this root throws.
        this.itemLayout.setTag(null);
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
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNeighbourhoodBinding) DataBindingUtil.<ItemNeighbourhoodBinding>inflate(inflater, R.layout.item_neighbourhood, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_neighbourhood, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNeighbourhoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeighbourhoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/item_neighbourhood_0"; any other tag throws.
        if (!"layout/item_neighbourhood_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNeighbourhoodBinding(bindingComponent, view);
    }
}
