/*
 * Shows the user's complaints or suggestions, split into an unreplied tab and a replied tab, as
 * the view half of a presenter pair. onCreate inflates the layout and passes the launch intent to
 * OpinionResponsePresenterImpl. The presenter then calls back here to set the title, wire
 * listeners, build the list and the refresh control, and start the first load. Tab taps,
 * pull-to-refresh and item taps are forwarded to the presenter, which chooses the request
 * arguments and calls getReplyList. That callback parses the JSON and returns the result through
 * onReplyListLoaded and onRefreshComplete.
 */
package thwy.cust.android.ui.OpinionResponse;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.community.CommunityApi;
import app.databinding.AikaReplyFragmentBinding;

import callback.RequestCallback;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import java.util.List;

import util.DensityUtil;

import opinion.OpinionReplyAdapter;

import thwy.cust.android.R;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;

public class OpinionResponseActivity extends BaseActivity implements OpinionReplyAdapter.ReplyClickListener, OpinionResponseView {

    private AikaReplyFragmentBinding binding;
    private OpinionResponsePresenter presenter;
    private OpinionReplyAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before initFromIntent runs, because the presenter immediately
        // calls initTitleBar and the other init methods, and they all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_aika_reply);
        presenter = new OpinionResponsePresenterImpl(this);
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void initTitleBar(String title) {
        Drawable dr= ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's current bounds, so the size is set first:
        // 20dp converted to pixels, for example 40px at density 2.
        dr.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(dr, null, null, null);
        binding.tvTitle.setText(title);
    }

    @Override
    public void initListener() {
        binding.tvNoReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 1 matches NO_REPLY_TAB. The presenter stores it, restyles both tabs and
                // calls autoRefresh, and the reload for the new tab comes through onRefresh.
                presenter.selectTab(1);
            }
        });
        binding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectTab(2);
            }
        });
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTvNoReplyBackground(int background) {
        binding.tvNoReply.setBackgroundResource(background);
    }

    @Override
    public void setTvNoReplyTextColor(int textColor) {
        binding.tvNoReply.setTextColor(ContextCompat.getColor(this, textColor));
    }

    @Override
    public void setTvReplyBackground(int background) {
        binding.tvReply.setBackgroundResource(background);
    }

    @Override
    public void setTvReplyTextColor(int textColor) {
        binding.tvReply.setTextColor(ContextCompat.getColor(this, textColor));
    }

    @Override
    public void initRecyclerView() {
        // The activity is passed twice, as the context and as the ReplyClickListener, so item taps
        // come back through onclick.
        adapter = new OpinionReplyAdapter(this, this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void initMaterialRefresh() {
        binding.refresh.setSunStyle(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down reloads using whatever tab and suggestion type the presenter currently
                // holds.
                presenter.loadReplyList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    public void autoRefresh() {
        binding.refresh.autoRefresh();
    }

    @Override
    public void finishRefresh() {
        // Both the refresh state and the load-more state are ended, so the layout stops whichever
        // one it is in.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void getReplyList(String userId, String suggestionType, String tabType, String commId, String communityId) {
        // The presenter supplies the arguments in this order: user id, suggestion type, reply
        // state ("0" for unreplied, "1" for replied), community CommID and community Id.
        addRequest(new CommunityApi().getProposalInfoList(userId, suggestionType, tabType, commId, communityId), new RequestCallback() {
            @Override
            protected void onData(boolean isEnd, Object data) {
                super.onData(isEnd, data);
                // When isEnd is true, the payload text is parsed as a JSON array of AikaReplyBean,
                // using a TypeToken so Gson keeps the element type. Otherwise the text is shown as
                // a message and null is passed on, which the presenter turns into an empty list.
                if(isEnd) {
                    presenter.onReplyListLoaded((List<AikaReplyBean>)new Gson().fromJson(data.toString(),
                            new com.google.gson.reflect.TypeToken<List<AikaReplyBean>>(){}.getType()));
                } else {
                    showMsg(data.toString());
                    presenter.onReplyListLoaded(null);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String flag) {
                // On failure the flag text is shown, and null clears the list to the no-content
                // state.
                showMsg(flag);
                presenter.onReplyListLoaded(null);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Hides the progress indicator and asks the presenter to stop the refresh
                // animation.
                setProgressVisible(false);
                presenter.onRefreshComplete();
            }
        });
    }

    @Override
    public void setReplyList(List<AikaReplyBean> replies) {
        // A null or empty list shows the no-content panel instead of the list. The adapter still
        // receives the list either way.
        if(replies != null && replies.size() != 0) {
            binding.rlNoContent.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoContent.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        }
        adapter.setReplies(replies);
    }

    @Override
    public void toReplyDetail(String id) {
        Intent intent = new Intent();
        // SINGLE_TOP makes a detail screen already at the top receive this intent instead of
        // stacking a second copy. The "Id" extra carries the suggestion id.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Id", id);
        intent.setClass(this, ReplyDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onclick(AikaReplyBean aikaTalkBean) {
        // The presenter rejects a null bean before any navigation happens.
        presenter.onReplyClick(aikaTalkBean);
    }
}
