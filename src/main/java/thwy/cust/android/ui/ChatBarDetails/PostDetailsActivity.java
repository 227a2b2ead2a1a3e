/*
 * Shows one community post with its author, time, images, like count and paged comments. The user
 * can like the post, add, delete and like comments, open a comment's follow-up thread, or view an
 * image full size. onCreate copies the post fields from the Intent and builds the like icons, then
 * hands control to the presenter. The presenter's init calls back initTitleBar, initListener,
 * initRecyclerView, initRefresh and aoutRefresh in that order. User actions go to the presenter,
 * which checks the login and calls submit, delete, agree, agreeInfo, initPostDetails or
 * getDetailsInfo here, and replies return through presenter callbacks such as parseReviews and
 * onSubmitSuccess.
 */
package thwy.cust.android.ui.ChatBarDetails;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.squareup.picasso.Picasso;

import adapter.ImageAdapter;
import adapter.ReviewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityPostDetailsBinding;

import app.community.CommunityApi;
import callback.RequestCallback;

import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.FollowComment.FollowCommentActivity;

/**
 * Post detail screen. It gets the post's fields from Intent extras and is the view for
 * PostDetailsPresenterImpl. It also sends every CommunityApi request itself. Each request's
 * onFinish calls refreshLayout.finishRefresh() and finishRefreshLoadMore(), the same calls
 * finishRefresh and finishLoadMore make.
 */
public class PostDetailsActivity extends BaseActivity implements ImageAdapter.ImageListener, ReviewAdapter.ReviewListener, PostDetailsContract.PostDetailsView {
    private ActivityPostDetailsBinding binding;
    /**
     * Post fields copied from the Intent extras in onCreate; imgs is a comma-separated list of
     * image paths that initRecyclerView splits.
     */
    private String infoId, imgs, userName, userId, time, userPic;
    /**
     * Comment total shown in the review header; it is raised or lowered by one locally after each
     * successful submit or delete, not re-read from the server.
     */
    private int commentCount;
    /**
     * Local like state, isAgree 1 when liked and 0 otherwise; the click handler changes both at
     * once, and revertAgree restores them when the server call fails.
     */
    private int agreeCount, isAgree;
    /**
     * Passed as the Type extra to FollowCommentActivity; onCreate fixes it at 2 for this screen.
     */
    private int type;
    private PostDetailsContract.PostDetailsPresenter presenter;
    private Drawable zanRedDrawable, zanGrayDrawable;// 点赞的drawableLeft即小手
    private ImageAdapter imageAdapter;
    private ReviewAdapter reviewAdapter;
    /**
     * Review list layout manager that refuses vertical scrolling, so the reviews list never
     * scrolls by itself and the enclosing scrollView moves the whole page.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(PostDetailsActivity.this) {
        @Override
        public boolean canScrollVertically() {
            // 禁止垂直滑动
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_details);
        Intent intent = getIntent();
        type = 2;//帖子详情界面是type=2

        infoId = intent.getStringExtra("infoId");
        imgs = intent.getStringExtra("imgs");
        userName = intent.getStringExtra("userName");
        userId = intent.getStringExtra("userId");
        userPic = intent.getStringExtra("userPic");
        time = intent.getStringExtra("time");
        // Missing count extras default to 0, so a post opened without them shows 0 likes, not
        // liked, and 0 comments.
        agreeCount = intent.getIntExtra("agreeCount", 0);
        isAgree = intent.getIntExtra("isAgree", 0);
        commentCount = intent.getIntExtra("commentCount", 0);
        // Must run after the extras are read, because presenter.init() inside it calls
        // initRecyclerView, which displays these fields at once.
        initViews();
    }

    private void initViews() {
        // setCompoundDrawables draws a drawable only with explicit bounds, so each icon is given a
        // 15 dp square converted to pixels for the device density.
        Drawable commentCountDrawable = ContextCompat.getDrawable(PostDetailsActivity.this, R.mipmap.icon_commentcount);
        commentCountDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(PostDetailsActivity.this, 15), (int) DensityUtil.dp2px(PostDetailsActivity.this, 15));
        binding.tvCommentCount.setCompoundDrawables(commentCountDrawable, null, null, null);
        // The red and gray like icons are kept in fields because the agree click handler,
        // initRecyclerView and revertAgree all swap between them.
        zanRedDrawable = ContextCompat.getDrawable(PostDetailsActivity.this, R.mipmap.zan_red);
        zanRedDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(PostDetailsActivity.this, 15), (int) DensityUtil.dp2px(PostDetailsActivity.this, 15));
        zanGrayDrawable = ContextCompat.getDrawable(PostDetailsActivity.this, R.mipmap.zan_gray);
        zanGrayDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(PostDetailsActivity.this, 15), (int) DensityUtil.dp2px(PostDetailsActivity.this, 15));
        // The presenter is created only after both like drawables exist, since init runs
        // initRecyclerView synchronously and that sets one of them on the like button.
        presenter = new PostDetailsPresenterImpl(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable backDrawable = ContextCompat.getDrawable(PostDetailsActivity.this, R.mipmap.title_back_white);
        backDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(PostDetailsActivity.this, 20), (int) DensityUtil.dp2px(PostDetailsActivity.this, 20));
        binding.tvBack.setCompoundDrawables(backDrawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvReviewCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the typed text with an empty id; the presenter rejects empty text or a
                // missing login with a toast before any request is made.
                presenter.submitComment(binding.etReview.getText().toString(), "");
            }
        });
        binding.tvNeighbourhoodAgreeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Optimistic toggle: the flag, count and icon change at once, but the count text
                // changes only when agreeInfo succeeds. Example: count 5, not liked; a tap sets
                // isAgree 1 and agreeCount 6 with the red icon. Success shows 6, while failure
                // lets revertAgree restore 0 and 5, and the text still reads 5.
                if (isAgree == 0) {
                    isAgree = 1;
                    ++agreeCount;
                    binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanRedDrawable, null, null, null);
                } else {
                    isAgree = 0;
                    --agreeCount;
                    binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanGrayDrawable, null, null, null);
                }
                // The presenter forwards this state to agreeInfo, which also keeps it as the value
                // to undo if the call fails.
                presenter.updateAgreeCount(isAgree);
            }
        });
    }

    @Override
    public void setTvNeighbourhoodAgreeCountEnable(boolean isEnable) {
        binding.tvNeighbourhoodAgreeCount.setEnabled(isEnable);
    }

    @Override
    public void setTvReviewCommitEnable(boolean isEnable) {
        binding.tvReviewCommit.setEnabled(isEnable);
    }

    @Override
    public void initRecyclerView() {
        // Both branches set the same count text; only the icon differs, red when liked and gray
        // otherwise.
        if (isAgree == 1) {
            binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
            binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanRedDrawable, null, null, null);
        } else {
            binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
            binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanGrayDrawable, null, null, null);
        }
        binding.tvUserName.setText(userName);
        try {//设置时间
            // The time extra is parsed as year/month/day with 24-hour time, allowing single-digit
            // month and day, and then reformatted by DateUtils; if parsing throws ParseException,
            // the raw string is shown unchanged.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/M/d HH:mm:ss");
            String dateString = DateUtils.formatDate(formatter.parse(time));
            binding.tvTime.setText(dateString);
        } catch (ParseException e) {
            binding.tvTime.setText(time);
        }
        binding.tvCommentCount.setText(String.valueOf(commentCount));
        binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
        // The header embeds the count in full-width brackets; submit and delete rewrite it in the
        // same format after changing commentCount.
        binding.tvReviewTitle.setText("评论（" + commentCount + "）");
        //设置用户头像
        if (!StringUtils.isEmpty(userPic)) {
            Picasso.with(PostDetailsActivity.this).load(userPic)
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.my_head)
                    .into(binding.ivUserPic);
        } else {
            Picasso.with(PostDetailsActivity.this).load(R.mipmap.my_head)
                    .error(R.mipmap.my_head)
                    .into(binding.ivUserPic);
        }
        imageAdapter = new ImageAdapter(PostDetailsActivity.this, this);
        //设置帖子图片
        List<String> imagesList = new ArrayList<>();
        // Example: "a.jpg,b.jpg" gives two entries and "a.jpg" gives one; String.split drops
        // trailing empty pieces, so "a.jpg," also gives one. A null or empty value adds a single
        // empty-string entry.
        if (!StringUtils.isEmpty(imgs)) {
            if (imgs.contains(",")) {
                String[] imgStrs = imgs.split(",");
                for (int i = 0; i < imgStrs.length; ++i) {
                    imagesList.add(imgStrs[i]);
                }
            } else {
                imagesList.add(imgs);
            }
        } else {
            imagesList.add("");
        }
        // Holds the number of image entries, which the adapter receives as its image count.
        int widthPx = imagesList.size();
        imageAdapter.setImageCount(widthPx);
        // A one-column grid stacks the images vertically; with nested scrolling turned off, the
        // outer scroll view handles the drag.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.rvImages.setLayoutManager(gridLayoutManager);
        binding.rvImages.setHasFixedSize(true);
        binding.rvImages.setItemAnimator(new DefaultItemAnimator());
        binding.rvImages.setNestedScrollingEnabled(false);
        imageAdapter.setList(imagesList);
        binding.rvImages.setAdapter(imageAdapter);
        // Registers this activity as the ReviewListener, so agree, delete, follow and long-click
        // events on a comment come back to the listener methods below.
        reviewAdapter = new ReviewAdapter(PostDetailsActivity.this, this);
        binding.rvReviews.setAdapter(reviewAdapter);
        binding.rvReviews.setLayoutManager(layoutManager);
        binding.tvNoReview.setText("暂无评论，赶紧评论抢沙发~");
        binding.scrollView.smoothScrollTo(0, 20);
    }

    @Override
    public void initRefresh() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setLoadMore(true);
        // Pull-to-refresh reloads both the post text and the first comment page; the two requests
        // run independently, and each stops the refresh animation when it finishes.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.loadDetailsInfo(infoId);
                presenter.loadPage(infoId);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // hasMore returns true when there is no more data, so the negated check means
                // another page exists. Otherwise both indicators are stopped here, because no
                // request will be sent to stop them.
                if (!presenter.hasMore()) {
                    presenter.loadMore();
                } else {
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        showMsg(msg);
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        // Besides stopping the animation, this hides the review list. The presenter calls it when
        // no user is logged in, and only a successful comment load in initPostDetails makes the
        // list visible again.
        binding.rvReviews.setVisibility(View.GONE);
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishRefreshLoadMore();
    }

    /**
     * Called last by the presenter's init, after initRefresh has installed the refresh listener.
     */
    @Override
    public void aoutRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void submit(String userId, String content, String proId) {
        CommunityApi api = new CommunityApi();
        RequestCallback cb = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object object) {
                super.onData(success, object);
                // Success goes through onSubmitSuccess back to submitSuccess, which clears the
                // input and reloads page one. Locally only the header title gets the raised count;
                // tvCommentCount keeps the value set in initRecyclerView.
                if (success) {
                    presenter.onSubmitSuccess(object.toString());
                    showMsg("操作成功");
                    ++commentCount;
                    binding.tvReviewTitle.setText("评论（" + commentCount + "）");
                } else {
                    showMsg(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnCacheData, String msg) {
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
        };
        // infoId is the field set in onCreate, not a parameter, so each comment goes to the post
        // this screen was opened with.
        addRequest(api.addComment(userId, content, infoId, proId)
                , cb);
    }

    @Override
    public void initPostDetails(String userId, String InfoID, int CurrentPage, int PageSize) {
        CommunityApi api = new CommunityApi();
        RequestCallback cb = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object object) {
                super.onData(success, object);
                if (success) {
                    // A successful load re-shows a list hidden by finishRefresh; parseReviews then
                    // uses the presenter's loadingMore flag to decide whether the page replaces or
                    // extends the adapter's list.
                    binding.rvReviews.setVisibility(View.VISIBLE);
                    presenter.parseReviews(object.toString());
                } else {
                    showMsg(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnCacheData, String msg) {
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
        };
        addRequest(api.getCommentList(userId, InfoID, PageSize, CurrentPage)
                , cb);
    }

    @Override
    public void getDetailsInfo(String infoId, String userId) {
        CommunityApi api = new CommunityApi();
        RequestCallback cb = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object object) {
                super.onData(success, object);
                // The response text becomes the post body; a reply with success false changes
                // nothing and shows no message.
                if (success) {
                    binding.tvContent.setText(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnCacheData, String msg) {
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
        };
        addRequest(api.getChatBarInfoContent(infoId, userId)
                , cb);
    }

    @Override
    public void setList(List<ReviewsBean> list) {
        // A null or empty page shows the no-review hint; the list is passed to the adapter either
        // way.
        if (list==null || list.size() == 0) {
            binding.tvNoReview.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoReview.setVisibility(View.GONE);
        }
        reviewAdapter.setList(list);
    }

    @Override
    public void addList(List<ReviewsBean> list) {
        // Appended pages leave the no-review hint as it is, since the first page already set its
        // visibility.
        reviewAdapter.addList(list);
    }

    @Override
    public void delete(String commentId, String userId, int proId) {
        CommunityApi api = new CommunityApi();
        RequestCallback cb = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object object) {
                super.onData(success, object);
                // Success reloads page one through onDeleteSuccess and deleteSuccess, and the
                // header count drops by one locally; a reply with success false shows no message.
                if (success) {
                    presenter.onDeleteSuccess(object.toString());
                    showMsg("删除成功");
                    --commentCount;
                    binding.tvReviewTitle.setText("评论（" + commentCount + "）");
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isOnCacheData, String msg) {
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
        };
        addRequest(api.deleteComment(commentId, userId, proId)
                , cb);
    }

    @Override
    public void agree(String userId, int commentType, String commentId) {
        CommunityApi api = new CommunityApi();
        RequestCallback cb = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object object) {
                super.onData(success, object);
                if (success) {
                    presenter.onAgreeSuccess(object.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnCacheData, String msg) {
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
        };
        addRequest(api.agreeComment(userId, commentId, commentType)
                , cb);
    }

    @Override
    public void agreeInfo(String infoId, int isAgree, String userId) {
        CommunityApi api = new CommunityApi();
        // The isAgree parameter shadows the field of the same name. sentAgree keeps the value
        // actually sent, so a second tap that flips the field before the reply arrives cannot
        // change which state gets undone.
        final int sentAgree = isAgree;
        RequestCallback cb = new RequestCallback() {
            @Override
            protected void onData(boolean success, Object object) {
                super.onData(success, object);
                if (success) {
                    // The count text is refreshed only now, from the agreeCount the click handler
                    // already changed.
                    binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
                } else {
                    revertAgree(sentAgree);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isOnCacheData, String msg) {
                revertAgree(sentAgree);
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
        };
        addRequest(api.agreeChatBarInfo(userId, infoId, isAgree)
                , cb);
    }

    /**
     * Undoes one optimistic toggle. sentAgree 1 means a like was attempted, so the state returns
     * to not liked with one fewer; sentAgree 0 restores liked with one more. The count text is
     * left alone because it was never updated for the failed attempt.
     */
    private void revertAgree(int sentAgree) {
        if (sentAgree == 1) {
            isAgree = 0;
            --agreeCount;
            binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanGrayDrawable, null, null, null);
        } else {
            isAgree = 1;
            ++agreeCount;
            binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanRedDrawable, null, null, null);
        }
    }

    @Override
    public void submitSuccess() {
        // Clears the input and hides the keyboard, then reloads the first comment page so the new
        // comment appears in the list from the server.
        binding.etReview.setText("");
        DensityUtil.hideSoftInput(PostDetailsActivity.this);
        presenter.loadPage(infoId);
    }

    @Override
    public void deleteSuccess() {
        // A delete also reloads from page one, which resets the presenter's paging.
        presenter.loadPage(infoId);
    }

    @Override
    public void agreeSuccess() {
    }

    @Override
    public void onAgreeClick(ReviewsBean bean, int position) {
        presenter.agreeComment(position, bean.getID());
    }

    @Override
    public void onDeleteClick(ReviewsBean bean) {
        // Deleting needs confirmation first; the dialog's positive button calls the presenter with
        // proId 0.
        showDeleteDialog(bean.getID());
    }

    @Override
    public void onFollowClick(ReviewsBean bean) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses a FollowCommentActivity already at the top of the stack
        // instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, FollowCommentActivity.class);
        // The follow screen receives the post id, the screen type 2, and the tapped comment's id,
        // follow count, author, picture, time and text as extras.
        intent.putExtra("InfoID", infoId);
        intent.putExtra("Type", type);
        intent.putExtra("FollowCount", bean.getFollowCount());
        intent.putExtra("CommentID", bean.getID());
        intent.putExtra("userPic", bean.getUserPic());
        intent.putExtra("userName", bean.getUserName());
        intent.putExtra("time", bean.getPubDate());
        intent.putExtra("commentContent", bean.getContent());
        startActivity(intent);
    }

    @Override
    public void onImageDelClick(String object) {

    }

    @Override
    public void onAddImageClick() {

    }

    /**
     * Builds a confirm dialog; only the positive button sends a delete, while the negative one
     * just cancels the dialog.
     */
    private void showDeleteDialog(final String commentId) {
        //通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置Title的内容
        builder.setTitle("提示");
        //设置Content来显示一个信息
        builder.setMessage("确认删除此评论？");
        //设置一个PositiveButton
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteComment(commentId, 0);
            }
        });
        //设置一个NegativeButton
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //显示出该对话框
        builder.create().show();

    }

    @Override
    public void onImageClick(String path) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PostDetailsPictureViewActivity.class);
        // The path is sent under the key the picture screen reads in onCreate. It may be a URL or
        // a local file path; that screen tells them apart by an http prefix.
        intent.putExtra(PostDetailsPictureViewActivity.param, path);
        startActivity(intent);
    }

    @Override
    public void onLongClickLister(ReviewsBean bean, View view) {
    }

}
