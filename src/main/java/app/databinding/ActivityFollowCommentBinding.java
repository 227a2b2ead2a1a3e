package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

/**
 * Typed view references for activity_follow_comment. Nothing is bound here, so the class only looks up views.
 */
public class ActivityFollowCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReplyTitle;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.scrollView, 3);
        viewIdMap.put(R.id.tv_follow_count, 4);
        viewIdMap.put(R.id.iv_head, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.tv_name, 7);
        viewIdMap.put(R.id.tv_time, 8);
        viewIdMap.put(R.id.recycler_view, 9);
        viewIdMap.put(R.id.tv_reply_title, 10);
        viewIdMap.put(R.id.empty_view, 11);
        viewIdMap.put(R.id.tv_send, 12);
        viewIdMap.put(R.id.et_content, 13);
    }

    public ActivityFollowCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.emptyView = (TextView) bindings[11];
        this.etContent = (EditText) bindings[13];
        this.ivHead = (ImageView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[9];
        this.refreshLayout = (MaterialRefreshLayout) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.tvBack = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[6];
        this.tvFollowCount = (TextView) bindings[4];
        this.tvName = (TextView) bindings[7];
        this.tvReplyTitle = (TextView) bindings[10];
        this.tvSend = (TextView) bindings[12];
        this.tvTime = (TextView) bindings[8];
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
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowCommentBinding) DataBindingUtil.<ActivityFollowCommentBinding>inflate(inflater, R.layout.activity_follow_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_follow_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFollowCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_follow_comment_0"; any other tag throws.
        if (!"layout/activity_follow_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowCommentBinding(bindingComponent, view);
    }
}
