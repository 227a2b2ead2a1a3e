/*
 * Shows a paged list of ComingBean items in a RecyclerView, with pull-to-refresh and load-more. On
 * create, a ComingListPresenter built around this view takes over setup, and the list is reloaded
 * on every resume. The presenter asks for pages through loadComingInfo, which parses the raw JSON
 * response and hands the items and page count back to the presenter. The list is then filled
 * through getWaresList, which replaces it, or getaddWaresList, which appends to it. Taps on an
 * item go through the presenter to open ComingDetailActivity.
 */
package thwy.cust.android.ui.Coming;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import app.coming.adapter.ComingAdapter;
import app.community.CommunityApi;
import app.coming.contract.ComingListContract;
import app.databinding.ActivityComingListBinding;
import app.coming.presenter.ComingListPresenter;

import callback.RequestCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * Acts as both the adapter's click listener and the presenter's view, so the adapter and the
 * presenter both hold a reference back to this activity.
 */
public class ComingListActivity extends BaseActivity  implements ComingAdapter.ComingClickListener,ComingListContract.View2{
    private ActivityComingListBinding binding;
    private ComingListContract.Presenter presenter;
    private ComingAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar must be set up before the content view is inflated.
        initStatusBar(false);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_coming_list);
        // The binding must exist before the presenter is created and init is called, because the
        // init callbacks below read binding fields.
        presenter=new ComingListPresenter(this);
        presenter.init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the list is
        // requested again when the user comes back from the detail screen.
        presenter.loadData();
    }
    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this,20), (int) DensityUtil.dp2px(this,20));
        binding.back.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListView() {
        adapter =new ComingAdapter(this,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When the presenter reports no further pages, no request is sent.
                if (presenter.hasMore()){
                    presenter.loadMore();
                }
            }

            // refresh
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<ComingBean> beanList) {
        adapter.addComings(beanList);
    }

    @Override
    public void getWaresList(List<ComingBean> beanList) {
        adapter.setComings(beanList);
    }

    @Override
    public void loadComingInfo(String userId, String communityId, int page, int size) {
        // The request is registered through addRequest on the base activity, and the callbacks
        // below run in response to it.
        addRequest(new CommunityApi().getComingList(userId,communityId,page,size), new RequestCallback() {
            @Override
            protected void onRawResponse(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // If the PageCount or data key is missing, a JSONException is thrown and the
                    // catch below shows a fixed message instead of updating the list.
                    int pageCount=jsonObject.getInt("PageCount");
                    // Gson type of List<ComingBean>
                    List<ComingBean> beanList= new Gson().fromJson(jsonObject.getString("data"), new com.google.gson.reflect.TypeToken<List<ComingBean>>(){}.getType());
                    // The presenter receives both the items and the total page count, so it can
                    // decide whether to replace or append and whether more pages remain.
                    presenter.onListLoaded(beanList,pageCount);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFailure(Throwable cause, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped, because this one callback serves requests started
                // by refresh and by load-more alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void smartfinish() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void toComingDetailActivity(ComingBean bean) {
        Intent intent=new Intent();
        intent.setClass(this,ComingDetailActivity.class);
        // The detail screen receives only the item id, stored under the extra key ComingId.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ComingId",bean.getId());
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }
    @Override
    public void onComingClick(ComingBean bean) {
        // The tap is routed through the presenter rather than opening the detail screen here, and
        // the presenter calls back toComingDetailActivity.
        presenter.showDetail(bean);
    }
}
