/*
 * Shop screen with a horizontal category strip above a two-column goods grid, plus pull-to-refresh
 * and load-more, a cart button with a count badge, and a search bar. onActivityCreated creates
 * ShopPresenterImpl and calls start(), which calls back setupCategoryList, setupRefresh and
 * setListeners, so the adapters exist before any list is shown. The presenter's decisions arrive
 * here as request* calls. Each sends a CommunityApi request through addRequest and routes the
 * parsed result back to the presenter, which then calls the show, append or open methods here.
 */
package app.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.shop.adapter.TypeAdapter;
import app.shop.adapter.ShopListAdapter;

import app.databinding.FragmentShopNewBinding;

import util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.Shop.SearchActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.view.BadgeView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.community.CommunityApi;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import callback.RequestCallback;

public class ShopFragment extends BaseFragment implements ShopView {

    private ShopPresenter presenter;

    private FragmentShopNewBinding binding;

    private TypeAdapter categoryAdapter;

    private ShopListAdapter gridAdapter;

    private BadgeView badgeView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding
                = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_new, container, false);
        return binding.getRoot();
    }

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume forwards to this presenter, so it must be set before the first resume;
        // onActivityCreated runs before onResume.
        presenter = new ShopPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void setListeners() {
        binding.shopCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCartClick();
            }
        });
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openSearch();
            }
        });
    }

    @Override
    public void openShopDetail(ShopBean bean) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the web view activity when it is already on top instead of stacking a
        // second copy; only the resources id is passed, under the "GoodsID" key.
        intent.setFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        intent.putExtra("GoodsID", bean.getResourcesID());
        startActivity(intent);
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void requestCartCount(String userId) {
        addRequest(new CommunityApi().getShoppingCarCount(userId), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean isOnCallback, Object result) {
                // Only a result delivered with isOnCallback set is forwarded; the presenter parses
                // its string form and falls back to 0.
                if(isOnCallback) {
                    presenter.onCartCountLoaded(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                // A failure sends an empty string, which the presenter turns into a badge count of
                // 0.
                presenter.onCartCountLoaded("");
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void showBadgeCount(int count) {
        // The badge is created once, anchored to the cart button, and then reused; later calls
        // only replace its text, so a count of 0 still shows "0".
        if(badgeView == null) {
            badgeView = new BadgeView(getContext(), binding.shopCartButton);
            badgeView.setBackgroundResource(R.drawable.bg_my_shop_badge);
            badgeView.setTextSize(12);
            badgeView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_ff3B30));
            badgeView.show();
        }
        badgeView.setText(String.valueOf(count));
    }

    @Override
    public void openSearch() {
        final Intent intent = new Intent();
        intent.setFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void requestCategories(String communityId, String CommID) {
        addRequest(new CommunityApi().getResourcesType(communityId, CommID), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean isOnCallback, Object result) {
                if(isOnCallback) {
                    String listString = result.toString();
                    // The result's string form is read as a JSON array; the anonymous TypeToken
                    // subclass keeps the List<ShopTypeBean> element type, which plain List.class
                    // would lose at runtime.
                    final List<ShopTypeBean> typeList = new Gson()
                            .fromJson(listString, new TypeToken<List<ShopTypeBean>>() {
                            }.getType());
                    presenter.onCategoriesLoaded(typeList);
                }
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                // Null on failure still lets the presenter show a strip holding just its head
                // entry with type id "0".
                presenter.onCategoriesLoaded(null);
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void showCategories(List<ShopTypeBean> categories) {
        // Needs the categoryAdapter created in setupCategoryList, which start() runs before any
        // request is made.
        categoryAdapter.setTypes(categories);
    }

    @Override
    public void showShopList(List<ShopBean> shops) {
        // An empty or null page swaps in the no-content layout; the adapter still receives the
        // value as given.
        if(shops == null || shops.size() == 0) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.waresList.setVisibility(View.GONE);
        }else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.waresList.setVisibility(View.VISIBLE);
        }

        gridAdapter.setShops(shops);
    }

    @Override
    public void appendShopList(List<ShopBean> shops) {
        // Appending leaves the empty-state visibility as it was, so a short last page never brings
        // up the no-content layout.
        gridAdapter.addShops(shops);
    }

    @Override
    public void stopRefreshing() {
        // Both are finished because one listener serves refresh and load-more, and either may be
        // in progress.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setupCategoryList() {
        categoryAdapter = new TypeAdapter(getContext());
        binding.typeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.typeList.setAdapter(categoryAdapter);
        categoryAdapter.setClickListener(new TypeAdapter.TypeClickListener() {
            @Override
            public void onTypeSelected(int position, ShopTypeBean typeBean) {
                // The highlight moves before the null check, so a null type still becomes the
                // selected item but triggers no reload.
                categoryAdapter.setSelectedPosition(position);
                if (typeBean != null) {
                    presenter.onCategorySelected(typeBean);
                }
            }
        });

        gridAdapter = new ShopListAdapter(getContext());
        // Goods are laid out two per row.
        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.waresList.setLayoutManager(layoutManager);
        binding.waresList.setAdapter(gridAdapter);
        gridAdapter.setListener(new ShopListAdapter.OnShopListClickListener() {
            @Override
            public void onShopClick(ShopBean bean) {
                if(bean != null) {
                    presenter.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public void setupRefresh() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When hasMore() is false it has already shown the end message and finished the
                // loading indicator, so no request is sent and the spinner does not hang.
                if(presenter.hasMore()) {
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
    public void autoRefresh() {
        // Starts the refresh animation, which fires onRefresh above and so presenter.refresh(),
        // resetting to page 1.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void openCart() {
        Intent intent = new Intent();
        intent.setFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), ShopCartActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void requestShopList(String CommID, String BID, String TypeID, int pageIndex, int pageSize) {
        addRequest(new CommunityApi().getGoodsByResourcesType(CommID, BID, TypeID, pageIndex, pageSize), new RequestCallback() {
            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRawResponse(String jsonString) {
                // The whole body is read here instead of a result object: an int "PageCount" and a
                // "data" value holding the goods array, which Gson then parses. A missing key or
                // bad JSON raises JSONException and shows a parse-failure message instead of
                // updating the list.
                try {
                    final JSONObject page = new JSONObject(jsonString);
                    final int pageCount = page.getInt("PageCount");
                    final String listString = page.getString("data");
                    final List<ShopBean> shops = new Gson()
                            .fromJson(listString, new TypeToken<List<ShopBean>>() {
                            }.getType());
                    presenter.onPageLoaded(shops, pageCount);
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
                // Runs after success or failure, so neither indicator is left spinning.
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the presenter refreshes the cart badge and reloads the current page and
        // the categories.
        presenter.onResume();
    }
}
