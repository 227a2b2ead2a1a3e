/*
 * Gives typed access to the views of the fragment_aika_reply layout. A static inflate or bind call
 * yields a root view, bind checks that view's layout tag, and the constructor walks the view tree
 * once through mapBindings to fill the final view fields. The binding holds no variables, so its
 * only state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class AikaReplyFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title_left, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.ll_my_top, 3);
        viewIds.put(R.id.tv_no_reply, 4);
        viewIds.put(R.id.tv_reply, 5);
        viewIds.put(R.id.refresh, 6);
        viewIds.put(R.id.listview, 7);
        viewIds.put(R.id.rl_no_content, 8);
    }

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout llMyTop;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlNoContent;
    @NonNull
    public final TextView tvNoReply;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until the first
     * executeBindings. invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1;

    public AikaReplyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 9 is the eight mapped ids plus the root in slot 0. A mapped id that is
        // absent from the inflated layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIds);
        this.listView = (RecyclerView) bindings[7];
        this.llMyTop = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.rlNoContent = (RelativeLayout) bindings[8];
        this.tvNoReply = (TextView) bindings[4];
        this.tvReply = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Attaches this binding to the root view so it can be found again from that view.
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
        // The layout declares no variables, so every id is accepted and reported as set, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flag under the lock is all this method does. No expressions are
        // bound, so no view is written, and hasPendingBindings turns false afterwards. For
        // example, the flag is -1 at construction, 1 after invalidateAll and 0 once this runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AikaReplyFragmentBinding>inflate(inflater, R.layout.fragment_aika_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_aika_reply, null, false), bindingComponent);
    }
    @NonNull
    public static AikaReplyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AikaReplyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout. A missing tag also fails, and the
        // message then shows null.
        if (!"layout/fragment_aika_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AikaReplyFragmentBinding(bindingComponent, view);
    }
}
