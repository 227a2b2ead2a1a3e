package thwy.cust.android.ui.Coming;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.coming.adapter.ComingBmAdapter;
import app.coming.contract.ComingBmListContract;
import app.coming.presenter.ComingBmListPresenter;
import app.community.CommunityApi;
import app.databinding.ActivityComingBmListBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.bean.Coming.ComingBmBean;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DensityUtil;
import util.ToastUtils;

/**
 * The events the user has signed up for, a page at a time (pull to refresh, pull up for more).
 */
public class ComingBmListActivity extends BaseActivity implements ComingBmListContract.View2 {
    private ActivityComingBmListBinding binding;
    private ComingBmListContract.Presenter presenter;
    private ComingBmAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coming_bm_list);
        presenter = new ComingBmListPresenter(this);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadData();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.back.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        adapter = new ComingBmAdapter(this);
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
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter.hasMore()) {
                    presenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getWaresList(List<ComingBmBean> mIdAccountList) {
        adapter.setBms(mIdAccountList);
    }

    @Override
    public void getaddWaresList(List<ComingBmBean> mIdAccountList) {
        adapter.addBms(mIdAccountList);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void smartfinish() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void loadComingBmInfo(String userID, int page, int pageSize) {
        addRequest(new CommunityApi().getComingApplyList(userID, page, pageSize), new RequestCallback() {
            @Override
            protected void onRawResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int pageCount = jsonObject.getInt("PageCount");
                    List<ComingBmBean> beanList = new Gson().fromJson(jsonObject.getString("data"),
                            new TypeToken<List<ComingBmBean>>() {}.getType());
                    presenter.onListLoaded(beanList, pageCount);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable cause, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                smartfinish();
            }
        });
    }
}
