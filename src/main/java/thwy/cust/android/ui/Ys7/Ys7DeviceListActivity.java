/*
 * Shows devices in a two-column grid with pull-to-refresh and load-more, and opens a player screen
 * for the tapped device. onCreate lets the presenter run the setup callbacks. Each onResume asks
 * the presenter to reload from page 1, so the first data arrives after the first resume.
 * loadYs7Info sends the network request and passes the parsed page back to the presenter, which
 * then calls getWaresList or getAddWaresList to replace or extend the adapter's items.
 */
package thwy.cust.android.ui.Ys7;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.camera.CameraDeviceAdapter;
import app.community.CommunityApi;
import app.databinding.ActivityYs7DeviceListBinding;

import callback.RequestCallback;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.bean.Ys7.Ys7Bean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 萤石设备列表
 */

public class Ys7DeviceListActivity extends BaseActivity implements DeviceListContract.DeviceListView {


    private ActivityYs7DeviceListBinding binding;
    private DeviceListContract.DeviceListPresenter presenter;
    private CameraDeviceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ys7_device_list);
        presenter = new DeviceListPresenterImpl(this);
        presenter.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a changed login or community is picked up and the
        // list restarts from page 1.
        presenter.refresh();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable_back = ContextCompat.getDrawable(this, R.mipmap.title_back_black);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is first sized to
        // 20dp square.
        drawable_back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable_back, null, null, null);
    }

    @Override
    public void initListView() {
        // The adapter is created here and used later by initListener, which is why the presenter's
        // start calls initListView first.
        adapter = new CameraDeviceAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void toYs7PlayerActivity(Ys7Bean bean) {
        Intent mIntent = new Intent();
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.setClass(this, Ys7PlayerActivity.class);
        // Only the live URL is passed to the player; the player's presenter builds the page
        // address from it.
        mIntent.putExtra(Ys7PlayerActivity.LiveUrl, bean.getLiveUrl());
        startActivity(mIntent);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setListener(new CameraDeviceAdapter.CameraClickListener() {
            @Override
            public void onItemClick(Ys7Bean bean) {
                presenter.openPlayer(bean);
            }
        });

    }

    @Override
    public void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When nothing is left, hasMore itself stops the spinner and shows a message, and
                // no request is sent.
                if (presenter.hasMore()) {
                    presenter.loadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshList();
            }
        });
    }

    @Override
    public void setTvCommunity(String c) {
        binding.tvCommunity.setText(c);
    }

    @Override
    public void getAddWaresList(List<Ys7Bean> list) {
        adapter.addDevices(list);
    }

    @Override
    public void getWaresList(List<Ys7Bean> list) {
        adapter.setDevices(list);
    }


    @Override
    public void loadYs7Info(String communityID, String houseID, int pageIndex, int pageSize) {

        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onRawResponse(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int PageCount = jsonObject.getInt("PageCount");
                    Gson gson = new Gson();
                    // getString returns the "data" value as text, which Gson then parses into the
                    // device list. A missing "PageCount" or "data" raises JSONException, which
                    // only shows a toast and leaves the list as it was.
                    List<Ys7Bean> Ys7List = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<Ys7Bean>>() {
                    }.getType());

                    presenter.onWaresLoaded(Ys7List, PageCount);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable t, boolean isOnFailure, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                // Both animations are stopped on every completion, success or failure, because the
                // same request serves pull-to-refresh and load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        };

        addRequest(new CommunityApi().getYs7DeviceList(communityID, houseID, pageIndex, pageSize), callback);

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
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }
}
