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
 * Typed view references for activity_post_details. Nothing is bound here, so the class only looks up views.
 */
public class ActivityPostDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final EditText etReview;
    @NonNull
    public final ImageView ivUserPic;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvReviews;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNeighbourhoodAgreeCount;
    @NonNull
    public final TextView tvNoReview;
    @NonNull
    public final TextView tvReviewCommit;
    @NonNull
    public final TextView tvReviewTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.scrollView, 3);
        viewIdMap.put(R.id.tv_comment_count, 4);
        viewIdMap.put(R.id.tv_neighbourhood_agree_count, 5);
        viewIdMap.put(R.id.tv_user_name, 6);
        viewIdMap.put(R.id.tv_time, 7);
        viewIdMap.put(R.id.tv_review_title, 8);
        viewIdMap.put(R.id.iv_user_pic, 9);
        viewIdMap.put(R.id.rv_images, 10);
        viewIdMap.put(R.id.rv_reviews, 11);
        viewIdMap.put(R.id.tv_no_review, 12);
        viewIdMap.put(R.id.tv_content, 13);
        viewIdMap.put(R.id.tv_review_commit, 14);
        viewIdMap.put(R.id.et_review, 15);
    }

    public ActivityPostDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap);
        this.etReview = (EditText) bindings[15];
        this.ivUserPic = (ImageView) bindings[9];
        this.refreshLayout = (MaterialRefreshLayout) bindings[2];
        this.rvImages = (RecyclerView) bindings[10];
        this.rvReviews = (RecyclerView) bindings[11];
        this.scrollView = (NestedScrollView) bindings[3];
        this.tvBack = (TextView) bindings[1];
        this.tvCommentCount = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[13];
        this.tvNeighbourhoodAgreeCount = (TextView) bindings[5];
        this.tvNoReview = (TextView) bindings[12];
        this.tvReviewCommit = (TextView) bindings[14];
        this.tvReviewTitle = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[7];
        this.tvUserName = (TextView) bindings[6];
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
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostDetailsBinding) DataBindingUtil.<ActivityPostDetailsBinding>inflate(inflater, R.layout.activity_post_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_post_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPostDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_post_details_0"; any other tag throws.
        if (!"layout/activity_post_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostDetailsBinding(bindingComponent, view);
    }
}
