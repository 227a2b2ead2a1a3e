/*
 * Shows a paged, filterable list of rental listings and acts as the view side of a presenter
 * contract. onCreate binds the layout and starts ZzListPresenter. Filter choices from four
 * drop-down panels are stored in the presenter as string ids, usually followed by resetPaging and
 * loadList. Listing requests go out through loadZzCsList, and parsed pages are passed to
 * presenter.onListLoaded; rows reach the screen through getWaresList and getaddWaresList. The
 * filter adapters are shared fields that loadZzCsArgs fills and the click listeners read.
 * initDropDownMenuView must run before initListView and initSmart, because it is what creates
 * recyclerView and refreshLayout.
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

import app.community.CommunityApi;

import app.databinding.ActivityZzcsListBinding;

import app.presenter2.ZzListPresenter;

import com.google.gson.reflect.TypeToken;

import contract.HouseRentListContract;

import callback.RequestCallback;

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

public class ZzCsListActivity extends BaseActivity implements RentListAdapter.OnItemClickListener,HouseRentListContract.HouseRentListView{

  private ActivityZzcsListBinding binding;
  private DropDownMenu dropDownMenu;
  private QyAdapter cityAdapter;
  private AreaAdapter areaAdapter;
  private PriceAdapter priceAdapter;
  private HxAdapter hxAdapter;
  private MjListAdapter mjAdapter;
  private FloorAdapter floorAdapter;
  private ZxcdAdapter zxcdAdapter;
  private FwlxAdapter fwlxAdapter;
  /**
   * Tab labels in panel order. A listener reads its own index here to restore the default label
   * when a panel's first row is picked.
   */
  private final String menuTitles[] = {"区域","售价", "房型","更多"};
  /**
   * Panels for the drop-down menu. Their order must match menuTitles, because the menu pairs
   * titles and views by position.
   */
  private final List<View> popupViews = new ArrayList<>();
  /**
   * Built in code inside initDropDownMenuView rather than taken from the binding, so this field
   * and the two below stay null until that method has run.
   */
  private SmartRefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private LinearLayout emptyLayout;
  private RentListAdapter zzListAdapter;
  private HouseRentListContract.HouseRentListPresenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initStatusBar(false);
    binding= DataBindingUtil.setContentView(this, R.layout.activity_zzcs_list);
    // The binding is assigned first because initDropDownMenuView, initTitleBar and initListener
    // all read it.
    presenter=new ZzListPresenter(this);
    presenter.start();
  }

  @Override
  public void initDropDownMenuView() {
    dropDownMenu=binding.dropDownMenu;
    //自定义下拉区域菜单布局
    View cityView = getLayoutInflater().inflate(R.layout.custom_city_layout, null);
    ListView leftCityList = (ListView) cityView.findViewById(R.id.left_city);
    final ListView rightCityList = (ListView) cityView.findViewById(R.id.right_city);
    leftCityList.setDividerHeight(0);
    cityAdapter = new QyAdapter(this);
    leftCityList.setAdapter(cityAdapter);
    // Choosing a region builds a new AreaAdapter over that region's areas and puts it on the right
    // list. The areaAdapter field is reassigned each time, so clicks on the right list always read
    // the most recently chosen region.
    leftCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cityAdapter.setSelectedPosition(position);
        rightCityList.setVisibility(View.VISIBLE);
        rightCityList.setDividerHeight(0);
        areaAdapter = new AreaAdapter(ZzCsListActivity.this, ((QyBean) cityAdapter.getItem(position)).getAreas());
        rightCityList.setAdapter(areaAdapter);
      }
    });
    rightCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        areaAdapter.setSelectedPosition(position);
        // Row 0 restores the default "区域" tab title, but its id is still sent to the presenter
        // like any other row's.
        dropDownMenu.setTabText(position == 0 ? menuTitles[0] : ((Area) areaAdapter.getItem(position)).getName());
        dropDownMenu.closeMenu();
        // Paging is reset before the new filter is set and the list reloaded, so the filtered
        // query starts again from the first page instead of appending to the old results.
        presenter.resetPaging();
        presenter.setAreaId(((Area) areaAdapter.getItem(position)).getId());
        presenter.loadList();
      }
    });
    //自定义价格区域菜单布局
    ListView pricelist=new ListView(this);
    pricelist.setDividerHeight(0);
    priceAdapter=new PriceAdapter(this);
    pricelist.setAdapter(priceAdapter);
    //自定义户型布局
    ListView hxlist=new ListView(this);
    hxlist.setDividerHeight(0);
    hxAdapter=new HxAdapter(this);
    hxlist.setAdapter(hxAdapter);
    //自定义更多布局
    View zzView2 = getLayoutInflater().inflate(R.layout.custom_zz_layout, null);
    //面积
    MyGridView mjList = (MyGridView) zzView2.findViewById(R.id.gv_mj);
    mjAdapter = new MjListAdapter(this);
    mjList.setAdapter(mjAdapter);
    //楼层
    MyGridView floorList = (MyGridView) zzView2.findViewById(R.id.gv_floor);
    floorAdapter = new FloorAdapter(this);
    floorList.setAdapter(floorAdapter);
    //装修程度
    MyGridView zxcdlist= (MyGridView) zzView2.findViewById(R.id.gv_zxcd);
    zxcdAdapter = new ZxcdAdapter(this);
    zxcdlist.setAdapter(zxcdAdapter);
    //房屋类型
    MyGridView fwlxlist= (MyGridView) zzView2.findViewById(R.id.gv_fwlx);
    fwlxAdapter = new FwlxAdapter(this);
    fwlxlist.setAdapter(fwlxAdapter);
    //确定
    TextView ok = (TextView) zzView2.findViewById(R.id.ok);
    // Closes the menu and reloads from the first page using whatever ids the presenter currently
    // holds for every panel.
    ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dropDownMenu.closeMenu();
        presenter.resetPaging();
        presenter.loadList();
      }
    });
    //重置
    TextView cancel = (TextView) zzView2.findViewById(R.id.cancel);
    // Reset clears the four grid highlights (-1 means nothing selected) and empties the four
    // presenter ids that the grids set. It does not reload, so the list changes only after ok is
    // pressed.
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mjAdapter.setSelectedPosition(-1);
        floorAdapter.setSelectedPosition(-1);
        zxcdAdapter.setSelectedPosition(-1);
        fwlxAdapter.setSelectedPosition(-1);
        presenter.setDecorationId("");
        presenter.setFloorId("");
        presenter.setLiftId("");
        presenter.setServiceTypeId("");
      }
    });
    //init popupViews
    popupViews.add(cityView);
    popupViews.add(pricelist);
    popupViews.add(hxlist);
    popupViews.add(zzView2);
    //设置监听
    pricelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        priceAdapter.setSelectedPosition(position);
        dropDownMenu.setTabText(position == 0 ? menuTitles[1] : ((PriceBean) priceAdapter.getItem(position)).getPrice());
        dropDownMenu.closeMenu();
        presenter.resetPaging();
        // The numeric id is turned into a String by concatenation with "", because the presenter
        // setters take strings. Row 0 still passes its own id.
        presenter.setPriceRange("" + ((PriceBean) priceAdapter.getItem(position)).getId());
        presenter.loadList();
      }
    });
    hxlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hxAdapter.setSelectedPosition(position);
        dropDownMenu.setTabText(position == 0 ? menuTitles[2] : ((HxBean) hxAdapter.getItem(position)).getHx());
        dropDownMenu.closeMenu();
        presenter.resetPaging();
        presenter.setHouseTypeId("" + ((HxBean) hxAdapter.getItem(position)).getId());
        presenter.loadList();
      }
    });
    mjList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The area grid's id is stored through setDecorationId. Reset empties the same setter.
        mjAdapter.setSelectedPosition(position);
        presenter.setDecorationId(""+((MjBean) mjAdapter.getItem(position)).getId());
      }
    });
    floorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        floorAdapter.setSelectedPosition(position);
        // The floor grid's id is stored through setFloorId.
        presenter.setFloorId(""+((FloorBean) floorAdapter.getItem(position)).getId());
      }
    });
    zxcdlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        zxcdAdapter.setSelectedPosition(position);
        // The decoration grid's id is stored through setLiftId. Reset empties that setter too.
        presenter.setLiftId(""+((ZxcdBean) zxcdAdapter.getItem(position)).getId());
      }
    });
    fwlxlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fwlxAdapter.setSelectedPosition(position);
        presenter.setServiceTypeId(""+((FwlxBean) fwlxAdapter.getItem(position)).getId());
      }
    });
    // The menu's content view is built here. A SmartRefreshLayout wraps a vertical LinearLayout,
    // which holds the empty-state view above the RecyclerView. getWaresList shows one of these and
    // hides the other.
    refreshLayout = new SmartRefreshLayout(this);
    refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    LinearLayout linearLayout = new LinearLayout(this);
    linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    refreshLayout.addView(linearLayout);
    emptyLayout = new LinearLayout(this);
    emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    // The empty state starts hidden and becomes visible only when a first page comes back empty.
    emptyLayout.setVisibility(View.GONE);
    TextView emptyTv = new TextView(this);
    FrameLayout.LayoutParams emptyTvParms = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // setMargins takes pixels, so the 80 top margin is in px and is not scaled by screen density.
    emptyTvParms.setMargins(0, 80, 0, 0);
    emptyTv.setLayoutParams(emptyTvParms);
    // The no-data image is placed above the text by passing it as the top compound drawable.
    emptyTv.setCompoundDrawablesWithIntrinsicBounds(null,
        ContextCompat.getDrawable(this, R.mipmap.no_data), null, null);
    emptyTv.setGravity(Gravity.CENTER_HORIZONTAL);
    emptyTv.setText("暂无数据~");
    emptyLayout.addView(emptyTv);
    linearLayout.addView(emptyLayout);
    recyclerView = new RecyclerView(this);
    recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    linearLayout.addView(recyclerView);

    //init dropDownMenu
    dropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), popupViews, refreshLayout);

  }

  @Override
  public void initTitleBar() {
    Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
    // setCompoundDrawables uses the drawable's bounds exactly as set, so the back icon is sized to
    // 20dp, converted to pixels, before it is attached.
    drawable.setBounds(0, 0, (int)DensityUtil.dp2px(this, 20), (int)DensityUtil.dp2px(this, 20));
    binding.tvTitleLeft.setCompoundDrawables(drawable,null,null,null);
  }

  @Override
  public void initListView() {
    // The activity is passed both as context and as the row click listener, so a row tap arrives
    // at onclick below. recyclerView must already exist here.
    zzListAdapter = new RentListAdapter(this, this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(zzListAdapter);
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
    // Load-more asks the presenter for the next page only when checkHasMore reports more pages.
    // Pull-to-refresh always goes through presenter.refresh.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout2) {
        if (presenter.checkHasMore()) {
          presenter.loadMore();
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout2) {
        presenter.refresh();
      }
    });
  }

  @Override
  public void getaddWaresList(List<ZzBean> houseCsBeans) {
    // Appends a further page to the rows already in the adapter.
    zzListAdapter.addItems(houseCsBeans);
  }

  /**
   * 设置商品列表数据
   */
  @Override
  public void getWaresList(List<ZzBean> houseCsBeans) {
    // A null or empty first page swaps in the empty-state view. In both cases the adapter is given
    // the list, which replaces the earlier rows.
    if (houseCsBeans == null || houseCsBeans.size() == 0) {
      emptyLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      emptyLayout.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
    zzListAdapter.setItems(houseCsBeans);
  }

  @Override
  public void loadZzCsArgs() {
    // Fetches the option lists for every filter panel. A progress indicator is shown for the
    // length of the request.
    addRequest(new CommunityApi().getRentArgs(), new RequestCallback() {
      @Override
      protected void onStart() {
        setProgressVisible(true);
      }

      @Override
      protected void onData(boolean isLoadData, Object response) {
        super.onData(isLoadData, response);
        // When isLoadData is true, the response text is parsed by Gson into RentArgsBean, and each
        // adapter receives its section. Otherwise the response text itself is shown as a message.
        if(isLoadData){
          Gson gson=new Gson();
          RentArgsBean rentArgsBean=gson.fromJson(response.toString(),RentArgsBean.class);
          //设置区域数据
          cityAdapter.setItems(rentArgsBean.getQy());
          //设置价格数据
          priceAdapter.setItems(rentArgsBean.getPrice());
          //设置户型数据
          hxAdapter.setHxList(rentArgsBean.getHx());
          //设置面积数据
          mjAdapter.setItems(rentArgsBean.getMj());
          //设置楼层数据
          floorAdapter.setFloors(rentArgsBean.getFloor());
          //设置装修程度数据
          zxcdAdapter.setItems(rentArgsBean.getZxcd());
          //设置房屋类型数据
          fwlxAdapter.setFwlxList(rentArgsBean.getFwlx());
        }else{
          showMsg(response.toString());
        }
      }

      @Override
      protected void onFailure(Throwable throwable, boolean isLoadDataSuccess, String errorMessage) {
        showMsg(errorMessage);
      }

      @Override
      protected void onFinish() {
        setProgressVisible(false);
      }
    });
  }

  @Override
  public void loadZzCsList(String qy, String hx, String price_id, String mj, String floor, String lh, String fwlx, int pageindex, int pagesize) {
    // The arguments are forwarded in a different order from this method's parameters: price_id
    // comes before hx. A fixed "2" is inserted before the paging values.
    addRequest(new CommunityApi().getRentList(qy, price_id, hx, mj, floor, lh, fwlx,"2", pageindex, pagesize), new RequestCallback() {
      @Override
      protected void onStart() {

      }

      @Override
      protected void onRawResponse(String response) {
        try {
          JSONObject sss= new JSONObject(response);

          int PageCount = sss.getInt("PageCount");
          Gson gson=new Gson();

          String data=sss.getString("data");
          List<ZzBean> list= gson.fromJson(data,new TypeToken<List<ZzBean>>(){}.getType());
          // The presenter gets the page together with the total page count, which it can later
          // check in checkHasMore.
          presenter.onListLoaded(list,PageCount);
        } catch (JSONException e) {
          showMsg("数据解析失败");
        }
      }

      @Override
      protected void onFailure(Throwable throwable, boolean isLoadDataSuccess, String errorMessage) {
        showMsg(errorMessage);
      }

      @Override
      protected void onFinish() {
        // Both finish calls are made because one request can come from either a refresh or a
        // load-more, and this callback does not know which.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }
    });
  }

  @Override
  public void showMsg(String msg) {
    ToastUtils.show(this,msg);
  }

  @Override
  public void smartfinish() {
    // Lets the presenter stop both refresh and load-more indicators without sending a request.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  @Override
  public void toRentDetailActivity(ZzBean houseCsBean, String url) {
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(this, RentDetailActivity.class);
    intent.putExtra("houseId", houseCsBean.getId());
    intent.putExtra("gjr",houseCsBean.getGjr());
    intent.putExtra("gjdh",houseCsBean.getGjdh());
    intent.putExtra("delete",false);
    intent.putExtra("isSy",false);
    intent.putExtra("url",url);
    startActivity(intent);
  }

  @Override
  public void exit() {
    finish();
  }

  /**
   * 列表项点击
   */
  @Override
  public void onclick(ZzBean houseCsBean) {
      // A row tap is handed to the presenter instead of opening the detail screen directly.
      // toRentDetailActivity is the view callback that starts that screen.
      presenter.openDetail(houseCsBean);
  }
}
