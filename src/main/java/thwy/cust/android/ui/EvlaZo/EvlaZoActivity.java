/*
 * Runs the points mall screen. The activity builds a ScoreListPresenter around itself and acts as
 * its view, drawing the user header, a two-column goods grid and a pull-to-refresh layout. Item
 * taps, refresh and load-more are forwarded to the presenter. The two requests the view interface
 * exposes, the point balance and one page of goods, are made here through CommunityApi, and their
 * parsed results go back through onScoreLoaded and onListLoaded. The grid adapter exists only
 * after initListView has run, so getWaresList and getaddWaresList depend on it having been called
 * first.
 */
package thwy.cust.android.ui.EvlaZo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.evlazo.ScoreGoodAdapter;

import app.databinding.ActivityEvlaZoBinding;

import app.community.CommunityApi;

import callback.RequestCallback;

import score.contract.ScoreListContract;

import score.presenter.ScoreListPresenter;

import util.DensityUtil;
import util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 积分商城
 */

public class EvlaZoActivity extends BaseActivity implements ScoreListContract.View2{
    private ScoreListContract.Presenter presenter;
    private ScoreGoodAdapter  adapter;
    private ActivityEvlaZoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must be set before the presenter is created and initialised, because every
        // view callback below reads its fields.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_score_shop);
        presenter = new ScoreListPresenter(this);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate and on return from the goods or
        // orders screens, so the data is reloaded each time the screen comes back to the front.
        presenter.loadData();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.bk);
        // Gives the icon a 20dp square bound; setCompoundDrawables draws nothing for a drawable
        // whose bounds were never set.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setCivHeadErroImage(int resId) {
        Picasso.with(this).load(resId).placeholder(R.mipmap.my_head).into(binding.civHead);
    }

    @Override
    public void setCivHeadImage(String localUrl) {
        Picasso.with(this).load(localUrl).placeholder(R.mipmap.my_head).into(binding.civHead);
    }

    @Override
    public void setTvUserNameText(String userNick) {
        binding.tvUserName.setText(userNick);
    }

    @Override
    public void setTvHouseAddrText(String addr) {
        binding.tvHouseAddr.setText(addr);
    }

    @Override
    public void setMyScoreText(String score) {
        binding.tvMyScore.setText(score);
    }

    @Override
    public void getMyCurrScore(String userId) {
        // On success the body is parsed as JSON and PointBalance is passed to the presenter.
        // optInt yields 0 when the key is missing or not numeric, so such a body reports a balance
        // of 0. A body that is not JSON at all is only printed to the stack trace. An unsuccessful
        // response shows its own content as the message.
        addRequest(new CommunityApi().getPointBalance(userId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object obj) {
                super.onData(success, obj);
                if (success) {
                    try {
                        JSONObject jsonObject = new JSONObject(obj.toString());
                        int scoreTemp = jsonObject.optInt("PointBalance");
                        presenter.onScoreLoaded(scoreTemp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(obj.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                // The progress overlay is shown for the whole request and hidden again in
                // onFinish.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void initListView() {
        adapter = new ScoreGoodAdapter(this);
        // Two goods per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        //给RecyclerView设置适配器
        binding.rvGoods.setLayoutManager(layoutManager);
        binding.rvGoods.setAdapter(adapter);
        adapter.setItemClickListener(new ScoreGoodAdapter.ScoreGoodClickListener() {
            @Override
            public void onItemClick(ScoreBean data) {
                // Taps on items without data are ignored and never reach the presenter.
                if (null != data) {
                    presenter.onItemClick(data);
                }
            }
        });
    }

    @Override
    public void toScoreDetail(ScoreBean data) {
        Intent intent = new Intent();
        // With SINGLE_TOP, an existing detail screen already at the top is reused instead of a
        // second one being stacked on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The selected ScoreBean travels under the "Goods" key, which the detail screen reads back
        // from its intent.
        intent.putExtra("Goods",data);
        intent.setClass(this, GoodActivity.class);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrders();
            }
        });
    }

    private void openOrders() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ScoreOrderActivity.class);
        startActivity(intent);
    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the next page only when the presenter reports that pages
                // remain.
                if (presenter.checkHasMore()) {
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
    public void getaddWaresList(List<ScoreBean> data) {
        adapter.addGoods(data);
    }

    @Override
    public void getWaresList(List<ScoreBean> data) {
        adapter.setGoods(data);
    }

    @Override
    public void loadScoreInfo(int page, int itemSum) {
        // Works from the raw body because the page count sits next to the data array. For example,
        // {"PageCount":3,"data":[...]} gives pages = 3 and a ScoreBean list parsed by Gson. A
        // missing "data" key throws in getString and lands in the same catch.
        addRequest(new CommunityApi().getAllScoreGoods(page, itemSum), new RequestCallback() {
            @Override
            protected void onFailure(Throwable t, boolean success, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRawResponse(String raw) {
                try {
                    JSONObject object = new JSONObject(raw);
                    // PageCount is required. If it is missing or not numeric, a message is shown
                    // and the presenter receives nothing for this page.
                    int pages = object.getInt("PageCount");

                    List<ScoreBean> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<ScoreBean>>() {
                    }.getType());
                    presenter.onListLoaded(list,pages);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
                // Both animations are finished whichever gesture, refresh or load-more, started
                // this request.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void smartfinish() {
        // Stops both refresh animations directly, without going through a request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
