/*
 * Shows the community news screen: a list with three tabs, pull to refresh and load more, and a
 * tap that opens an item's page in the web view screen. It builds its component, takes a presenter
 * from it and calls start. After that, the presenter calls back into this class to set up the
 * views and to request pages. Each page goes through CommunityApi, and the JSON result is parsed
 * into news beans and handed back to the presenter, which decides whether to replace or append the
 * list.
 */
package thwy.cust.android.ui.News;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.databinding.ActivityNewsBinding;

import callback.RequestCallback;

import app.community.CommunityApi;

import util.DensityUtil;

import news.NewNewsAdapter;

import thwy.cust.android.R;
import thwy.cust.android.bean.News.NewsInfoNewBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class NewsActivity extends BaseActivity implements NewsContract.View2, NewNewsAdapter.NewNewsClickListener {
    private ActivityNewsBinding binding;

    private NewsContract.Presenter presenter;
    private NewNewsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        NewsComponent component = NewsComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .newsModule(new NewsModule(this))
                .build();
        component.inject(this);

        // getPresenter builds a new presenter on every call, so it is fetched once and kept. start
        // must run before any list callback, because it creates the adapter that setList and
        // addList use.
        presenter = component.getPresenter();
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The back icon is sized to 20 dp square in pixels, because setCompoundDrawables draws
        // with the bounds already set on the drawable.
        leftDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(leftDrawable, null, null, null);
    }

    @Override
    public void initListener() {
        // Tab ids 1, 2 and 3 match the presenter's TAB_NOTIFY, TAB_REMIND and TAB_SERVICE
        // constants.
        binding.tvNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(1);
            }
        });
        binding.tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(2);
            }
        });
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchTab(3);
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void beginRefresh() {
        // switchTab calls this after restyling the tabs, instead of requesting data itself.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadNewsList(String CommID, String userId, int pageIndex, int PageSize, final int tabId) {
        // getCommunityNotices takes the tab id before the page index and size, unlike this
        // method's parameter order.
        addRequest(new CommunityApi().getCommunityNotices(CommID, userId, tabId, pageIndex, PageSize), new RequestCallback() {
            @Override
            protected void onData(boolean ret, Object data) {
                super.onData(ret, data);
                // On success, the data text is parsed as a JSON array of news beans. On failure,
                // the data text itself is shown as the message.
                if (ret) {
                    List<NewsInfoNewBean> list = new Gson().fromJson(data.toString(),
                            new TypeToken<List<NewsInfoNewBean>>() {
                            }.getType());
                    // The presenter decides whether this page replaces the list or is appended to
                    // it.
                    presenter.onListLoaded(list);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorLoginOut, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Both the refresh and the load-more animations are closed, whichever gesture
                // started the request.
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setTvNotifyBackground(@DrawableRes int res) {
        binding.tvNotify.setBackgroundResource(res);
    }

    @Override
    public void setTvNotifyTextColor(@ColorRes int color) {
        binding.tvNotify.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvRemindBackground(@DrawableRes int res) {
        binding.tvRemind.setBackgroundResource(res);
    }

    @Override
    public void setTvRemindTextColor(@ColorRes int color) {
        binding.tvRemind.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvServiceBackground(@DrawableRes int res) {
        binding.tvService.setBackgroundResource(res);
    }

    @Override
    public void setTvServiceTextColor(@ColorRes int color) {
        binding.tvService.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTitleText(@StringRes int res) {
        binding.tvTitle.setText(res);
    }

    @Override
    public void setList(List<NewsInfoNewBean> list) {
        // A null or empty list shows the empty view and hides the list. The adapter still receives
        // the list, null included.
        if (list == null || list.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvNews.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvNews.setVisibility(View.VISIBLE);
        }
        adapter.setNews(list);
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoadMore) {
        // The presenter turns this off when a page returns fewer items than the page size.
        binding.refreshLayout.setLoadMore(isLoadMore);
    }

    @Override
    public void addList(List<NewsInfoNewBean> list) {
        // Appends a following page. The presenter calls it only for results of a load more.
        adapter.addNews(list);
    }

    @Override
    public void initRecycleView() {
        adapter = new NewNewsAdapter(this, this);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNews.setAdapter(adapter);
    }

    @Override
    public void initMaterialRefresh() {
        binding.refreshLayout.setSunStyle(true);
        // Pull down calls loadNews, which restarts at page 1. Pull up calls loadMore, which asks
        // for the next page.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.loadNews();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                presenter.loadMore();
            }
        });
    }

    @Override
    public void onItemClick(NewsInfoNewBean news) {
        // Taps are forwarded unchanged. The presenter ignores null items and builds the page
        // address.
        presenter.onItemClick(news);
    }

    @Override
    public void toMyWebViewActivity(String heading, String url) {
        Intent intent = new Intent();
        // SINGLE_TOP avoids stacking a second web view screen when one is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        // These keys must match what MyWebPresenter.handleIntent reads: heading and url.
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
