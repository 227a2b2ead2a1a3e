/*
 * Shows a paged list of sale listings under a four-tab drop-down filter menu, backed by a
 * presenter that keeps the filter values and paging state. onCreate binds the layout and starts
 * the presenter. initDropDownMenuView builds the filter panels and also creates the refresh
 * layout, empty view and RecyclerView, so it must run before initListView and initSmart, which use
 * those views. Each filter choice is stored through a presenter setter, followed by resetPaging
 * and loadList. loadSyList fetches one page and passes the parsed rows and page count to
 * presenter.onListLoaded. getWaresList replaces the shown rows and getaddWaresList appends them.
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

import com.google.gson.reflect.TypeToken;

import app.adapter.AreaAdapter;
import app.adapter.HouseListAdapter;
import app.adapter.JyztAdapter;
import app.adapter.MjSpinnerAdapter;
import app.adapter.PriceAdapter;
import app.adapter.QyAdapter;
import app.adapter.SplxAdapter;

import app.databinding.ActivitySyspcsListBinding;

import app.community.CommunityApi;

import app.presenter2.ShopListPresenter;

import callback.RequestCallback;

import contract.CommercialListContract;

import util.DensityUtil;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * Acts as the contract's view and as the item-click listener of the list adapter, so both
 * presenter callbacks and row taps arrive here.
 */
public class SyCsListActivity extends BaseActivity implements HouseListAdapter.OnItemClickListener, CommercialListContract.CommercialListView {
      private ActivitySyspcsListBinding binding;
    /**
     * These three views are not in the bound layout; initDropDownMenuView creates them in code, so
     * they stay null until it has run.
     */
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private DropDownMenu dropDownMenu;
    private HouseListAdapter waresAdapter;
    private CommercialListContract.CommercialListPresenter presenter;

    /**
     * The filter adapters start empty and are filled by loadSyArgs; areaAdapter is replaced each
     * time a region is tapped in the left list.
     */
    private PriceAdapter priceAdapter;
    private AreaAdapter areaAdapter;
    private QyAdapter cityAdapter;
    private JyztAdapter jyztAdapter;
    private MjSpinnerAdapter areaSizeAdapter;
    private SplxAdapter splxAdapter;
    /**
     * The order must match popupViews: index 0 to 2 restore a tab's default text when a panel's
     * first row is picked.
     */
    private   final String[] tabTitles = new String[]{"区域", "售价", "面积", "更多"};
    private final List<View> popupViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syspcs_list);
        // The presenter gets this view, and start is called only after the binding exists, so
        // binding.dropDownMenu can be read during setup.
        presenter = new ShopListPresenter(this);
        presenter.start();
    }

    @Override
    public void initDropDownMenuView() {
        dropDownMenu = binding.dropDownMenu;
        // The region panel is two lists side by side: regions on the left and the chosen region's
        // areas on the right.
        final View cityLayoutView = getLayoutInflater().inflate(R.layout.custom_city_layout, null);
        final ListView leftCityListView = cityLayoutView.findViewById(R.id.left_city);
        final ListView rightCityListView = cityLayoutView.findViewById(R.id.right_city);
        leftCityListView.setDividerHeight(0);
        cityAdapter = new QyAdapter(this);
        leftCityListView.setAdapter(cityAdapter);
        // A region tap only highlights it and fills the right list; no reload happens until an
        // area is picked.
        leftCityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                cityAdapter.setSelectedPosition(index);
                rightCityListView.setVisibility(View.VISIBLE);
                rightCityListView.setDividerHeight(0);
                // A new AreaAdapter is made on each region tap, so the highlighted area from an
                // earlier region is dropped.
                areaAdapter = new AreaAdapter(SyCsListActivity.this, ((QyBean) cityAdapter.getItem(index)).getAreas());
                rightCityListView.setAdapter(areaAdapter);
            }
        });
        rightCityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                areaAdapter.setSelectedPosition(index);
                // Row 0 is shown as the plain tab title "区域", yet its id is still sent to the
                // presenter below, so the first row acts as the "all" choice.
                dropDownMenu.setTabText(index == 0 ? tabTitles[0] : ((Area) areaAdapter.getItem(index)).getName());
                dropDownMenu.closeMenu();
                // Paging is reset before the new filter is stored and the list loaded, so results
                // start again from the first page.
                presenter.resetPaging();
                presenter.setAreaId(((Area) areaAdapter.getItem(index)).getId());
                presenter.loadList();
            }
        });
        // The price and size panels are plain ListViews built in code; their tap handlers are
        // attached after popupViews is filled.
        final ListView priceListView = new ListView(this);
        priceListView.setDividerHeight(0);
        priceAdapter = new PriceAdapter(this);
        priceListView.setAdapter(priceAdapter);

        final ListView areaSizeListView = new ListView(this);
        areaSizeListView.setDividerHeight(0);
        areaSizeAdapter = new MjSpinnerAdapter(this);
        areaSizeListView.setAdapter(areaSizeAdapter);


        //init gridview
        final View gvultContent = getLayoutInflater().inflate(R.layout.custom_sy_layout, null);
        GridView gvType = gvultContent.findViewById(R.id.gv_jyzt);
        jyztAdapter = new JyztAdapter(this);
        gvType.setAdapter(jyztAdapter);

        GridView gvPrice = gvultContent.findViewById(R.id.gv_splx);
        splxAdapter = new SplxAdapter(this);
        gvPrice.setAdapter(splxAdapter);

        final TextView confirmResult = (TextView) gvultContent.findViewById(R.id.ok);// 确定
        final TextView resetResult = (TextView) gvultContent.findViewById(R.id.cancel);//重置

        // Confirm closes the menu and reloads from the first page with whatever grid values are
        // currently stored.
        confirmResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                presenter.loadList();
            }
        });

        // Reset clears both grid highlights (-1 means no selection) and empties the stored values,
        // but it neither reloads nor closes the menu; the list changes only after confirm.
        resetResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jyztAdapter.setSelectedPosition(-1);
                splxAdapter.setSelectedPosition(-1);
                presenter.setFloorId("");
                presenter.setKeyword("");
            }
        });


        //init popupViews
        popupViews.add(cityLayoutView);
        popupViews.add(priceListView);
        popupViews.add(areaSizeListView);
        popupViews.add(gvultContent);

        //add item click event
        priceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceAdapter.setSelectedPosition(position);
                // Picking row 0 shows the tab title "售价"; any other row shows its price text, and
                // its id is stored through setTypeId.
                dropDownMenu.setTabText(position == 0 ? tabTitles[1] : ((PriceBean) priceAdapter.getItem(position)).getPrice());
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                presenter.setTypeId(((PriceBean) priceAdapter.getItem(position)).getId() + "");
                presenter.loadList();
            }
        });
        areaSizeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaSizeAdapter.setSelectedPosition(position);
                // The size panel's row id is stored through setPriceRange, and row 0 restores the
                // tab title "面积".
                dropDownMenu.setTabText(position == 0 ? tabTitles[2] : ((MjBean) areaSizeAdapter.getItem(position)).getMj());
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                presenter.setPriceRange(((MjBean) areaSizeAdapter.getItem(position)).getId() + "");
                presenter.loadList();
            }
        });

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jyztAdapter.setSelectedPosition(position);
                // The chosen grid item's id is kept as the floor id; it only takes effect on
                // confirm.
                presenter.setFloorId(((JyztBean) jyztAdapter.getItem(position)).getId() + "");
            }
        });

        gvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                splxAdapter.setSelectedPosition(position);
                // The second grid's id is kept as the keyword; it is sent only on the next
                // confirm.
                presenter.setKeyword(((SplxBean) splxAdapter.getItem(position)).getId() + "");

            }
        });

        // Content under the menu is refresh layout, then a vertical LinearLayout, then the empty
        // view and the RecyclerView. Both fill the parent, and getWaresList shows only one of them
        // at a time.
        refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        refreshLayout.addView(layout);

        emptyView = new LinearLayout(this);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyView.setVisibility(View.GONE);
        final TextView tvEmpty = new TextView(this);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp, so the gap above the empty text varies with screen
        // density.
        layoutParams1.setMargins(0, 80, 0, 0);
        tvEmpty.setLayoutParams(layoutParams1);

        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.no_data), null, null);
        tvEmpty.setGravity(Gravity.CENTER_HORIZONTAL);
        tvEmpty.setText("暂无数据~");
        emptyView.addView(tvEmpty);
        layout.addView(emptyView);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(recyclerView);

        // The menu takes the tab titles, one panel per tab, and the content view shown below the
        // tabs.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, refreshLayout);
    }

    @Override
    public void initTitleBar() {

        // setCompoundDrawables draws nothing unless bounds are set, so the back icon is sized here
        // to a 20dp square.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListView() {
        // Relies on recyclerView having been created by initDropDownMenuView; the adapter reports
        // row taps back to this activity's onclick.
        waresAdapter = new HouseListAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(waresAdapter);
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
        // Load-more asks the presenter for the next page only when it reports more pages;
        // pull-to-refresh is left entirely to presenter.refresh.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (presenter.checkHasMore()) presenter.loadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<SyBean> bean) {
        // Appends a further page with no empty-view check, since the first page already decided
        // which view shows.
        waresAdapter.addItems(bean);
    }

    @Override
    public void getWaresList(List<SyBean> bean) {
        // A null or empty result shows the empty view in place of the list; the list still passes
        // that value on to setItems.
        if (bean == null || bean.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        waresAdapter.setItems(bean);
    }

    @Override
    public void loadSyArgs() {
        // Fetches the filter options once; a progress indicator is shown from start to finish of
        // the request.
        addRequest(new CommunityApi().getSaleArgs(), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object response) {
                super.onData(success, response);
                if (success) {
                    // A single parsed response fills all five filter adapters: price, size,
                    // region, and the two grids.
                    RentArgsBean bean = new Gson().fromJson(response.toString(), RentArgsBean.class);
                    priceAdapter.setItems(bean.getPrice());
                    areaSizeAdapter.setItems(bean.getMj());
                    cityAdapter.setItems(bean.getQy());
                    jyztAdapter.setJyztList(bean.getJyzt());
                    splxAdapter.setItems(bean.getSplx());
                } else {
                    // On failure the response object itself is shown as the message text.
                    showMsg(response.toString());
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void loadSyList(String areaId, String typeId, String priceRange, String floorId, String keyWord, int pageIndex, int pageSize) {
        // The filter values and paging come from the presenter; the constant "2" is passed through
        // unchanged.
        addRequest(new CommunityApi().getSaleList(areaId, typeId, priceRange, floorId, keyWord, "2", pageIndex, pageSize), new RequestCallback() {
            @Override
            protected void onRawResponse(String response) {
                try {
                    // The raw body is expected to have an integer "PageCount" and a "data" array
                    // of listings. For example, PageCount 3 with 10 rows passes those 10 rows and
                    // 3 to the presenter.
                    JSONObject jsonObject = new JSONObject(response);
                    int pagecount = jsonObject.getInt("PageCount");
                    List<SyBean> listData = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<SyBean>>() {
                    }.getType());
                    presenter.onListLoaded(listData, pagecount);
                } catch (JSONException e) {
                    // A missing key or malformed JSON becomes a toast, and the presenter is not
                    // told about the page.
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
                // Both animations are stopped because this one request serves refresh, filter
                // reloads and load-more alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void smartfinish() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void toRentDetailActivity(SyBean item, String url) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses a detail screen that is already on top instead of stacking another
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RentDetailActivity.class);
        intent.putExtra("houseId", item.getId());
        intent.putExtra("gjr", item.getGjr());
        intent.putExtra("gjdh", item.getGjdh());
        //删除按钮
        intent.putExtra("delete", false);
        //出售详情
        intent.putExtra("isSy", true);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onclick(SyBean bean) {
        // Row taps go through the presenter, which supplies the url that toRentDetailActivity
        // needs and this class does not compute.
        presenter.openDetail(bean);
    }
}
