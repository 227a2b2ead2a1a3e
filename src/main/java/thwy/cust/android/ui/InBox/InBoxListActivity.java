/*
 * Shows a paged list of inbox messages and opens the matching detail screen when one is tapped. It
 * is the view half of an MVP pair: onCreate creates InBoxPresenterImpl with this activity and
 * calls init, and the presenter then drives the screen through the InBoxView callbacks. Network
 * requests are sent from here through CommunityApi and addRequest. Their parsed results go back to
 * the presenter (showInBoxList, openNotifyDetail, loadData), which decides what the view shows
 * next. The adapter field is set only in initListView, so the list setters below need that call to
 * have happened first.
 */
package thwy.cust.android.ui.InBox;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import inbox.InboxAdapter;

import java.util.List;

import app.community.CommunityApi;

import app.databinding.ActivityInboxListBinding;

import app.inbox.contract.InBoxContract;

import app.inbox.presenter.InBoxPresenterImpl;

import com.google.gson.reflect.TypeToken;

import callback.RequestCallback;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.InBox.InBoxBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.CentralPurchasing.CpProductActivity;
import thwy.cust.android.ui.Coming.ComingDetailActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;

/**
 * Acts as the inbox view for the presenter and as the click listener for each row of the adapter.
 */
public class InBoxListActivity extends BaseActivity implements InboxAdapter.ItemClickListener,InBoxContract.InBoxView{

    private ActivityInboxListBinding binding;
    private InboxAdapter adapter;
    private InBoxContract.InBoxPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initStatusBar(false);
        // The binding must be set before the presenter is created, because the view callbacks the
        // presenter calls read the bound views.
        this.binding = DataBindingUtil.setContentView(this,R.layout.activity_inbox_list);

        this.presenter = new InBoxPresenterImpl(this);
        // Setup of the title bar, list and listeners is left to the presenter's init rather than
        // done inline here.
        this.presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter to refresh on every resume, so the list reloads on first show and
        // again after coming back from a detail screen.
        this.presenter.refresh();
    }

    @Override
    public void initTitleBar() {
        Drawable img_back =ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 20dp
        // square in pixels; without them the icon would not show at a usable size.
        img_back.setBounds(0, 0, (int)DensityUtil.dp2px(this,20), (int)DensityUtil.dp2px(this,20));
        this.binding.tvBack.setCompoundDrawables(img_back,null,null,null);
    }

    @Override
    public void initListView() {
        // Passes this activity for both constructor arguments.
        this.adapter=new InboxAdapter(this,this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initListener() {
        this.binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.binding.tvReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    InBoxListActivity.this.presenter.markAllRead();
            }
        });
    }

    @Override
    public void initSmart() {
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // When hasMore is false, no request is made for this pull.
                if (InBoxListActivity.this.presenter.hasMore()) {
                    InBoxListActivity.this.presenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                InBoxListActivity.this.presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<InBoxBean> list) {
        // Appends the page to the rows already shown, for load-more.
        this.adapter.addItems(list);
    }

    @Override
    public void getWaresList(List<InBoxBean> list) {
        // Replaces every row, for a refresh or first load.
        this.adapter.setItems(list);
    }

    @Override
    public void loadInBoxInfo(String buildId, int pageIndex, int pageSize) {
        CommunityApi api = new CommunityApi();
        this.addRequest(api.getInBoxList(buildId,pageIndex,pageSize), new RequestCallback(){

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped whichever gesture started the request, since one
                // callback serves both refresh and load-more.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            protected void onRawResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when PageCount is missing or not numeric, which
                    // the catch below turns into a toast.
                    int PageCount = jsonObject.getInt("PageCount");
                    // The "data" field holds a JSON array that Gson maps straight into a list of
                    // InBoxBean.
                    List<InBoxBean> lists = new Gson().fromJson(jsonObject.getString("data"),new TypeToken<List<InBoxBean>>(){}.getType());
                    // The list and the page count go back to the presenter, which decides how the
                    // rows are shown.
                    presenter.showInBoxList(lists,PageCount);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

        });
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.show(this,message);
    }

    @Override
    public void smartfinish() {
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void toInBoxDetailActivity(InBoxBean tempBean) {
        // Chooses the presenter route from the message type code. "0001"/"0002" go to openReply,
        // "0003"/"0004" to openCommunity, "0005" to openProduct, "0006" to openComing, and
        // "0007"/"0008" to openNotice. Any other code opens nothing. For example, "0006" matches
        // only the fourth test, so exactly one route runs.
        if(tempBean.getMsgType().equals("0001")||tempBean.getMsgType().equals("0002")){
            this.presenter.openReply(tempBean);
        }
        if(tempBean.getMsgType().equals("0003")||tempBean.getMsgType().equals("0004")){
            this.presenter.openCommunity(tempBean);
        }
        if(tempBean.getMsgType().equals("0005")){
            this.presenter.openProduct(tempBean);
        }
        if(tempBean.getMsgType().equals("0006")){
            this.presenter.openComing(tempBean);
        }
        if(tempBean.getMsgType().equals("0007")||tempBean.getMsgType().equals("0008")){
            this.presenter.openNotice(tempBean);
        }
    }

    @Override
    public void toReplyDetailActivity(String replyId) {
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_SINGLE_TOP, if the target is already at the top of the stack it is
        // reused instead of stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Id",replyId);
        intent.setClass(this, ReplyDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void toWebViewActivity(String headingName, String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra("heading", headingName);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void toCpProductActivity(String goodsId) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("GoodsId",goodsId);
        intent.setClass(this, CpProductActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadNoticeDetail(String noticeId) {
        CommunityApi api = new CommunityApi();
        // The progress view is shown from the start of the request until onFinish hides it. Only a
        // successful response opens the notice, and a failure just shows the message.
        this.addRequest(api.getNoticeInfo(noticeId), new RequestCallback(){

            @Override
            protected void onFinish() {
                InBoxListActivity.this.setProgressVisible(false);
            }

            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if(isSuccess) {
                    // The payload is turned back into a string and re-parsed by Gson as one
                    // NotifyInfoBean.
                    NotifyInfoBean infoBean = new Gson().fromJson(data.toString(), new TypeToken<NotifyInfoBean>(){}.getType());
                    presenter.openNotifyDetail(infoBean);
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                InBoxListActivity.this.setProgressVisible(true);
            }
        });
    }

    @Override
    public void toComingDetailActivity(String comingId) {
        Intent intent = new Intent();
        intent.setClass(this,ComingDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ComingId", comingId);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onclick(InBoxBean tempBean) {
        // The row is marked read first, and then the presenter opens its detail screen.
        this.presenter.markAsRead(tempBean);
        this.presenter.openDetail(tempBean);
    }

    @Override
    public void updateInBoxInfo(String id, String msgId) {
        CommunityApi api = new CommunityApi();
        // The request is sent without any feedback: every callback is empty or only calls super.
        // No progress is shown, errors are not reported, and the list is not reloaded afterwards.
        this.addRequest(api.updateInBoxInfo(id,msgId),new RequestCallback(){
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetworkError, String msg) {

            }
        });
    }

    @Override
    public void updateAllInBoxInfo(String buildId) {
        CommunityApi api = new CommunityApi();
        // Unlike the single-message update, this one shows progress, reports failures, and on
        // success asks the presenter to reload the list so the read state is shown.
        this.addRequest(api.updateAllInBoxInfo(buildId),new RequestCallback(){
            @Override
            protected void onFinish() {
                InBoxListActivity.this.setProgressVisible(false);
            }

            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if(isSuccess){
                    presenter.loadData();
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetworkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                InBoxListActivity.this.setProgressVisible(true);
            }

        });
    }
}
