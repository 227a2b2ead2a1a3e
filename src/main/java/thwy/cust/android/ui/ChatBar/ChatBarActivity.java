/*
 * Screen that shows a paged list of neighbourhood posts and acts as the view for
 * ChatBarPresenterImpl. onCreate creates the presenter and calls start, which calls back the init
 * methods and autoRefresh. Refresh and load-more gestures go to the presenter, which calls
 * getChatBarList here to send the network request. The raw response goes back to the presenter,
 * and the parsed list returns through setChatBarList or addChatBarList. Item and agree taps from
 * the adapter are also routed through the presenter before navigation or the agree request.
 */
package thwy.cust.android.ui.ChatBar;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import app.community.CommunityApi;
import app.databinding.ChatBarBinding;
import callback.RequestCallback;
import community.NeighbourAdapter;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Posting.PostingActivity;

public class ChatBarActivity extends BaseActivity implements NeighbourAdapter.NeighbourListener,ChatBarView{

    private ChatBarBinding binding;
    private ChatBarPresenter presenter;
    private NeighbourAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_chatbar);
        presenter = new ChatBarPresenterImpl(this);
        // start() must come after setContentView, because the init callbacks it triggers read
        // views from the binding.
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // Scales the back arrow to a 20 dp square. setCompoundDrawables uses the drawable's
        // existing bounds, so it would draw nothing without this call.
        drawable.setBounds(0,0, (int) DensityUtil.dp2px(this,20),(int)DensityUtil.dp2px(this,20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatBarActivity.this.finish();
            }
        });
        binding.fabPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSendClick();
            }
        });
    }

    @Override
    public void initRecycleView() {
        // The adapter gets this activity both as its context and as its NeighbourListener, so item
        // and agree taps arrive in onClickListener and onAgreeClick.
        adapter = new NeighbourAdapter(this,this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
        binding.list.addItemDecoration(itemDecoration);
    }

    @Override
    public void setChatBarList(List<NeighbourBean> list) {
        // A null or empty list swaps the refresh layout for the no-content view. The adapter's
        // setItems is still called in every case, so earlier rows are handed over to it either
        // way.
        if (list == null || list.size() ==0){
            binding.rlNoContent.setVisibility(View.VISIBLE);
            binding.freshLayout.setVisibility(View.GONE);
        }else{
            binding.rlNoContent.setVisibility(View.GONE);
            binding.freshLayout.setVisibility(View.VISIBLE);
        }
        adapter.setItems(list);
    }

    @Override
    public void toChatBarDetailActivity(NeighbourBean bean) {
        Intent intent = new Intent();
        intent.setClass(this, PostDetailsActivity.class);
        // SINGLE_TOP reuses a detail screen that is already on top instead of stacking another.
        // The post's fields travel as separate extras under these keys.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title",bean.getTitle());
        intent.putExtra("infoId",bean.getID());
        intent.putExtra("userPic",bean.getUserPic());
        intent.putExtra("userName",bean.getUserName());
        intent.putExtra("userId",bean.getUserID());
        intent.putExtra("imgs",bean.getImages());
        intent.putExtra("time",bean.getPubDate());
        intent.putExtra("agreeCount",bean.getAgreeCount());
        intent.putExtra("readCount",bean.getReadCount());
        intent.putExtra("isAgree",bean.getIsAgree());
        intent.putExtra("commentCount",bean.getCommentCount());
        startActivity(intent);
    }

    @Override
    public void initRefreshView() {
        binding.freshLayout.setSunStyle(true);
        binding.freshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks the presenter for the page after the last one it received.
                super.onRefreshLoadMore(materialRefreshLayout);
                presenter.loadList(true);
            }
        });
    }

    @Override
    public void autoRefresh() {
        binding.freshLayout.autoRefresh();
    }

    @Override
    public void getChatBarList(String commID, String commnityId, String userID, int page, int pageSize) {
        // The arguments are reordered for CommunityApi: user ID first, then community CommID and
        // Id, page and page size. A successful response goes to the presenter as its string form
        // for parsing; an unsuccessful one is shown as message text.
        addRequest(new CommunityApi().getChatBarList(userID,commID,commnityId,page,pageSize), new RequestCallback() {
            @Override
            protected void onData(boolean requestStatus, Object data) {
                if(requestStatus){
                    presenter.onListLoaded(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // This runs whatever the outcome, so progress is hidden and finishRefresh() and
                // finishRefreshLoadMore() are called on both success and failure.
                setProgressVisible(false);
                binding.freshLayout.finishRefresh();
                binding.freshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setCanLoadMore(boolean can) {
        // The presenter turns this off when a page comes back with fewer items than the page size.
        binding.freshLayout.setLoadMore(can);
    }

    @Override
    public void addChatBarList(List<NeighbourBean> list) {
        adapter.addItems(list);
    }

    @Override
    public void toSendActivity() {
        Intent intent = new Intent();
        intent.setClass(this, PostingActivity.class);
        intent.putExtra("currType",2);
        intent.putExtra("from","neighbourFragment");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onAgree(String infoID, int isAgree, String userID) {
        // A rejected or failed agree request is reported and the list is reloaded from the server.
        addRequest(new CommunityApi().agreeInfo(userID, infoID, isAgree), new RequestCallback() {
            @Override
            protected void onData(boolean requestStatus, Object response) {
                super.onData(requestStatus, response);
                if (!requestStatus) {
                    // A null response is passed on as a null message instead of calling toString
                    // on it.
                    showMsg(response == null ? null : response.toString());
                    presenter.onRefresh();
                }
            }

            // Start and finish are left empty, so an agree tap shows no progress indicator.
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
                presenter.onRefresh();
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onClickListener(NeighbourBean neighbourBean) {
        // The presenter ignores a null bean before any navigation happens.
        presenter.onItemClick(neighbourBean);
    }

    @Override
    public void onAgreeClick(NeighbourBean bean, int isAgree) {
        presenter.onAgreeClick(bean,isAgree);
    }
}
