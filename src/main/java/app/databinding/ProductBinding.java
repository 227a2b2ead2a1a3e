/*
 * Binds the views of the activity_cp_product layout to typed fields: a title pair, a progress bar,
 * a WebView, a bar layout and a button. The static table assigns six ids to slots, mapBindings
 * fills the slots from the view tree, and the constructor casts each slot to its field. The
 * inflate and bind overloads all end in the constructor through a tag check or DataBindingUtil. A
 * lock-guarded flag is the only mutable state, and it records whether a rebind is pending.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import thwy.cust.android.R;

public class ProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids occupy slots 1 to 6 and the root takes slot 0, giving 7 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button goButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout shopBar;
    /**
     * Starts non-zero at -1 and is set to 1 in the constructor. Only executeBindings resets it to
     * 0.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.wv_myweb, 4);
        sViewsWithIds.put(R.id.ll_shop_bar, 5);
        sViewsWithIds.put(R.id.btn_go, 6);
    }

    public ProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // wv_myweb is mapped to slot 4 and cast to WebView. progressbar goes to slot 3 as
        // ProgressBar, so the layout must keep those widget types at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goButton = (Button) bindings[6];
        this.progressBar = (ProgressBar) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker. After that, calling bind on this view throws.
        this.rootLayout.setTag(null);
        this.shopBar = (LinearLayout) bindings[5];
        this.titleLeftText = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flag under the lock and changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductBinding>inflate(inflater, R.layout.activity_cp_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent and then checks the tag through bind.
     */
    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent 	bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cp_product, null, false), bindingComponent);
    }

    @NonNull
    public static ProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the marker for activity_cp_product, including an untagged one,
        // is rejected with its tag in the message.
        if (!"layout/activity_cp_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBinding(bindingComponent, view);
    }

}
