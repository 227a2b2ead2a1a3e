/*
 * Shows one comment with its paged replies and lets the user post a reply or delete one. The
 * comment's details come from the launching Intent, and then the presenter is built; its init
 * calls back initTitleBar, initRecyclerView, initRefresh and aoutRefresh in that order. Every
 * network call goes through addRequest with CommunityApi. On success the callback hands the raw
 * data string to the presenter, which parses it or reacts and then calls back setList, addList,
 * submitSuccess or deleteSuccess. followCount is kept here, changed after a submit or delete, and
 * drawn again after each successful page load.
 */
package thwy.cust.android.ui.FollowComment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import adapter.CommentAdapter;
import app.community.CommunityApi;
import app.databinding.ActivityFollowCommentBinding;

import callback.RequestCallback;

import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * Acts both as the presenter's view and as the adapter's click listener, so delete clicks on a
 * reply go from the adapter through this activity to the presenter.
 */
public class FollowCommentActivity extends BaseActivity implements CommentAdapter.OnCommentClickListener, FollowCommentContract.FollowCommentView {
    private ActivityFollowCommentBinding binding;
    private FollowCommentContract.FollowCommentPresenterContract presenter;
    private int type;
    /**
     * Reply count shown in the header; it starts at the Intent value, rises by one after each
     * posted reply and falls by one after each delete.
     */
    private int followCount;
    private String infoId;
    /**
     * ID of the parent comment, used both to fetch its replies and as the target when posting a
     * reply.
     */
    private String commentId;
    private String userPic;
    private String userName;
    private String commentContent;
    /**
     * Comment time as received; initRecyclerView parses it and shows it raw when it does not match
     * the expected pattern.
     */
    private String time;
    private CommentAdapter adapter;
    /**
     * Returning false stops the RecyclerView from scrolling by itself, leaving vertical scrolling
     * to the enclosing scrollView.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_comment);
        // Must follow setContentView, because initData writes to binding and starts the presenter,
        // which sets up the views.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing int extras default to 0; missing string extras come back as null.
        type = intent.getIntExtra("Type", 0);
        followCount = intent.getIntExtra("FollowCount", 0);
        infoId = intent.getStringExtra("InfoID");
        commentId = intent.getStringExtra("CommentID");
        userName = intent.getStringExtra("userName");
        userPic = intent.getStringExtra("userPic");
        commentContent = intent.getStringExtra("commentContent");
        time = intent.getStringExtra("time");

        binding.tvFollowCount.setText(followCount + "条回复");

        // The presenter is built here, not injected, and its init calls straight back into this
        // activity.
        presenter = new FollowCommentPresenter(this);
        presenter.init();
    }


    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws the icon at the bounds it already has, so they are fixed at
        // 20dp square first.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text with the parent comment ID; the presenter checks login and
                // empty text before any request is made.
                presenter.submitComment(binding.etContent.getText().toString(), commentId);
            }
        });
    }

    @Override
    public void initRecyclerView() {
        // With a picture URL, the avatar loads behind a placeholder and falls back to the default
        // head on error; without one, the default head is shown directly. Both are resized to
        // 160x160 pixels.
        if (!StringUtils.isEmpty(userPic)) {
            Picasso.with(this).load(userPic).placeholder(R.mipmap.loading).resize(160, 160).error(R.mipmap.my_head).into(binding.ivHead);
        } else {
            Picasso.with(this).load(R.mipmap.my_head).resize(160, 160).into(binding.ivHead);
        }
        binding.tvContent.setText(commentContent);
        binding.tvName.setText(userName);

        try {
            // The pattern accepts month and day without zero padding; on a ParseException the time
            // string is shown as received.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d HH:mm:ss");
            String ency = DateUtils.formatDate(format.parse(time));
            binding.tvTime.setText(ency);
        } catch (ParseException e) {
            binding.tvTime.setText(time);
        }
        // Passing this as the listener routes the adapter's delete, agree and follow clicks back
        // to this activity.
        adapter = new CommentAdapter(this, this);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.scrollView.smoothScrollTo(0, 20);
    }

    @Override
    public void initRefresh() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setLoadMore(true);
        // onRefresh reloads from page 1; onRefreshLoadMore either requests the next page or stops
        // both refresh indicators.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.loadFirstPage();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if (presenter.hasMore()) {
                    presenter.loadNextPage();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        showMsg(msg);
    }

    @Override
    public void aoutRefresh() {
        // Called last in the presenter's init; it triggers the refresh layout's automatic refresh.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Posts a reply to the given comment. On success the presenter is told first, then the
     * server's message is shown.
     */
    @Override
    public void submit(String userId, String content, String commentId) {
        addRequest(new CommunityApi().addCommentReply(userId, content, commentId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    presenter.onSubmitSuccess(data.toString());
                }
                showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // onFinish runs after success or failure, so the progress view and both refresh
                // indicators are always stopped.
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }


    /**
     * Loads one page of replies for commentId. CommunityApi is called with pageSize before page.
     */
    @Override
    public void initPostDetails(int page, int pageSize) {

        addRequest(new CommunityApi().getCommentFollowList(commentId, pageSize, page), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    // The header and count are redrawn from followCount only here, so a change
                    // from a submit or delete shows once the reload returns.
                    binding.tvReplyTitle.setText("回复（" + followCount + "）");
                    binding.tvFollowCount.setText(followCount + "条回复");
                    // The presenter parses the page and decides whether it replaces the list or is
                    // appended to it.
                    presenter.onPostDetailsLoaded(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    /**
     * Replaces the whole list; the empty view shows for a null or empty page, for example after
     * the last reply is deleted.
     */
    @Override
    public void setList(List<ReviewsBean> list) {
        if (list == null || list.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        adapter.setList(list);
    }

    /**
     * Appends a later page; the empty view is left as it was.
     */
    @Override
    public void addList(List<ReviewsBean> list) {
        adapter.addList(list);
    }

    /**
     * Deletes a reply. Only a success response reaches the presenter, and a request failure just
     * shows its message.
     */
    @Override
    public void delete(String replyID, String userID, int type) {
        addRequest(new CommunityApi().deleteComment(replyID, userID, type), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    presenter.onDeleteSuccess(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    /**
     * Clears the input, hides the keyboard, counts the new reply and reloads from page one so the
     * reply appears in the list.
     */
    @Override
    public void submitSuccess() {
        binding.etContent.setText("");
        DensityUtil.hideSoftInput(this);
        followCount += 1;
        presenter.loadFirstPage();
    }

    @Override
    public void agree(String userID, int type, String replyID) {

    }

    @Override
    public void agreeSuccess() {

    }

    /**
     * Counts the removed reply and reloads from page one; the header shows the new count once that
     * load succeeds.
     */
    @Override
    public void deleteSuccess() {
        followCount -= 1;
        presenter.loadFirstPage();
    }

    @Override
    public void getDetailsInfo(String companyID, String userID) {

    }

    @Override
    public void onFollowClick(ReviewsBean bean) {

    }

    @Override
    public void onDeleteClick(ReviewsBean bean) {
        // The reply is only deleted after confirmation in the dialog.
        showDeleteDialog(bean.getID());
    }

    @Override
    public void onAgreeClick(ReviewsBean bean, int type) {

    }

    @Override
    public void onLongClickLister(ReviewsBean bean, View v) {
    }

    /**
     * The positive button calls the presenter's deleteComment with type 1, which checks login
     * before requesting; the negative button just closes the dialog.
     */
    private void showDeleteDialog(final String replyID) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认删除此评论？")

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.deleteComment(replyID, 1);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }
}
