package thwy.cust.android.ui.MyPost;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import app.databinding.ActivityMyPostBinding;
import app.databinding.ItemMyPostBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Posting.PostingActivity;
import util.DensityUtil;

/**
 * 我的发布: the neighbour posts the user published, ten a page; a post opens its detail, can be
 * edited (PostingActivity in "mypost" mode) or deleted.
 */
public class MyPostActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    private ActivityMyPostBinding binding;
    private final List<NeighbourBean> posts = new ArrayList<>();
    private final PostAdapter adapter = new PostAdapter();
    private UserBean user;
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_post);
        user = new UserModel().loadUserBean();
        if (user == null) {
            showMsg("登录失效请从新登录");
            finish();
            return;
        }
        Drawable back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(back, null, null, null);
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPosts(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPosts(page + 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Comes back from editing with the list brought up to date.
        if (user != null) {
            loadPosts(1);
        }
    }

    private void loadPosts(final int pageIndex) {
        addRequest(new CommunityApi().getMyChatBarList(user.getId(), pageIndex, PAGE_SIZE), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (!success) {
                    showMsg(data.toString());
                    return;
                }
                List<NeighbourBean> list = new Gson().fromJson(data.toString(), new TypeToken<List<NeighbourBean>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                page = pageIndex;
                if (pageIndex == 1) {
                    posts.clear();
                }
                posts.addAll(list);
                adapter.notifyDataSetChanged();
                binding.rlNoContent.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onFailure(Throwable e, boolean onNet, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void deletePost(final NeighbourBean post) {
        addRequest(new CommunityApi().deleteChatBarInfo(post.getID(), user.getId()), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    showMsg("删除成功");
                    posts.remove(post);
                    adapter.notifyDataSetChanged();
                    binding.rlNoContent.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean onNet, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    private void openPost(NeighbourBean bean) {
        Intent intent = new Intent(this, PostDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("infoId", bean.getID());
        intent.putExtra("userPic", bean.getUserPic());
        intent.putExtra("userName", bean.getUserName());
        intent.putExtra("userId", bean.getUserID());
        intent.putExtra("imgs", bean.getImages());
        intent.putExtra("time", bean.getPubDate());
        intent.putExtra("agreeCount", bean.getAgreeCount());
        intent.putExtra("readCount", bean.getReadCount());
        intent.putExtra("isAgree", bean.getIsAgree());
        intent.putExtra("commentCount", bean.getCommentCount());
        startActivity(intent);
    }

    private void editPost(NeighbourBean bean) {
        CommunityBean community = new UserModel().loadCommunity();
        Intent intent = new Intent(this, PostingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", "mypost");
        intent.putExtra("currType", 2);
        intent.putExtra("infoId", bean.getID());
        intent.putExtra("imgs", bean.getImages());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("communityId", community == null ? "" : community.getId());
        startActivity(intent);
    }

    private class PostAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMyPostBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_post, parent, false);
            BaseViewHolder holder = new BaseViewHolder(itemBinding.getRoot());
            holder.setBinding(itemBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ItemMyPostBinding itemBinding = (ItemMyPostBinding) holder.getBinding();
            final NeighbourBean post = posts.get(position);
            itemBinding.tvTitle.setText(post.getTitle());
            itemBinding.tvTime.setText(post.getPubDate());
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPost(post);
                }
            });
            itemBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editPost(post);
                }
            });
            itemBinding.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(MyPostActivity.this).setMessage("确定删除这条发布？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deletePost(post);
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }
    }
}
