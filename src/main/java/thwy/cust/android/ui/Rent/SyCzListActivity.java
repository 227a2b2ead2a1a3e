/*
 * Shows a filterable, paged list of SyBean items: a four-tab drop-down menu collects filters, a
 * pull-to-refresh RecyclerView shows the results, and tapping an item opens a detail screen. The
 * activity is the view side of CommercialFilterContract, and SyListPresenter holds the filter and
 * paging state. This class only builds widgets, runs CommunityApi requests and hands parsed
 * results back through presenter.onListLoaded. Most filter picks follow the same order: set the
 * filter on the presenter, call resetPaging, then loadList. initDropDownMenuView must run before
 * initListView and initSmart, because it creates the RecyclerView and SmartRefreshLayout they use.
 */
package thwy.cust.android.ui.Rent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yyydjk.library.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.AreaAdapter;
import app.adapter.JyztAdapter;
import app.adapter.MjSpinnerAdapter;
import app.adapter.PriceAdapter;
import app.adapter.QyAdapter;
import app.adapter.SplxAdapter;
import app.adapter.HouseListAdapter;

import app.databinding.ActivitySyspczListBinding;

import app.community.CommunityApi;

import contract.CommercialFilterContract;

import app.presenter2.SyListPresenter;

import util.DensityUtil;
import util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import callback.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.MjBean;
import thwy.cust.android.bean.Rent.PriceBean;
import thwy.cust.android.bean.Rent.QyBean;
import thwy.cust.android.bean.Rent.RentArgsBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * One instance serves as both the contract view and the adapter's item-click listener, so
 * initListView passes this twice to HouseListAdapter.
 */
public class SyCzListActivity extends BaseActivity implements HouseListAdapter.OnItemClickListener, CommercialFilterContract.CommercialFilterView {

   /**
    * Set in onCreate before the presenter exists; supplies the drop-down menu and the title bar's
    * back button.
    */
   private ActivitySyspczListBinding binding;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    /**
     * Stays null until initListView runs, so getWaresList or getaddWaresList must not be called
     * before then.
     */
    private HouseListAdapter waresAdapter;

    private DropDownMenu dropDownMenu;
    private QyAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private PriceAdapter priceAdapter;
    private MjSpinnerAdapter mjAdapter;
    private JyztAdapter jyztAdapter;
    private SplxAdapter splxAdapter;

    /**
     * Tab labels in popup order; a tab goes back to its label here when row 0 of its menu is
     * picked.
     */
    private final String[] tabTitles = {"区域", "价格", "面积", "更多"};
    private final List<View> popupViews = new ArrayList<>();

    private CommercialFilterContract.CommercialFilterPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // The content view is bound before the presenter is built and started, so binding is ready
        // for any view callback made during start.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syspcz_list);
        presenter = new SyListPresenter(this);
        presenter.start();
    }

    //初始化下拉菜单
    @Override
    public void initDropDownMenuView() {
        dropDownMenu = binding.dropDownMenu;
        //城市-区域筛选菜单
        final View cityView = getLayoutInflater().inflate(R.layout.custom_city_layout, null);
        final ListView leftCityView = (ListView) cityView.findViewById(R.id.left_city);
        final ListView rightCityView = (ListView) cityView.findViewById(R.id.right_city);
        leftCityView.setDividerHeight(0);
        cityAdapter = new QyAdapter(this);
        leftCityView.setAdapter(cityAdapter);
        leftCityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new AreaAdapter is built from the chosen QyBean's areas on every left-row
                // click, which drops any earlier area selection.
                cityAdapter.setSelectedPosition(position);
                rightCityView.setVisibility(View.VISIBLE);
                rightCityView.setDividerHeight(0);
                areaAdapter = new AreaAdapter(SyCzListActivity.this, ((QyBean) cityAdapter.getItem(position)).getAreas());
                rightCityView.setAdapter(areaAdapter);
            }
        });
        rightCityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                areaAdapter.setSelectedPosition(position);
                // Row 0 restores the default "区域" label; any other row puts the chosen area's name
                // on the tab.
                dropDownMenu.setTabText(position == 0 ? tabTitles[0] : ((Area) areaAdapter.getItem(position)).getName());
                dropDownMenu.closeMenu();

                // Paging is reset before loading so the new filter starts from the first page
                // instead of adding to the old results.
                presenter.resetPaging();
                // Row 0 also sends its own id; no special empty value is put in its place here.
                presenter.setAreaId(((Area) areaAdapter.getItem(position)).getId());
                presenter.loadList();
            }
        });

        //价格
        final ListView priceView = new ListView(this);
        priceView.setDividerHeight(0);
        priceAdapter = new PriceAdapter(this);
        priceView.setAdapter(priceAdapter);

        //面积
        final ListView mjView = new ListView(this);
        mjView.setDividerHeight(0);
        mjAdapter = new MjSpinnerAdapter(this);
        mjView.setAdapter(mjAdapter);

        //更多
        final View syView = getLayoutInflater().inflate(R.layout.custom_sy_layout, null);
        GridView gvJyzt = (GridView) syView.findViewById(R.id.gv_jyzt);
        jyztAdapter = new JyztAdapter(this);
        gvJyzt.setAdapter(jyztAdapter);

        GridView gvSplx = (GridView) syView.findViewById(R.id.gv_splx);
        splxAdapter = new SplxAdapter(this);
        gvSplx.setAdapter(splxAdapter);

        TextView ok = (TextView) syView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ok is the only place that reloads with the grid picks: it closes the menu,
                // resets paging and loads.
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                presenter.loadList();
            }
        });

        TextView cancel = (TextView) syView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position of -1 clears both grid highlights, and empty strings clear the
                // matching presenter filters; the list is not reloaded until ok or another tab
                // pick.
                jyztAdapter.setSelectedPosition(-1);
                splxAdapter.setSelectedPosition(-1);
                presenter.setFloorId("");
                presenter.setKeyword("");
            }
        });

        // Added in the same order as tabTitles, which goes with this list into setDropDownMenu, so
        // each popup lines up with its title by index.
        popupViews.add(cityView);
        popupViews.add(priceView);
        popupViews.add(mjView);
        popupViews.add(syView);

        priceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(position == 0 ? tabTitles[1] : ((PriceBean) priceAdapter.getItem(position)).getPrice());
                dropDownMenu.closeMenu();

                presenter.resetPaging();
                // The price row's id goes to setTypeId; the + "" turns it into a String whatever
                // its type.
                presenter.setTypeId(((PriceBean) priceAdapter.getItem(position)).getId() + "");
                presenter.loadList();
            }
        });

        mjView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mjAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(position == 0 ? tabTitles[2] : ((MjBean) mjAdapter.getItem(position)).getMj());
                dropDownMenu.closeMenu();

                presenter.resetPaging();
                // The area-size row's id goes to setPriceRange, again as a String.
                presenter.setPriceRange(((MjBean) mjAdapter.getItem(position)).getId()+"");
                presenter.loadList();
            }
        });

        gvJyzt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a grid item only stores the filter; no request is sent until ok is
                // pressed.
                jyztAdapter.setSelectedPosition(position);

                presenter.setFloorId(((JyztBean) jyztAdapter.getItem(position)).getId()+"");
            }
        });

        gvSplx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                splxAdapter.setSelectedPosition(position);

                presenter.setKeyword(((SplxBean) splxAdapter.getItem(position)).getId() + "");
            }
        });

        // init list view
        refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        refreshLayout.addView(mLinearLayout);

        emptyLayout = new LinearLayout(this);
        emptyLayout.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Starts hidden; getWaresList switches between this placeholder and the RecyclerView.
        emptyLayout.setVisibility(View.GONE);
        //添加暂无数据布局
        TextView tvEmpty = new TextView(this);
        FrameLayout.LayoutParams tvEmptyLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the 80 top offset is not scaled by screen density.
        tvEmptyLayoutParams.setMargins(0, 80, 0, 0);
        tvEmpty.setLayoutParams(tvEmptyLayoutParams);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.no_data), null, null);
        tvEmpty.setGravity(Gravity.CENTER_HORIZONTAL);
        tvEmpty.setText("暂无数据~");
        emptyLayout.addView(tvEmpty);
        mLinearLayout.addView(emptyLayout);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLinearLayout.addView(recyclerView);

        // The tab titles, their popups and the refresh container are installed together; the
        // refresh layout becomes the menu's content area.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, refreshLayout);
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to a 20dp
        // square first; otherwise the icon would not appear.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        waresAdapter = new HouseListAdapter(this, this);
        // A vertical LinearLayoutManager is set before the adapter, because a RecyclerView without
        // a layout manager does not lay out its items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(waresAdapter);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back button simply finishes the activity.
                finish();
            }
        });
    }

    @Override
    public void initSmart() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page only when the presenter reports more pages;
                // pull-to-refresh always goes to presenter.refresh.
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
    public void getaddWaresList(List<SyBean> mList) {
        // Appends a later page to the items already shown; getWaresList is the call that replaces
        // them.
        waresAdapter.addItems(mList);
    }

    @Override
    public void getWaresList(List<SyBean> mList) {
        // Null and empty lists both show the placeholder, for example after a filter that matches
        // nothing.
        if (mList == null || mList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // setItems is called even when mList is null, so the adapter gets that null as well.
        waresAdapter.setItems(mList);
    }

    @Override
    public void loadSyArgs() {
        // Fetches the option lists for all menus in one request and fills the five adapters; a
        // progress overlay shows from onRequestStart until onFinish.
        CommunityApi api = new CommunityApi();
        addRequest(api.getSaleArgs(), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {
                    String json = data.toString();
                    RentArgsBean bean = new Gson().fromJson(json, RentArgsBean.class);
                    // The price menu is filled from getCzPrice, and the left area list from getQy.
                    priceAdapter.setItems(bean.getCzPrice());
                    mjAdapter.setItems(bean.getMj());
                    cityAdapter.setItems(bean.getQy());
                    jyztAdapter.setJyztList(bean.getJyzt());
                    splxAdapter.setItems(bean.getSplx());
                } else {
                    // On an unsuccessful response, the response text itself is shown as the
                    // message.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }
        });
    }

    @Override
    public void loadSyList(String qyId, String pid, String fwType, String fwlx,
                          String priceRange, int page, int pageSize) {
        CommunityApi api = new CommunityApi();

        // The filter arguments and the paging values go straight to getSaleList, with a fixed "1"
        // between priceRange and page.
        addRequest(api.getSaleList(qyId, pid, fwType, fwlx, priceRange, "1", page, pageSize), new RequestCallback() {
            @Override
            protected void onRawResponse(String raw) {
                // The response is read raw: "PageCount" is the total, and "data" holds the item
                // array. If either is missing or the JSON is malformed, a message is shown,
                // the presenter is not told, and the list stays as it was.
                try {
                    JSONObject json = new JSONObject(raw);
                    int total = json.getInt("PageCount");
                    List<SyBean> data = new Gson().fromJson(json.getString("data"), new TypeToken<List<SyBean>>() {
                    }.getType());

                    presenter.onListLoaded(data, total);
                } catch (JSONException ignore) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(s);
            }

            @Override
            protected void onFinish() {
                // Both indicators are closed whichever gesture started the request, so neither
                // spinner keeps running after success, a parse error or a failure.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            // Left empty, so list loads show no progress overlay, unlike loadSyArgs.
            @Override
            protected void onRequestStart() {
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(SyCzListActivity.this, msg);
    }

    @Override
    public void smartfinish() {
        // Lets the presenter close both refresh indicators when it finishes a load without going
        // through a request callback.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void toRentDetailActivity(SyBean recyclebean, String url) {
        final Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses a RentDetailActivity that is already at the top of the
        // task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(SyCzListActivity.this, RentDetailActivity.class);
        intent.putExtra("houseId", recyclebean.getId());
        intent.putExtra("gjr",recyclebean.getGjr());
        intent.putExtra("gjdh",recyclebean.getGjdh());
        // delete is always false and isSy always true for items opened from this list; houseId,
        // gjr and gjdh come from the tapped item, and url is passed on unchanged.
        intent.putExtra("delete",false);
        intent.putExtra("isSy", true);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void exit() {
        // Lets the presenter close the screen.
        finish();
    }

    @Override
    public void onclick(SyBean ls) {
        // Item taps go to the presenter rather than starting the detail screen here;
        // toRentDetailActivity is the view method that opens it.
        presenter.openDetail(ls);
    }
}
