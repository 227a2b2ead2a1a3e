/*
 * Shows the user's community cameras in a two-column grid with pull-to-refresh and load-more, and
 * opens the player page for a tapped device. The presenter is created in onCreate, and its init
 * makes this activity set up the title, list, listeners and refresh layout in that order. Page
 * requests are sent from here. The raw JSON is parsed into beans, and the presenter decides
 * whether the page replaces or extends the adapter's list.
 */
package thwy.cust.android.ui.YunMou;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.databinding.ActivityYunmouDeviceListBinding;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.YunMou.YunMouBean;
import thwy.cust.android.ui.Base.BaseActivity;

import app.community.CommunityApi;
import app.yunmou.YunMouAdapter;
import callback.RequestCallback;
import com.google.gson.reflect.TypeToken;

/**
 * PackageName : thwy.cust.android.ui.YunMou
 * class info : 云眸设备列表
 */

public class YunMouDeviceListActivity extends BaseActivity implements YunMouDeviceContract.View2 {

    private ActivityYunmouDeviceListBinding binding;
    private YunMouDeviceContract.Presenter presenter;
    private YunMouAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        // The binding must exist before init runs, because every init step reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yunmou_device_list);
        presenter = new YunMouDevicePresenter(this);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the player page, so the list is reloaded
        // from page 1. loadData closes this screen if the user, community or house is missing.
        presenter.loadData();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_black);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to 20dp
        // square.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        // initListener attaches the click listener to this adapter, so this method has to run
        // first, which is the order init calls them in.
        adapter = new YunMouAdapter(this);
        binding.deviceView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.deviceView.setAdapter(adapter);
    }

    @Override
    public void toYunMouPlayerActivity(YunMouBean bean) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses a player already on top of the task instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, YunMouPlayerActivity.class);
        // The player presenter reads the id back under this same key, and it loads nothing if the
        // id is empty.
        intent.putExtra(YunMouPlayerActivity.LiveStudioId, bean.getLiveStudioId());
        startActivity(intent);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setListener(new YunMouAdapter.YunMouClickListener() {
            @Override
            public void onItemClick(YunMouBean bean) {
                presenter.onItemClick(bean);
            }
        });
    }

    @Override
    public void initSmart() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When checkNoMore returns false, it has already shown a notice and stopped the
                // footer, so no request is sent.
                if (presenter.checkNoMore())
                    presenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });

    }

    @Override
    public void setTvCommunity(String commName) {
        binding.tvCommunity.setText(commName);
    }

    @Override
    public void getAddWaresList(List<YunMouBean> datas) {
        adapter.addDevices(datas);
    }

    @Override
    public void getWaresList(List<YunMouBean> datas) {
        adapter.setDevices(datas);
    }

    @Override
    public void loadYunMouInfo(String commID, String houseID, int pageIndex, int pageSize) {
        CommunityApi api = new CommunityApi();
        addRequest(api.getLiveDeviceList(commID, houseID, pageIndex, pageSize), new RequestCallback() {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onRawResponse(String json) {
                try {
                    JSONObject jobj = new JSONObject(json);
                    // The body must be an object with an integer PageCount and a data field
                    // holding the device array. A missing key throws JSONException, which shows a
                    // parse-error toast.
                    int pageCount = jobj.getInt("PageCount");
                    String result = jobj.getString("data");
                    List<YunMouBean> list = new Gson().fromJson(result, new TypeToken<List<YunMouBean>>() {
                    }.getType());
                    // The presenter's loadingMore flag, set by refresh or loadMore, decides
                    // whether these rows replace or extend the list.
                    presenter.onDataLoaded(list, pageCount);
                } catch (JSONException e) {
                    e.printStackTrace();
                    YunMouDeviceListActivity.this.showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String message) {
                YunMouDeviceListActivity.this.showMsg(message);
            }

            @Override
            protected void onFinish() {
                // Stops both indicators, since this request may have come from either a refresh or
                // a load-more.
                binding.smartRefresh.finishLoadMore();
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void smartFinish() {
        // Stops both indicators without sending a request; checkNoMore uses it when no page is
        // left.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }
}
