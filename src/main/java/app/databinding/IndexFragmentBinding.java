/*
 * Gives typed access to the fifteen views of the fragment_index layout, whose root is itself a
 * MaterialRefreshLayout. A view reaches the binding through inflate or bind. bind checks the
 * root's layout tag before the constructor resolves every view field in one mapBindings pass over
 * the tree. No variables or expressions exist here, so the only state is a dirty flag that
 * invalidateAll raises and executeBindings lowers. Callers use the public fields directly and
 * never have to call setVariable.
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
import android.widget.Button;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.youth.banner.Banner;

import thwy.cust.android.R;

public class IndexFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.tv_select_community, 2);
        viewIds.put(R.id.tv_phone, 3);
        viewIds.put(R.id.bt_steward, 4);
        viewIds.put(R.id.btn_caller, 5);
        viewIds.put(R.id.btn_propert_payment, 6);
        viewIds.put(R.id.btn_propert_repair, 7);
        viewIds.put(R.id.btn_suggestion, 8);
        viewIds.put(R.id.btn_property, 9);
        viewIds.put(R.id.bt_parcel, 10);
        viewIds.put(R.id.tv_hint, 11);
        viewIds.put(R.id.tv_more, 12);
        viewIds.put(R.id.tv_community, 13);
        viewIds.put(R.id.rv_community, 14);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btParcel;
    @NonNull
    public final Button btSteward;
    @NonNull
    public final Button btnCaller;
    @NonNull
    public final Button btnPropertPayment;
    @NonNull
    public final Button btnPropertRepair;
    @NonNull
    public final Button btnProperty;
    @NonNull
    public final Button btnSuggestion;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCommunity;
    @NonNull
    public final TextView tvCommunity;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSelectCommunity;
    /**
     * Starts at -1 so that hasPendingBindings is true from construction. It becomes 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1;

    public IndexFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sizes the array as 15 slots, one for each of the 14 ids plus the root. A listed id that
        // is missing from the layout leaves a null slot, and the matching field is then null.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewIds);
        this.banner = (Banner) bindings[1];
        this.btParcel = (Button) bindings[10];
        this.btSteward = (Button) bindings[4];
        this.btnCaller = (Button) bindings[5];
        this.btnPropertPayment = (Button) bindings[6];
        this.btnPropertRepair = (Button) bindings[7];
        this.btnProperty = (Button) bindings[9];
        this.btnSuggestion = (Button) bindings[8];
        // The root refresh layout is both the tag holder and a public field, unlike the bindings
        // whose root is kept private.
        this.refreshLayout = (MaterialRefreshLayout) bindings[0];
        // Clears the layout tag that bind has already checked.
        this.refreshLayout.setTag(null);
        this.rvCommunity = (RecyclerView) bindings[14];
        this.tvCommunity = (TextView) bindings[13];
        this.tvHint = (TextView) bindings[11];
        this.tvMore = (TextView) bindings[12];
        this.tvPhone = (TextView) bindings[3];
        this.tvSelectCommunity = (TextView) bindings[2];
        // Records this binding on the root so it can later be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is answered with true, because this layout has no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flag to 0 under the lock and updates no view, since nothing is bound. After a
        // call, hasPendingBindings returns false until invalidateAll sets the flag to 1 again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and build the binding with
        // the supplied component.
        return DataBindingUtil.<IndexFragmentBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
    }
    @NonNull
    public static IndexFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root's tag does not name fragment_index. For example, a view inflated from
        // another layout, or one with no tag, is refused.
        if (!"layout/fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexFragmentBinding(bindingComponent, view);
    }
}
