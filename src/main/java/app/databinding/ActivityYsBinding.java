/*
 * Holds typed references to the views of the activity_ys layout and ties them to one binding
 * object. The static inflate and bind methods either inflate that layout or accept an already
 * inflated root. Either way the root's layout tag is checked, and then the constructor looks up
 * each view through the id-to-slot table and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags under a lock on the instance. No
 * variables or observable fields are bound, so a rebind only clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityYsBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the five ids fill slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.wv_myweb, 3);
        sViewsWithIds.put(R.id.ll_shop_bar, 4);
        sViewsWithIds.put(R.id.btn_go, 5);
    }

    @NonNull
    public final AppCompatButton btnGo;
    @NonNull
    public final LinearLayoutCompat llShopBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityYsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 6 is the highest slot (5, for btn_go) plus one; for example
        // R.id.btn_go lands in bindings[5] and becomes btnGo.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnGo = (AppCompatButton) bindings[5];
        this.llShopBar = (LinearLayoutCompat) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again throws
        // because its tag is then null.
        this.rootLayout.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        this.webView = (WebView) bindings[3];
        // Associates this binding with the root view so the library can find the binding from that
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for every id and object without storing anything, since this binding has no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ys, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ys, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker is accepted; any other tag, null
        // included, ends in the RuntimeException below.
        if (!"layout/activity_ys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityYsBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
