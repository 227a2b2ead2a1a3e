/*
 * Binds the view_dialog_advertisement layout, giving typed access to its animation container,
 * Banner carousel and close image. The constructor finds all of them in one mapBindings walk, and
 * every inflate or bind path reaches it only after a layout tag check. No data is set on the
 * views; mDirtyFlags only records whether a rebind is pending.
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
import android.widget.RelativeLayout;

import com.youth.banner.Banner;

import thwy.cust.android.R;

public class ViewDialogAdvertisementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.anim_container, 1);
        VIEWS_WITH_IDS.put(R.id.banner, 2);
        VIEWS_WITH_IDS.put(R.id.iv_close, 3);
    }

    @NonNull
    public final RelativeLayout animContainer;
    /**
     * The class comes from the com.youth.banner library; the constructor cast throws
     * ClassCastException if the layout puts another view type under R.id.banner.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set to -1 so the binding is dirty as soon as it exists.
     */
    private long mDirtyFlags = -1;

    public ViewDialogAdvertisementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the three ID slots plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.animContainer = (RelativeLayout) bindings[1];
        this.banner = (Banner) bindings[2];
        this.ivClose = (ImageView) bindings[3];
        // The root of this layout is cast to RelativeLayout, unlike the LinearLayout roots of the
        // other layouts, so the cast must follow the layout's root element.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag once mapping is done, so binding the same root again fails the tag
        // check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags, and again after each invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only clears the pending flag; the Banner keeps whatever content callers give it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @NonNull
    public static ViewDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewDialogAdvertisementBinding)DataBindingUtil.<ViewDialogAdvertisementBinding>inflate(inflater, R.layout.view_dialog_advertisement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the dialog content detached until the caller places it.
        return bind(inflater.inflate(R.layout.view_dialog_advertisement, null, false), bindingComponent);
    }
    @NonNull
    public static ViewDialogAdvertisementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDialogAdvertisementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Lets only a root tagged as view_dialog_advertisement through; anything else throws a
        // RuntimeException naming the tag it found.
        if (!"layout/view_dialog_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDialogAdvertisementBinding(bindingComponent, view);
    }
}
