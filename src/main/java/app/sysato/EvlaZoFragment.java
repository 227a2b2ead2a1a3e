/*
 * onActivityCreated creates EvlaZoPresenterImpl and calls start(), which calls back
 * setupRecyclerView and setupRefreshLayout, so the adapter and listener exist before any page
 * arrives. The presenter asks for a page through requestScoreList. The response is parsed here and
 * passed to onPageLoaded, which calls back showScoreList or appendScoreList. Item clicks go
 * through the presenter to openGoodDetail, which opens the detail activity.
 */
package app.sysato;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.shop.adapter.ShopListAdapter;

import app.databinding.FragmentEvlaZoBinding;

import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.EvlaZo.GoodActivity;
import thwy.cust.android.view.BadgeView;

import app.evlazo.ScoreGoodAdapter;

import app.community.CommunityApi;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import callback.RequestCallback;

/**
 * Two-column grid of score goods with pull-to-refresh and load-more. The paging state lives in
 * EvlaZoPresenterImpl.
 */
public class EvlaZoFragment extends BaseFragment implements EvlaZoView {

    private EvlaZoPresenter presenter;

    private FragmentEvlaZoBinding binding;

    private ScoreGoodAdapter scoreAdapter;

    private ShopListAdapter listAdapter;

    private BadgeView badgeView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding
                = DataBindingUtil.inflate(inflater, R.layout.fragment_score_shop, container, false);
        return binding.getRoot();
    }

    public static EvlaZoFragment newInstance() {
        return new EvlaZoFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new EvlaZoPresenterImpl(this);
        // start() must run before the first resume, since onResume forwards to this presenter.
        presenter.start();
    }

    @Override
    public void openGoodDetail(ScoreBean goodItem) {
        Intent intent = new Intent();
        intent.setFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The whole bean travels as an extra under "Goods", so ScoreBean has to be Serializable or
        // Parcelable for this putExtra overload to apply.
        intent.putExtra("Goods", goodItem);
        intent.setClass(getActivity(), GoodActivity.class);
        startActivity(intent);
    }

    @Override
    public void showScoreList(List<ScoreBean> scores) {
        // Replaces the grid contents; used for a refresh.
        scoreAdapter.setGoods(scores);
    }

    @Override
    public void appendScoreList(List<ScoreBean> scores) {
        // Adds after the current items; used when the presenter is in load-more mode.
        scoreAdapter.addGoods(scores);
    }

    @Override
    public void stopRefreshing() {
        // Both are finished since one listener handles refresh and load-more.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setupRecyclerView() {
        scoreAdapter = new ScoreGoodAdapter(getContext());
        final GridLayoutManager layoutManager
                = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(scoreAdapter);
        scoreAdapter.setItemClickListener(new ScoreGoodAdapter.ScoreGoodClickListener() {
            @Override
            public void onItemClick(ScoreBean bean) {
                // Null items are dropped here, before the presenter sees them.
                if(bean != null) {
                    presenter.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public void setupRefreshLayout() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When hasMore() is false it has already shown the end message and stopped the
                // loader, so nothing is requested.
                if(presenter.hasMore()) {
                    presenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void requestScoreList(int pageIndex, int pageSize) {
        // Only the page number and size are sent; the list is not filtered by community or user.
        addRequest(new CommunityApi().getAllScoreGoods(pageIndex, pageSize), new RequestCallback() {
            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRawResponse(String jsonString) {
                // The raw body must be a JSON object with an int "PageCount" and a "data" value
                // holding the goods array for Gson. A missing key or bad JSON shows a
                // parse-failure message and leaves the list as it was.
                try {
                    final JSONObject page = new JSONObject(jsonString);
                    final int pageCount = page.getInt("PageCount");
                    final String listString = page.getString("data");
                    final List<ScoreBean> dataList
                            = new Gson().fromJson(listString, new TypeToken<List<ScoreBean>>() {}.getType());
                    presenter.onPageLoaded(dataList, pageCount);
                }catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                // Runs after success or failure, so neither indicator stays spinning even when
                // onPageLoaded was never reached.
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page through the presenter.
        presenter.onResume();
    }
}
