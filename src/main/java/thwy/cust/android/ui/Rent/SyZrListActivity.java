/*
 * Shows a paged, filterable list of commercial sale listings and acts as the CommercialBrowseView
 * for a SyListPresenter2, which is created and started in onCreate. initDropDownMenuView builds a
 * four-tab filter menu (region, price, area, more) and the content area. initListView, initSmart
 * and loadSyArgs then rely on the fields it creates, so it has to run before them. Each filter
 * choice is pushed into the presenter, paging is reset and loadList is called. loadSyList sends
 * the request, parses the page count and items, and hands them back through
 * commercialBrowsePresenter.onListLoaded. getWaresList and getaddWaresList replace or extend the
 * adapter's rows, and taps on a row go back to the presenter through onclick.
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

import app.adapter.AreaAdapter;
import app.adapter.HouseListAdapter;
import app.adapter.JyztAdapter;
import app.adapter.MjSpinnerAdapter;
import app.adapter.PriceAdapter;
import app.adapter.QyAdapter;
import app.adapter.SplxAdapter;
import app.community.CommunityApi;
import app.databinding.ActivitySyspzrListBinding;
import app.presenter2.SyListPresenter2;

import com.google.gson.reflect.TypeToken;

import callback.RequestCallback;

import contract.CommercialBrowseContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.DensityUtil;
import util.ToastUtils;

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

public class SyZrListActivity extends BaseActivity implements HouseListAdapter.OnItemClickListener,CommercialBrowseContract.CommercialBrowseView {

    private ActivitySyspzrListBinding binding;

    private DropDownMenu dropDownMenu;
    private PriceAdapter priceAdapter;
    private AreaAdapter areaAdapter;
    private QyAdapter cityAdapter;
    private MjSpinnerAdapter mjAdapter;
    private JyztAdapter jyztAdapter;
    private SplxAdapter splxAdapter;
    private RecyclerView recyclerView;
    private HouseListAdapter waresAdapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;

    private CommercialBrowseContract.CommercialBrowsePresenter commercialBrowsePresenter;

    /**
     * Default tab titles in menu order. A tab shows its title again when the first entry of its
     * list (position 0) is picked.
     */
    private String headers[]= {"区域","售价","面积","更多"};
    /**
     * Holds one popup per header, in the same order as headers, because setDropDownMenu receives
     * both lists together.
     */
    private List<View> popupViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // The binding is set before the presenter starts, because the init callbacks read
        // binding.dropDownMenu and binding.tvTitleLeft.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_syspzr_list);
        commercialBrowsePresenter= new SyListPresenter2(this);
        commercialBrowsePresenter.start();
    }

    @Override
    public void initDropDownMenuView() {
        dropDownMenu=binding.dropDownMenu;
        // The region popup is a two-column view: the left list holds regions and the right list
        // holds the areas of the region last tapped.
        final View cityView= getLayoutInflater().inflate(R.layout.custom_city_layout, null);
        //init city menu
        final ListView leftCityList= ((ListView) cityView.findViewById(R.id.left_city));
        final ListView rightCityList= ((ListView) cityView.findViewById(R.id.right_city));
        leftCityList.setDividerHeight(0);
        cityAdapter=new QyAdapter(this);
        leftCityList.setAdapter(cityAdapter);

        leftCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setSelectedPosition(position);
                rightCityList.setVisibility(View.VISIBLE);
                rightCityList.setDividerHeight(0);
                // A new AreaAdapter is built on every region tap from that QyBean's areas, so the
                // right list always shows the current region's areas.
                areaAdapter=new AreaAdapter(SyZrListActivity.this,((QyBean) cityAdapter.getItem(position)).getAreas());
                rightCityList.setAdapter(areaAdapter);
            }
        });

        rightCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // areaAdapter is non-null here because the right list only gets an adapter inside
                // the left list's click handler.
                areaAdapter.setSelectedPosition(position);
                // Position 0 puts the tab back to its default title, but the id of item 0 is still
                // sent to setAreaId below.
                String string= position==0?headers[0]:((Area) areaAdapter.getItem(position)).getName();
                dropDownMenu.setTabText(string);
                dropDownMenu.closeMenu();
                // Paging is reset before the new filter is set and loadList is called, so the
                // reload starts from the first page instead of adding to the old results.
                commercialBrowsePresenter.resetPaging();
                commercialBrowsePresenter.setAreaId(((Area) areaAdapter.getItem(position)).getId());
                commercialBrowsePresenter.loadList();
            }
        });


        //init price menu
        final ListView ageView = new ListView(this);
        ageView.setDividerHeight(0);
        priceAdapter = new PriceAdapter(this);
        ageView.setAdapter(priceAdapter);

        //init size menu
        final ListView mjView = new ListView(this);
        mjView.setDividerHeight(0);
        mjAdapter = new MjSpinnerAdapter(this);
        mjView.setAdapter(mjAdapter);

        //init more menu
        final View sex=getLayoutInflater().inflate(R.layout.custom_sy_layout, null);
        final GridView jyztView=(GridView) sex.findViewById(R.id.gv_jyzt);
        jyztAdapter=new JyztAdapter(this);
        jyztView.setAdapter(jyztAdapter);

        final GridView splxView=(GridView) sex.findViewById(R.id.gv_splx);
        splxAdapter=new SplxAdapter(this);
        splxView.setAdapter(splxAdapter);

        TextView ok=(TextView) sex.findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDownMenu.closeMenu();
                commercialBrowsePresenter.resetPaging();
                commercialBrowsePresenter.loadList();
            }
        });

        TextView cancel=(TextView) sex.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected position of -1 clears the highlight in both grids, and empty strings
                // clear the two matching presenter filters. No loadList call is made here, so the
                // shown list stays as it is until another reload.
                jyztAdapter.setSelectedPosition(-1);
                splxAdapter.setSelectedPosition(-1);
                commercialBrowsePresenter.setFloorId("");
                commercialBrowsePresenter.setKeyword("");
            }
        });

        //init popupViews
        popupViews.add(cityView);
        popupViews.add(ageView);
        popupViews.add(mjView);
        popupViews.add(sex);

        ageView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceAdapter.setSelectedPosition(position);
                // Same pattern as the area list: position 0 shows the header text, and any other
                // position shows the item's price label as the tab title.
                String string = position == 0 ? headers[1] : ((PriceBean) priceAdapter.getItem(position)).getPrice();
                dropDownMenu.setTabText(string);
                dropDownMenu.closeMenu();
                commercialBrowsePresenter.resetPaging();
                // The price item's id goes to setTypeId as a string, via string concatenation.
                commercialBrowsePresenter.setTypeId(((PriceBean) priceAdapter.getItem(position)).getId()+"");
                commercialBrowsePresenter.loadList();
            }
        });

        mjView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mjAdapter.setSelectedPosition(position);
                String string = position == 0 ? headers[2] : ((MjBean) mjAdapter.getItem(position)).getMj();
                dropDownMenu.setTabText(string);
                dropDownMenu.closeMenu();
                commercialBrowsePresenter.resetPaging();
                // The area (mj) item's id goes to setPriceRange as a string.
                commercialBrowsePresenter.setPriceRange(((MjBean) mjAdapter.getItem(position)).getId()+"");
                commercialBrowsePresenter.loadList();
            }
        });



        jyztView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jyztAdapter.setSelectedPosition(position);
                // Grid picks store their id in the presenter without closing the menu or loading;
                // the ok handler does both.
                commercialBrowsePresenter.setFloorId(((JyztBean) jyztAdapter.getItem(position)).getId()+"");
            }
        });

        splxView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                splxAdapter.setSelectedPosition(position);
                commercialBrowsePresenter.setKeyword(((SplxBean) splxAdapter.getItem(position)).getId()+"");
            }
        });

        //init content view
        refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        LinearLayout llContent=new LinearLayout(this);
        llContent.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        llContent.setOrientation(LinearLayout.VERTICAL);

        refreshLayout.addView(llContent);

        emptyLayout = new LinearLayout(this);
        emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The empty-state layout starts hidden and only appears when a loaded first page is null
        // or empty.
        emptyLayout.setVisibility(View.GONE);

        TextView textView = new TextView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this 80 is a raw pixel offset, not dp.
        layoutParams.setMargins(0,80,0,0);
        textView.setLayoutParams(layoutParams);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this,R.mipmap.no_data), null, null);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText("暂无数据~");
        emptyLayout.addView(textView);
        llContent.addView(emptyLayout);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        llContent.addView(recyclerView);

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refreshLayout);
    }

    @Override
    public void initTitleBar() {

        Drawable drawable= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to 20dp
        // square, converted to pixels for this screen's density.
        drawable.setBounds(0,0, (int) DensityUtil.dp2px(this,20), (int) DensityUtil.dp2px(this,20));
        binding.tvTitleLeft.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListView() {
        waresAdapter=new HouseListAdapter(this,this);
        // recyclerView is created in initDropDownMenuView, so this method would hit a null field
        // if called before it.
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
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks the presenter whether pages remain, and only then calls loadMore.
                // Pull-to-refresh always calls refresh.
                if (commercialBrowsePresenter.checkHasMore()){
                    commercialBrowsePresenter.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                commercialBrowsePresenter.refresh();
            }
        });
    }

    @Override
    public void getaddWaresList(List<SyBean> list) {
        // Appends a further page to the existing rows.
        waresAdapter.addItems(list);
    }

    @Override
    public void getWaresList(List<SyBean> list) {

        // A null or empty list shows the empty-state message and hides the RecyclerView. The list
        // is still passed to setItems, which clears any earlier rows.
        if (list==null||list.size()==0){
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        waresAdapter.setItems(list);
    }

    @Override
    public void loadSyArgs() {
        addRequest(new CommunityApi().getSaleArgs(), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success){
                    // The success payload is turned into a string and parsed by Gson into
                    // RentArgsBean. Its price, area, region, jyzt and splx lists then fill the
                    // five filter adapters created in initDropDownMenuView.
                    RentArgsBean bean=new Gson().fromJson(data.toString(),RentArgsBean.class);
                    priceAdapter.setItems(bean.getPrice());
                    mjAdapter.setItems(bean.getMj());
                    cityAdapter.setItems(bean.getQy());
                    jyztAdapter.setJyztList(bean.getJyzt());
                    splxAdapter.setItems(bean.getSplx());
                }else{
                    // On an unsuccessful response the payload itself is shown as the toast
                    // message.
                    showMsg(data.toString());
                }
                }

            @Override
            protected void onFailure(Throwable error, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);

            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);

            }
        });
    }

    @Override
    public void loadSyList(String Sqid, String Price, String mj, String jyzt, String keyword, int pageSize, int page) {
        // Forwards the presenter's current filters and paging in order, with a fixed "3" inserted
        // before pageSize. The response is handled in onRawResponse instead of onData.
        addRequest(new CommunityApi().getSaleList(Sqid,Price,mj,jyzt,keyword,"3",pageSize,page), new RequestCallback() {
            @Override
            protected void onRawResponse(String rawData) {
                try {
                    JSONObject jsonObject=new JSONObject(rawData);
                    // The raw JSON must contain an int "PageCount" and a "data" string. That
                    // string is parsed by Gson with a TypeToken into a List<SyBean>, which the
                    // presenter receives with the page count.
                    int pageCount=jsonObject.getInt("PageCount");
                    List<SyBean> spzrBeen=new Gson().fromJson(jsonObject.getString("data"),new TypeToken<List<SyBean>>(){}.getType());
                    commercialBrowsePresenter.onListLoaded(spzrBeen,pageCount);
                } catch (JSONException e) {
                    // If either key is missing or malformed, only a toast is shown and
                    // onListLoaded is not called, so the adapter keeps its current rows.
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped whichever gesture started the request, so one
                // onFinish handles both refresh and load-more.
                refreshLayout.finishRefresh();   //dismiss refreshing
                refreshLayout.finishLoadMore();    //dismiss loading
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void smartfinish() {
        // Stops both indicators outside a request, for example when no request is sent.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void toRentDetailActivity(SyBean spzrBean, String Token) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses an existing RentDetailActivity at the top of the stack
        // instead of stacking a duplicate.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RentDetailActivity.class);
        intent.putExtra("houseId", spzrBean.getId());
        intent.putExtra("gjr",spzrBean.getGjr());
        intent.putExtra("gjdh",spzrBean.getGjdh());
        // delete is fixed to false and isSy to true for listings opened from this screen. Token is
        // passed to the detail screen under the key "url".
        intent.putExtra("delete",false);
        intent.putExtra("isSy",true);
        intent.putExtra("url",Token);
        startActivity(intent);
    }

    @Override
    public void exit() {
        this.finish();
    }

    @Override
    public void onclick(SyBean rentHouseBean) {
        // Row taps go to the presenter's openDetail instead of starting the detail screen directly
        // from here.
        commercialBrowsePresenter.openDetail(rentHouseBean);
    }
}
