/*
 * Shop list screen written as a passive view. The activity binds the layout and hands each tap,
 * pull-down refresh and load-more gesture to a ShopListPresenter. In return it carries out the
 * presenter's requests: fetching pages, filling a two-column grid, showing a cart badge, restyling
 * the sort tabs and opening other screens. Network replies are parsed here and handed back to the
 * presenter, which decides what the view shows next. The binding is set in onCreate, but the
 * adapter exists only after initLvShop runs, so list updates must come after that call.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.shop.adapter.ShopListAdapter;

import app.community.CommunityApi;

import callback.RequestCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import shop.contract.ShopListContract;

import app.databinding.LayoutShopStoreBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.shop.presenter.ShopListPresenter;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.view.BadgeView;

import util.DensityUtil;
import util.ToastUtils;

import app.shop.view.ShopListView;

/**
 * 商城首页
 */

public class ShopStoreActivity extends BaseActivity implements ShopListView {

    /**
     * Generated binding for the layout, set in onCreate before the presenter exists so that every
     * view callback can use it.
     */
    private LayoutShopStoreBinding binding;
    /**
     * Grid adapter, which stays null until initLvShop runs; addShopList and setShopList depend on
     * that call having happened first.
     */
    private ShopListAdapter adapter;
    private ShopListContract presenter;

    /**
     * Cart badge drawn over the cart button, created lazily on the first setShopCartCount call and
     * reused after that.
     */
    private BadgeView badgeView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_store);
        // The presenter is built only after the layout is bound, so any view method it calls
        // during initData finds the views already in place.
        presenter = new ShopListPresenter(this);
        presenter.initData(getIntent());

    }

    @Override
    public void initTitleBar() {
        Drawable d = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are first set
        // to a 20 dp square converted to pixels for this screen's density.
        d.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20f), (int) DensityUtil.dp2px(this, 20f));
        binding.tvTitle.setCompoundDrawables(d, null, null, null);
    }

    @Override
    public void initListener() {
        // The title text carries the back arrow, so tapping it closes the screen.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each control below only forwards to the presenter; what a tap on any of the three sort
        // tabs, the cart button or the search bar means is decided there.
        binding.llSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setLoading(true);
            }
        });

        binding.llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setEmptyView(true);
            }
        });

        binding.llEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setHasMore(true);
            }
        });


        binding.btnShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSearch();
            }
        });

    }

    @Override
    public void getCategoryCommodity(String userId, String token, String categoryId, String sortType, int pageIndex, int pageSize) {
        // Fetches one page of a category's goods. The raw body is read as JSON: PageCount is an
        // int, and the data array is turned into ShopBean objects by Gson. Both go to the
        // presenter, so paging decisions stay there.
        addRequest(new CommunityApi().getCategoryCommodity(userId, token, categoryId, sortType, pageIndex, pageSize), new RequestCallback() {


            @Override
            protected void onRawResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    int pageCount = object.getInt("PageCount");
                    List<ShopBean> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<ShopBean>>() {
                    }.getType());
                    presenter.showShops(list, pageCount);

                } catch (JSONException e) {
                    // A body that is not JSON, or lacks PageCount or data, ends here with a toast,
                    // and the presenter receives nothing for that page.
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                // Both the refresh and load-more indicators are stopped, whichever gesture started
                // the request and on success or failure alike, so neither spinner is left running.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void smartfinish() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void initSmart() {
        // Pull-down and pull-up gestures on the refresh layout are both routed to the presenter.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A page is requested only when presenter.isLoading() returns true. Otherwise
                // nothing is requested and the load-more indicator is not stopped here; it keeps
                // running until finishLoadMore is called, for example by smartfinish.
                if (presenter.isLoading()) {
                    presenter.loadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.onBack();
            }
        });
    }

    @Override
    public void smartFresh() {
        // Starts the refresh animation from code, which also fires onRefresh in the listener set
        // in initSmart.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Appends a later page to the items already shown, whereas setShopList replaces them.
     */
    @Override
    public void addShopList(List<ShopBean> list) {
        adapter.addShops(list);
    }

    @Override
    public void setShopList(List<ShopBean> list) {
        // A null or empty list hides the list containers and shows the empty view; in both cases
        // the list is still passed to the adapter.
        if (list == null || list.size() == 0) {
            binding.llShopList.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvShop.setVisibility(View.GONE);
        } else {
            binding.llShopList.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvShop.setVisibility(View.VISIBLE);
        }
        adapter.setShops(list);
    }

    @Override
    public void toShopDetail(ShopBean shop) {
        // Goods detail opens in the web view screen, keyed by the item's resource ID under the
        // GoodsID extra.
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_SINGLE_TOP, if the target screen is already on top, that instance
        // receives the intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra("GoodsID", shop.getResourcesID());
        startActivity(intent);
    }

    @Override
    public void toShopCart() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ShopCartActivity.class);
        startActivity(intent);
    }
    @Override
    public void toLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void setTvSearchKeyText(String key) {
        binding.tvSearchKey.setText(key);
    }

    @Override
    public void loadShopCartCount(String appRegisterId) {
        // Asks for the cart count for this registration ID. On success the data's text goes to
        // presenter.showMessage, and on failure an empty string does, so the presenter is called
        // in both cases.
        addRequest(new CommunityApi().getLegacyShoppingCarCount(appRegisterId), new RequestCallback() {


            @Override
            protected void onData(boolean success, Object data) {
                if (success) {
                    presenter.showMessage(data.toString());
                }
            }


            @Override
            protected void onFailure(Throwable e, boolean netWork, String msg) {
                presenter.showMessage("");
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * The sort-tab styling methods take colour and drawable resource IDs and resolve them against
     * this activity through ContextCompat.
     */
    @Override
    public void setTvSalesTextColor(int resId) {
        binding.tvSales.setTextColor(ContextCompat.getColor(this, resId));
    }


    @Override
    public void setIvSalesImage(int resId) {
        binding.ivSales.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }

    @Override
    public void setTvAmountTextColor(int resId) {
        binding.tvAmount.setTextColor(ContextCompat.getColor(this, resId));
    }

    @Override
    public void setIvAmountImage(int resId) {
        binding.ivAmount.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }

    @Override
    public void setTvEvaluateTextColor(int resId) {
        binding.tvEvaluate.setTextColor(ContextCompat.getColor(this, resId));
    }

    @Override
    public void setIvEvaluateImage(int resId) {
        binding.ivEvaluate.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }

    @Override
    public void initLvShop() {
        // Two items per row. The click listener drops null items, so the presenter only ever
        // receives a real ShopBean.
        adapter = new ShopListAdapter(this);
        binding.rvShop.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvShop.setAdapter(adapter);
        adapter.setListener(new ShopListAdapter.OnShopListClickListener() {
            @Override
            public void onShopClick(ShopBean shop) {
                if (shop != null) {
                    presenter.onItemClick(shop);
                }
            }
        });

    }

    @Override
    public void setShopCartCount(int count) {
        // The badge is built, styled and shown only once; later calls just change its text, so a
        // count of 3 shows "3" and a count of 0 shows "0".
        if (badgeView == null) {
            badgeView = new BadgeView(this, binding.btnShopCart);
            badgeView.setBackgroundResource(R.drawable.bg_my_shop_badge);
            badgeView.setTextSize(12f);
            badgeView.setTextColor(ContextCompat.getColor(this, R.color.red_ff3B30));
            badgeView.show();
        }
        badgeView.setText(String.valueOf(count));
    }

    @Override
    public void toShopSearch() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SearchActivity.class);
        startActivity(intent);
        // This screen closes after opening search, so pressing back in search does not return
        // here.
        finish();
    }
}
