/*
 * Shows a paged list of rental listings under a four-tab drop-down filter bar, acting as the view
 * for a presenter that holds the chosen filter ids and the paging state. The init callbacks have
 * an order dependency: initDropDownMenuView creates refreshLayout and recyclerView, so it must run
 * before initListView and initSmart, which use them. Choosing a filter stores its id in the
 * presenter, resets paging and asks for a reload. The presenter then calls loadZzCsList, whose
 * parsed page goes back through presenter.onListLoaded. getWaresList replaces the rows and
 * getaddWaresList appends them.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yyydjk.library.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.AreaAdapter;
import app.adapter.FloorAdapter;
import app.adapter.FwlxAdapter;
import app.adapter.HxAdapter;
import app.adapter.MjListAdapter;
import app.adapter.PriceAdapter;
import app.adapter.QyAdapter;
import app.adapter.RentListAdapter;
import app.adapter.ZxcdAdapter;

import app.databinding.DropDownListBinding;

import app.community.CommunityApi;

import app.presenter2.RentListPresenterImpl;

import callback.RequestCallback;

import contract.RentListContract;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.FloorBean;
import thwy.cust.android.bean.Rent.FwlxBean;
import thwy.cust.android.bean.Rent.HxBean;
import thwy.cust.android.bean.Rent.MjBean;
import thwy.cust.android.bean.Rent.PriceBean;
import thwy.cust.android.bean.Rent.QyBean;
import thwy.cust.android.bean.Rent.RentArgsBean;
import thwy.cust.android.bean.Rent.ZxcdBean;
import thwy.cust.android.bean.Rent.ZzBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.MyGridView;

public class ZzCzListActivity extends BaseActivity implements RentListAdapter.OnItemClickListener, RentListContract.RentListView {

    /**
     * Set in onCreate before the presenter starts, because initDropDownMenuView and initTitleBar
     * read views from it.
     */
    private DropDownListBinding binding;

    private DropDownMenu dropDownMenu;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    /**
     * Holds the "no data" message; getWaresList keeps it and recyclerView mutually exclusive in
     * visibility.
     */
    private LinearLayout emptyView;

    private RentListContract.RentListPresenter presenter;

    private RentListAdapter waresAdapter;

    private AreaAdapter areaAdapter;

    private PriceAdapter priceAdapter;

    private HxAdapter houseTypeAdapter;

    private MjListAdapter sizeAdapter;

    private FloorAdapter floorAdapter;

    private ZxcdAdapter orientationAdapter;

    private FwlxAdapter serviceTypeAdapter;

    /**
     * Feeds the left column of the area popup; its selected item decides which areas the right
     * column lists.
     */
    private QyAdapter cityAdapter;

    /**
     * Default tab captions, in the same order as the views added to popupViews; choosing position
     * 0 in a single-choice popup puts the matching caption back on its tab.
     */
    private final String[] tabTitles = {"区域","租金","户型","更多"};

    /**
     * Popup contents handed to dropDownMenu; the index of each view must match its caption in
     * tabTitles.
     */
    private final List<View> popupViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must be assigned before presenter.start() so that any init callback it
        // triggers finds the views ready.
        super.onCreate(savedInstanceState);

        initStatusBar(false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zzcz_list);

        presenter = new RentListPresenterImpl(this);

        presenter.start();
    }



    /**
     * Builds the four popups (area, rent, house type, more), each with its adapter and click
     * handlers, then builds the content area. Adapters start empty here and are filled later by
     * loadZzCsArgs.
     */
    @Override
    public void initDropDownMenuView() {

        dropDownMenu = binding.dropDownMenu;

        // 区域
        final View cityinquires = getLayoutInflater().inflate(R.layout.custom_city_layout, null);

        // The area popup is two columns: the left lists cities and the right lists areas of the
        // tapped city.
        final ListView left_lv = cityinquires.findViewById(R.id.left_city);

        final ListView right_lv = cityinquires.findViewById(R.id.right_city);

        left_lv.setDividerHeight(0);

        cityAdapter = new QyAdapter(this);

        left_lv.setAdapter(cityAdapter);

        left_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                cityAdapter.setSelectedPosition(position);

                right_lv.setVisibility(View.VISIBLE);

                right_lv.setDividerHeight(0);

                // A new AreaAdapter is created on every city tap, so an area selected under
                // another city does not carry over.
                areaAdapter = new AreaAdapter(ZzCzListActivity.this, ((QyBean) cityAdapter.getItem(position)).getAreas());

                right_lv.setAdapter(areaAdapter);

            }
        });

        right_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // areaAdapter is never null here, because the right list only gets items after a
                // left-column tap has created its adapter.
                areaAdapter.setSelectedPosition(position);

                // Position 0 shows the default caption rather than the item name, but the id of
                // item 0 is still sent to the presenter below.
                dropDownMenu.setTabText(position == 0 ? tabTitles[0] : ((Area) areaAdapter.getItem(position)).getName());

                dropDownMenu.closeMenu();

                // Paging is reset before the new filter is stored and loaded, so the filtered
                // query starts from the first page.
                presenter.resetPaging();

                presenter.setAreaId(((Area) areaAdapter.getItem(position)).getId());

                presenter.loadList();
            }
        });

        // 租金
        final ListView priceListView = new ListView(this);

        priceListView.setDividerHeight(0);

        priceAdapter = new PriceAdapter(this);

        priceListView.setAdapter(priceAdapter);

        // 户型
        final ListView houseTypeListView = new ListView(this);

        houseTypeListView.setDividerHeight(0);

        houseTypeAdapter = new HxAdapter(this);

        houseTypeListView.setAdapter(houseTypeAdapter);

        // 更多
        final View zz_layout = getLayoutInflater().inflate(R.layout.custom_zz_layout, null);

        // The "more" panel holds four grids whose taps only store ids in the presenter; nothing
        // reloads until the ok button is pressed.
        final MyGridView mj_gv = zz_layout.findViewById(R.id.gv_mj);
        sizeAdapter = new MjListAdapter(this);
        mj_gv.setAdapter(sizeAdapter);

        final MyGridView floor_gv = zz_layout.findViewById(R.id.gv_floor);
        floorAdapter = new FloorAdapter(this);
        floor_gv.setAdapter(floorAdapter);

        final MyGridView zxcd_gv = zz_layout.findViewById(R.id.gv_zxcd);
        orientationAdapter = new ZxcdAdapter(this);
        zxcd_gv.setAdapter(orientationAdapter);

        final MyGridView fwlx_gv = zz_layout.findViewById(R.id.gv_fwlx);
        serviceTypeAdapter = new FwlxAdapter(this);
        fwlx_gv.setAdapter(serviceTypeAdapter);

        final TextView ok = zz_layout.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies all ids stored from the four grids in one reload from the first page.
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                presenter.loadList();
            }
        });

        final TextView cancel = zz_layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index -1 clears each grid's highlight, and each matching presenter id is set to
                // an empty string. The menu stays open and no reload happens until ok is pressed.
                sizeAdapter.setSelectedPosition(-1);
                floorAdapter.setSelectedPosition(-1);
                orientationAdapter.setSelectedPosition(-1);
                serviceTypeAdapter.setSelectedPosition(-1);
                presenter.setDecorationId("");
                presenter.setFloorId("");
                presenter.setLiftId("");
                presenter.setServiceTypeId("");
            }
        });

        popupViews.add(cityinquires);
        popupViews.add(priceListView);
        popupViews.add(houseTypeListView);
        popupViews.add(zz_layout);

        priceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceAdapter.setSelectedPosition(position);
                // The tab shows the item's price text unless the first item is picked, which
                // restores the "租金" caption.
                dropDownMenu.setTabText(position == 0 ? tabTitles[1] : ((PriceBean) priceAdapter.getItem(position)).getPrice());
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                // The id is joined with an empty string, so the presenter receives its string form
                // whatever type getId returns.
                presenter.setPriceRange(((PriceBean) priceAdapter.getItem(position)).getId()+"");
                presenter.loadList();
            }
        });

        houseTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houseTypeAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(position == 0 ? tabTitles[2] : ((HxBean) houseTypeAdapter.getItem(position)).getHx());
                dropDownMenu.closeMenu();
                presenter.resetPaging();
                presenter.setHouseTypeId(((HxBean) houseTypeAdapter.getItem(position)).getId()+"");
                presenter.loadList();
            }
        });

        mj_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sizeAdapter.setSelectedPosition(position);
                // The size grid's id goes to setDecorationId, matching the cancel handler, which
                // clears both together.
                presenter.setDecorationId(((MjBean) sizeAdapter.getItem(position)).getId()+"");
            }
        });

        floor_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                floorAdapter.setSelectedPosition(position);
                presenter.setFloorId(((FloorBean) floorAdapter.getItem(position)).getId()+"");
            }
        });

        zxcd_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                orientationAdapter.setSelectedPosition(position);
                // The ZxcdAdapter grid's id goes to setLiftId.
                presenter.setLiftId(((ZxcdBean) orientationAdapter.getItem(position)).getId()+"");
            }
        });

        fwlx_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                serviceTypeAdapter.setSelectedPosition(position);
                presenter.setServiceTypeId(((FwlxBean) serviceTypeAdapter.getItem(position)).getId()+"");
            }
        });

        // The content below the tabs is built in code: a refresh layout wrapping a vertical
        // LinearLayout that holds emptyView above recyclerView.
        refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        refreshLayout.addView(linearLayout);

        emptyView = new LinearLayout(this);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyView.setVisibility(View.GONE);

        TextView textView = new TextView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, so the 80 top gap looks different on screens of different
        // density.
        params.setMargins(0, 80, 0, 0);
        textView.setLayoutParams(params);
        Drawable drawable = ContextCompat.getDrawable(ZzCzListActivity.this, R.mipmap.no_data);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText("暂无数据~");
        emptyView.addView(textView);

        linearLayout.addView(emptyView);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(recyclerView);

        // Hands the captions, the popup views (matched by index) and the content view to the menu;
        // the content must be complete before this call.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, refreshLayout);

    }

    @Override
    public void initTitleBar() {

        Drawable drawable = ContextCompat.getDrawable(ZzCzListActivity.this, R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's own bounds, so without this 20dp square the
        // back icon would not show at a set size.
        drawable.setBounds(0, 0, (int)DensityUtil.dp2px(this, 20),(int) DensityUtil.dp2px(this, 20));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void initListView() {

        // Passing this as the listener routes row taps to onclick, which forwards them to the
        // presenter.
        waresAdapter = new RentListAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(waresAdapter);

    }

    @Override
    public void initListener() {

        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initSmart() {


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A new page is requested only while the presenter reports more pages.
                if(presenter.checkHasMore()) {
                    presenter.loadMore();
                }
            }
        });

    }

    @Override
    public void getaddWaresList(List<ZzBean> waresList) {

        waresAdapter.addItems(waresList);

    }

    @Override
    public void getWaresList(List<ZzBean> waresList) {

        // A null or empty list shows emptyView and hides recyclerView; the list, even if null, is
        // still passed to setItems.
        if(waresList!=null&&waresList.size()!=0){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        waresAdapter.setItems(waresList);

    }

    @Override
    public void loadZzCsArgs() {

        // Fetches the option lists for every filter in one request and fills the seven adapters,
        // so the popups are empty until it succeeds. A progress indicator is shown from onStart to
        // onFinish.
        addRequest(new CommunityApi().getRentArgs(), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object s) {
                super.onData(success, s);
                if(success){
                    Gson gson = new Gson();
                    // On success the payload's string form is parsed as JSON into RentArgsBean; on
                    // failure that same payload is shown as the message.
                    RentArgsBean entity = gson.fromJson(s.toString(),RentArgsBean.class);
                    cityAdapter.setItems(entity.getQy());
                    priceAdapter.setItems(entity.getCzPrice());
                    houseTypeAdapter.setHxList(entity.getHx());
                    sizeAdapter.setItems(entity.getMj());
                    floorAdapter.setFloors(entity.getFloor());
                    orientationAdapter.setItems(entity.getZxcd());
                    serviceTypeAdapter.setFwlxList(entity.getFwlx());
                }else {
                    showMsg(s.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean netWork, String msg) {
                showMsg(msg);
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
    public void loadZzCsList(String qyId, String hxId, String priceId, String mjId, String floorId, String zxcdId,
                             String fwlxId, int pageNo, int pageSize) {

        // The parameters arrive as area, house type, price, but getRentList receives them as area,
        // price, house type, followed by the other ids and a fixed "1".
        addRequest(new CommunityApi().getRentList(qyId, priceId, hxId, mjId, floorId, zxcdId, fwlxId, "1", pageNo, pageSize), new RequestCallback() {
            @Override
            protected void onRawResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int pageCount = jsonObject.getInt("PageCount");
                    Gson gson = new Gson();
                    List<ZzBean> zzBeans = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<ZzBean>>(){}.getType());
                    // The presenter gets both the rows and the page count, which lets it answer
                    // checkHasMore later.
                    presenter.onListLoaded(zzBeans, pageCount);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean netWork, String msg) {
                showMsg(msg);
            }

            // Unlike loadZzCsArgs, no progress indicator is shown, since the refresh layout's own
            // header and footer show loading.
            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped, because this same request serves a refresh, a
                // load-more or a filter change.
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

        // Stops both refresh and load-more animations, for when the presenter ends a load without
        // going through loadZzCsList.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    @Override
    public void toRentDetailActivity(ZzBean waresListBean, String base64) {

        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP makes the detail screen reuse an instance already on top of the
        // stack instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RentDetailActivity.class);
        intent.putExtra("houseId", waresListBean.getId());
        intent.putExtra("gjr", waresListBean.getGjr());
        intent.putExtra("gjdh", waresListBean.getGjdh());
        intent.putExtra("delete",false);
        intent.putExtra("isSy",false);
        // The base64 argument is passed under the key "url"; delete and isSy are always false from
        // this list.
        intent.putExtra("url", base64);
        startActivity(intent);

    }

    @Override
    public void exit() {

        finish();

    }


    @Override
    public void onclick(ZzBean waresListBean) {

        presenter.openDetail(waresListBean);

    }
}
