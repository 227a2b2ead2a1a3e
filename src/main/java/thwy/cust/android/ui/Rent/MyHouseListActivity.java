/*
 * Shows two paged lists of the user's entries, a Zz list and a Sy list, in separate RecyclerViews
 * switched by two tabs. onCreate binds the layout and then creates and starts a RentListPresenter,
 * which drives the screen through this view's methods. The presenter asks for pages through
 * loadMyZzList or loadMySyList. Their callbacks parse each JSON response into beans plus a
 * PageCount and hand the result back to onResidentialLoaded or onCommercialLoaded. Methods named
 * getWares... replace an adapter's contents, and getaddWares... append to them. Pull-to-refresh,
 * load-more and onResume all go to the presenter, and item taps open RentDetailActivity through
 * toRentDetailActivity.
 */
package thwy.cust.android.ui.Rent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import app.presenter2.RentListPresenter;

import com.google.gson.reflect.TypeToken;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.adapter.HouseListAdapter;
import app.adapter.RentListAdapter;

import app.databinding.ActivityRentMyBinding;

import app.community.CommunityApi;

import callback.RequestCallback;

import contract.MyRentListContract;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class MyHouseListActivity extends BaseActivity implements HouseListAdapter.OnItemClickListener, RentListAdapter.OnItemClickListener, MyRentListContract.MyRentListView {
    private ActivityRentMyBinding binding;
    /**
     * Both adapters are created in initRecycleView, and the list-delivery methods dereference
     * them, so initRecycleView must run before any page is delivered.
     */
    private HouseListAdapter syAdapter;
    private RentListAdapter zzAdapter;
    private MyRentListContract.MyRentListPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_my);
        // The binding is set before the presenter is created and started, so its first view
        // callbacks can reach the views.
        presenter = new RentListPresenter(this);
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this,20), (int) DensityUtil.dp2px(this,20));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initSmart() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A load-more gesture asks for another page only when the presenter reports more
                // data.
                if(presenter.hasMoreData()){
                    presenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh only resets paging in the presenter. The refresh indicator is stopped
                // later by a request's onFinish or by smartfinish.
                presenter.resetPaging();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void toRentDetailActivity(ZzBean zzBean, String msg) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RentDetailActivity.class);
        // The detail screen gets the bean's id, gjr and gjdh, plus delete set to true. isSy set to
        // false marks this as a Zz item, and msg is passed under the "url" key.
        intent.putExtra("houseId", zzBean.getId());
        intent.putExtra("gjr", zzBean.getGjr());
        intent.putExtra("gjdh", zzBean.getGjdh());
        intent.putExtra("delete", true);
        intent.putExtra("isSy", false);
        intent.putExtra("url", msg);
        startActivity(intent);
    }

    @Override
    public void toRentDetailActivity(SyBean syBean, String msg) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RentDetailActivity.class);
        intent.putExtra("houseId", syBean.getId());
        intent.putExtra("gjr", syBean.getGjr());
        intent.putExtra("gjdh", syBean.getGjdh());
        intent.putExtra("delete", true);
        // The same extras as the Zz overload, except that isSy is true, which is the only
        // difference the detail screen receives.
        intent.putExtra("isSy", true);
        intent.putExtra("url", msg);
        startActivity(intent);
    }

    @Override
    public void smartfinish() {
        // Both indicators are stopped because this method is not told whether a refresh or a
        // load-more was running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getaddWaresZzList(List<ZzBean> data) {
        zzAdapter.addItems(data);
    }

    @Override
    public void getWaresZzList(List<ZzBean> data) {
        //判断是否需要显示暂无内容
        if (data == null || data.size() == 0) {
            // viewEmpty is shared by both lists, so whichever list was delivered last decides its
            // visibility. For example, an empty Sy page shows it even if the Zz list has items.
            binding.viewEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.viewEmpty.setVisibility(View.GONE);
        }
        zzAdapter.setItems(data);
    }

    @Override
    public void getaddWaresSyList(List<SyBean> data) {
        syAdapter.addItems(data);
    }

    @Override
    public void getWaresSyList(List<SyBean> data) {
        //判断是否需要显示暂无内容
        if (data == null || data.size() == 0) {
            binding.viewEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.viewEmpty.setVisibility(View.GONE);
        }
        syAdapter.setItems(data);
    }

    @Override
    public void initRecycleView() {
        // 商业
        syAdapter = new HouseListAdapter(this, this);
        // Both lists use a vertical, non-reversed LinearLayoutManager, and this activity serves as
        // the item-click listener for each adapter.
        binding.rvSy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvSy.setAdapter(syAdapter);
        // 住宅
       zzAdapter = new RentListAdapter(MyHouseListActivity.this, MyHouseListActivity.this);
        binding.rvZz.setLayoutManager(new LinearLayoutManager(MyHouseListActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rvZz.setAdapter(zzAdapter);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab indexes passed to the presenter: 0 for tvRent and 1 for tvBuy. The presenter
                // then restyles the tabs and toggles the lists through the setter methods below.
                presenter.onTabSelected(0);
            }
        });
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onTabSelected(1);
            }
        });
    }

    @Override
    public void onclick(SyBean syBean) {
        presenter.openCommercialDetail(syBean);
    }

    @Override
    public void onclick(ZzBean zzBean) {
        presenter.openResidentialDetail(zzBean);
    }

    @Override
    public void loadMyZzList(String gjdh, int width, int height) {
        // The request from CommunityApi.getMyRentList is built from gjdh, width and height and
        // handed to addRequest together with this callback.
        addRequest(new CommunityApi().getMyRentList(gjdh, width, height), new RequestCallback() {
            @Override
            protected void onRawResponse(String result) {
                try {
                    // If the body is not valid JSON or lacks PageCount or data, a message is
                    // shown and the presenter receives nothing for this page.
                    JSONObject jo = new JSONObject(result);
                    // PageCount is read as an int and passed with the parsed list to
                    // onResidentialLoaded.
                    int pageNum = jo.getInt("PageCount");
                    // The anonymous TypeToken subclass keeps the generic List<ZzBean> type at
                    // runtime, so Gson builds a list of ZzBean instead of untyped maps.
                    List<ZzBean> zzList=new Gson().fromJson(jo.getString("data"), new TypeToken<List<ZzBean>>(){}.getType());
                    presenter.onResidentialLoaded(zzList,pageNum);
                } catch (JSONException e) {
                    MyHouseListActivity.this.showMsg("数据解析失败");
                }
            }

            @Override
            protected void onStart() {

            }
            @Override
            protected void onFailure(Throwable e,boolean netWork, String msg) {
                MyHouseListActivity.this.showMsg(msg);
            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped after the request, because the same loader serves
                // both refresh and load-more.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

        });
    }

    @Override
    public void loadMySyList(String gjdh, int width, int height) {
        // Mirrors loadMyZzList but calls getMySaleList, parses SyBean items and reports them to
        // onCommercialLoaded. A parse error only shows the message, and the presenter gets nothing
        // for that page.
        addRequest(new CommunityApi().getMySaleList(gjdh, width, height), new RequestCallback() {
            @Override
            protected void onRawResponse(String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    int pageNum = jo.getInt("PageCount");
                    List<SyBean> syList=new Gson().fromJson(jo.getString("data"), new TypeToken<List<SyBean>>(){}.getType());
                    presenter.onCommercialLoaded(syList,pageNum);
                } catch (JSONException e) {
                    MyHouseListActivity.this.showMsg("数据解析失败");
                }
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFailure(Throwable e,boolean netWork, String msg) {
                MyHouseListActivity.this.showMsg(msg);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void setTvRentTextColor(int id) {
        // These setters take resource ids and resolve them through ContextCompat, so the presenter
        // must pass R.color or R.drawable ids, not color values.
        binding.tvRent.setTextColor(ContextCompat.getColor(this,id));
    }

    @Override
    public void setTvRentBackground(int id) {
        binding.tvRent.setBackground(ContextCompat.getDrawable(this,id));
    }

    @Override
    public void setTvBuyTextColor(int id) {
        binding.tvBuy.setTextColor(ContextCompat.getColor(this,id));
    }

    @Override
    public void setTvBuyBackground(int id) {
        binding.tvBuy.setBackground(ContextCompat.getDrawable(this,id));
    }

    @Override
    public void setRvZzVisible(int visibility) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        binding.rvZz.setVisibility(visibility);
    }

    @Override
    public void setRvSyVisible(int visibility) {
        binding.rvSy.setVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return, for example after coming back from
        // the detail screen, so the lists reload each time.
        presenter.refresh();
    }

    @Override
    public void exit() {
        finish();
    }
}
