/*
 * Lists a user's collected items with pull-to-refresh and paging, and lets the user open or remove
 * one. onCreate builds the binding, creates a CollectionListPresenter with this activity as its
 * view and calls initView; the other view methods are StoreUpView callbacks invoked from outside
 * this class. A page load arrives as raw JSON, which is split into a page count and an item list
 * for presenter.onLoaded. Row taps and cancel buttons from StoreupAdapter reach shopClick and
 * cancelClick, which forward the item to the presenter.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.google.gson.Gson;

import java.util.List;

import app.shop.adapter.StoreupAdapter;
import app.databinding.StoreUpBinding;
import app.community.CommunityApi;
import app.shop.presenter.CollectionListPresenter;
import app.shop.view.StoreUpView;
import callback.RequestCallback;
import com.google.gson.reflect.TypeToken;
import shop.contract.StoreupContract;
import util.DensityUtil;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.MyStoreupBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/**
 * 我的关注
 */

public class MyStoreUpActivity extends BaseActivity implements StoreupAdapter.StoreupListener, StoreUpView {
    private StoreUpBinding binding;
    private StoreupAdapter adapter;
    private StoreupContract presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_storeup);
        presenter=new CollectionListPresenter(this);
        presenter.initView();
    }

    @Override
    public void initTitleBar() {
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public void initListView() {
        // The RecyclerView gets a vertical LinearLayoutManager so that items stack top to bottom.
        adapter =new StoreupAdapter(this,this);
        binding.rvStoreUp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvStoreUp.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initSmart() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pull-up asks for another page only while the presenter reports that more exist;
                // otherwise nothing is requested here.
                if (presenter.hasMore()){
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
    public void smartFinish() {
        // Ends both animations because either gesture may be running.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void loadStoreUpList(String userId, int pageIndex, int pageSize) {
        // Reads the raw body because both PageCount and data are taken from the same top-level
        // JSON object.
        addRequest(new CommunityApi().getResourcesCollection(userId, pageIndex, pageSize), new RequestCallback() {
            @Override
            protected void onRawResponse(String raw) {
                try {
                    JSONObject jb =new JSONObject(raw);
                    int pageCount = jb.getInt("PageCount");
                    // getString returns the data array as text, which Gson then parses into
                    // MyStoreupBean items. For example, {"PageCount":3,"data":[...]} yields
                    // pageCount 3 and the parsed list.
                    String data = jb.getString("data");

                    Gson g_son =new Gson();
                    List<MyStoreupBean> list = g_son.fromJson(data, new TypeToken<List<MyStoreupBean>>() {}.getType());
                    presenter.onLoaded(list,pageCount);
                } catch (JSONException e) {
                    // A body lacking PageCount or data ends here with a toast, and the presenter
                    // is never called.
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
                // Runs after every outcome, so the spinners stop even when parsing failed.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void setWaresList(List<MyStoreupBean> list) {
        // Null or empty hides the list and shows the placeholder; the adapter still receives the
        // list either way.
        if (list==null || list.size()==0){
            binding.llNoContent.setVisibility(View.VISIBLE);
            binding.rvStoreUp.setVisibility(View.GONE);
        }else {
            binding.llNoContent.setVisibility(View.GONE);
            binding.rvStoreUp.setVisibility(View.VISIBLE);
        }
        adapter.setItems(list);
    }

    @Override
    public void setAddWaresList(List<MyStoreupBean> list) {
        adapter.addItems(list);
    }

    @Override
    public void toMyWebViewActivity(String shopId) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(MyStoreUpActivity.this, MyWebViewActivity.class);
        intent.putExtra("GoodsID", shopId);
        startActivity(intent);
    }

    @Override
    public void deleteCollection(String id) {
        // On success the list is reloaded from the start via presenter.initView. The returned data
        // text is shown as the message for both success and refusal.
        addRequest(new CommunityApi().deleteResourcesCollection(id), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success){
                    presenter.initView();
                }
                showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Receives the whole MyStoreupBean despite the parameter name, and leaves the handling to the
     * presenter.
     */
    @Override
    public void shopClick(MyStoreupBean shopId) {
        presenter.onItemClick(shopId);
    }

    @Override
    public void cancelClick(MyStoreupBean shopId) {
        presenter.onDelete(shopId);
    }
}
