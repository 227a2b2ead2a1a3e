/*
 * Binds the item_advise_image layout, a RelativeLayout root holding a single ImageView, and
 * exposes the image as a field. mapBindings places the root in slot 0 and the image in slot 1 of a
 * two-slot array, and each factory ends in the constructor. One flag word under the instance lock
 * records whether a rebind is due, and executeBindings only clears it.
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

import thwy.cust.android.R;

public class ItemAdviseImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Holds one entry, iv_image at slot 1; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivImage;
    /**
     * Private, so callers reach the root only through getRoot(), typed as View.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; the constructor's call to invalidateAll replaces the -1
     * with 1, and executeBindings clears it.
     */
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_image, 1);
    }

    public ItemAdviseImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 2 covers the root and the image; a missing iv_image leaves ivImage null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap);
        this.ivImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's plain layout tag once it has been read, so the same view cannot pass
        // bind() a second time.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is why it comes after all field assignments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings holds while it reads and resets, so a new
            // request is kept.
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is tracked, so every change callback reports that no rebind is needed.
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
     * Clears the flags in one locked step; no view property is applied, so the image is left to
     * the caller.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @NonNull
    public static ItemAdviseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAdviseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_advise_image into the given parent and builds this binding
        // for the root.
        return (ItemAdviseImageBinding) DataBindingUtil.<ItemAdviseImageBinding>inflate(inflater, R.layout.item_advise_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAdviseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAdviseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, and goes through bind so the tag is
        // still verified.
        return bind(inflater.inflate(R.layout.item_advise_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAdviseImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAdviseImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_advise_image, not yet bound, has this tag; anything else throws
        // with the tag it found.
        if (!"layout/item_advise_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdviseImageBinding(bindingComponent, view);
    }
}
