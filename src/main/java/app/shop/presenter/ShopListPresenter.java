/*
 * Drives a product search-result list. It takes the keyword from the launching Intent, requests
 * pages of products with the current sort, and tells the view whether to replace or append each
 * page. Sales, price and comment-count sorting follow one rule: after any click, at most one of
 * them is non-NONE. Clicking a sort cycles it to descending, then ascending, and resets the other
 * two. loadMore and onBack move pageIndex and set loadingMore, which showShops reads; the hasMore
 * flag it sets controls further loading through isLoading. Every fetch also asks for the cart
 * badge count when a user is stored.
 */
package app.shop.presenter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.shop.view.ShopListView;
import util.StringUtils;
import shop.contract.ShopListContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ShopListPresenter implements ShopListContract {

    private ShopListView view;
    private UserModel userModel;
    /**
     * Read from the "KeyWord" extra and passed unchanged to the title and to every fetch; it is
     * null if the extra is absent.
     */
    private String keyWord;
    /**
     * Recomputed on each showShops; when false, isLoading refuses another page.
     */
    private boolean hasMore;

    /**
     * Each sort field holds a SortState value, and only one of them is non-NONE after a click
     * handler finishes.
     */
    private int salesSort = 0;
    private int amountSort = 0;
    private int evaluateSort = 0;

    /**
     * The 1-based page that initView requests; loadMore increments it and onBack resets it to 1.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Set true by loadMore so that the next showShops appends, and false by onBack so that it
     * replaces.
     */
    private boolean loadingMore = false;

    public ShopListPresenter(ShopListView shopListView){
        view = shopListView;
        userModel = new UserModel();
    }

    @Override
    public void initData(Intent intent) {
        keyWord = intent.getStringExtra("KeyWord");

        view.setTvSearchKeyText(keyWord);

        view.initTitleBar();

        view.initLvShop();

        view.initSmart();

        view.initListener();

        // All sort fields are still NONE here, so the first request carries three empty sort
        // strings.
        initView();
    }

    @Override
    public void initView() {
        UserBean bean = userModel.loadUserBean();
        if (bean != null) {
            // Refreshes the cart badge together with the product fetch; the count comes back
            // through showMessage.
            view.loadShopCartCount(bean.getId());
        }

        // Each sort becomes a string: "1" for DESCENDING (high to low), "0" for ASCENDING, and ""
        // for no sort.
        String sales,amount,evaluate;
        sales=amount=evaluate="";
        if (salesSort == 2) {
            //由高到低
            sales = "1";
        } else if (salesSort == 1) {
            //由低到高
            sales = "0";
        }

        // Later blocks blank the earlier strings, so comment count outranks price and price
        // outranks sales if more than one field were set.
        if (amountSort == 2) {
            //由高到低
            sales = "";
            amount = "1";
        } else if (amountSort == 1) {
            //由低到高
            sales = "";
            amount = "0";
        }

        if (evaluateSort == 2) {
            //评论数由高到低
            sales = "";
            amount = "";
            evaluate = "1";
        } else if (evaluateSort == 1) {
            //评论数由低到高
            sales = "";
            amount = "";
            evaluate = "0";
        }

        view.getCategoryCommodity(keyWord, sales, amount, evaluate, pageIndex, pageSize);
    }

    @Override
    public void showShops(List<ShopBean> items, int pi) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // A full page suggests more may follow; for example, 10 items with pageSize 10 gives true,
        // while 7 items gives false.
        hasMore = items.size() >= pageSize;
        // hasMore is also forced to false whenever the page number passed in equals the current
        // pageIndex, for example pi 1 while pageIndex is 1.
        if (pageIndex == pi) {
            hasMore = false;
        }

        if (loadingMore) {
            view.addShopList(items);
        } else {
            view.setShopList(items);
        }
    }

    @Override
    public void refresh() {
        UserBean bean = userModel.loadUserBean();
        if (bean != null) {
            // A stored user opens the cart; with no user, the view is sent to login.
            view.toShopCart();
        } else {
            view.toLogin();
        }
    }

    @Override
    public void showMessage(String msg) {
        // msg carries the cart count as text. An empty or non-numeric value shows 0: "3" gives 3,
        // and "abc" gives 0.
        int count = 0;
        if (!StringUtils.isEmpty(msg)) {
            try {
                count = Integer.parseInt(msg);
            } catch (Exception ex) {
            }
        }
        view.setShopCartCount(count);
    }

    @Override
    public void onSearch() {
        view.toShopSearch();
    }

    @Override
    public void setLoading(boolean isClick) {
        //销量排序
        if (isClick) {
            // A click cycles NONE to DESCENDING, DESCENDING to ASCENDING, and ASCENDING back to
            // DESCENDING. NONE comes back only when another column is clicked.
            if (salesSort == 0) {
                salesSort = SortState.DESCENDING;
            } else if (salesSort == SortState.DESCENDING) {
                salesSort = SortState.ASCENDING;
            } else if (salesSort == SortState.ASCENDING) {
                salesSort = SortState.DESCENDING;
            }
        }

        // An active sort shows red text with an up arrow (ascending) or a down arrow (descending);
        // otherwise the text is black with the neutral icon.
        switch (salesSort) {
            case SortState.ASCENDING:
                view.setTvSalesTextColor(R.color.red_ff3B30);
                view.setIvSalesImage(R.mipmap.drop_down_top);
                break;
            case SortState.DESCENDING:
                view.setTvSalesTextColor(R.color.red_ff3B30);
                view.setIvSalesImage(R.mipmap.drop_down_bottom);
                break;
            case SortState.NONE:
            default:
                view.setTvSalesTextColor(R.color.black_00);
                view.setIvSalesImage(R.mipmap.drop_down_nomal);
                break;
        }

        if (salesSort == SortState.ASCENDING || salesSort == SortState.DESCENDING) {
            // amountSort must be NONE before setEmptyView(false) runs. Otherwise that call would
            // still see an active price sort and reset salesSort to NONE. Passing false only
            // repaints the other columns' indicators, without cycling or fetching.
            amountSort = SortState.NONE;
            setEmptyView(false);
            evaluateSort = SortState.NONE;
            setHasMore(false);
        }

        // Only the clicked handler refetches. The nested calls pass false and never reach this
        // point, so one click sends one request.
        if(isClick){
            initView();
            view.smartFresh();
        }
    }

    @Override
    public void setEmptyView(boolean isClick) {
        //价格排序
        if (isClick) {
            // Price uses the same cycle as sales: NONE to DESCENDING, then it alternates between
            // ASCENDING and DESCENDING.
            if (amountSort == SortState.NONE) {
                amountSort = SortState.DESCENDING;
            } else if (amountSort == SortState.DESCENDING) {
                amountSort = SortState.ASCENDING;
            } else if (amountSort == SortState.ASCENDING) {
                amountSort = SortState.DESCENDING;
            }
        }

        switch (amountSort) {
            case SortState.ASCENDING:
                view.setTvAmountTextColor(R.color.red_ff3B30);
                view.setIvAmountImage(R.mipmap.drop_down_top);
                break;
            case SortState.DESCENDING:
                view.setTvAmountTextColor(R.color.red_ff3B30);
                view.setIvAmountImage(R.mipmap.drop_down_bottom);
                break;
            case SortState.NONE:
            default:
                view.setTvAmountTextColor(R.color.black_00);
                view.setIvAmountImage(R.mipmap.drop_down_nomal);
                break;
        }

        if (amountSort == SortState.ASCENDING || amountSort == SortState.DESCENDING) {
            // salesSort is cleared before setLoading(false), for the same ordering reason as in
            // the sales handler.
            salesSort = SortState.NONE;
            setLoading(false);
            evaluateSort = SortState.NONE;
            setHasMore(false);
        }

        if(isClick){
            initView();
            view.smartFresh();
        }
    }

    @Override
    public void setHasMore(boolean isClick) {
        //评论数排序
        if (isClick) {
            // Comment count uses the same cycle as the other two columns.
            if (evaluateSort == SortState.NONE) {
                evaluateSort = SortState.DESCENDING;
            } else if (evaluateSort == SortState.DESCENDING) {
                evaluateSort = SortState.ASCENDING;
            } else if (evaluateSort == SortState.ASCENDING) {
                evaluateSort = SortState.DESCENDING;
            }
        }

        switch (evaluateSort) {
            case SortState.ASCENDING:
                view.setTvEvaluateTextColor(R.color.red_ff3B30);
                view.setIvEvaluateImage(R.mipmap.drop_down_top);
                break;
            case SortState.DESCENDING:
                view.setTvEvaluateTextColor(R.color.red_ff3B30);
                view.setIvEvaluateImage(R.mipmap.drop_down_bottom);
                break;
            case SortState.NONE:
            default:
                view.setTvEvaluateTextColor(R.color.black_00);
                view.setIvEvaluateImage(R.mipmap.drop_down_nomal);
                break;
        }

        if (evaluateSort == SortState.ASCENDING || evaluateSort == SortState.DESCENDING) {
            // Both other sorts are cleared before their repaint calls, so those calls see NONE and
            // do not reset evaluateSort.
            salesSort = SortState.NONE;
            setLoading(false);
            amountSort = SortState.NONE;
            setEmptyView(false);
        }

        if(isClick){
            initView();
            view.smartFresh();
        }
    }

    @Override
    public void onItemClick(ShopBean shopBean) {
        if (shopBean != null) {
            view.toShopDetail(shopBean);
        }
    }

    @Override
    public void onBack() {
        // Goes back to the first page in replace mode and refetches.
        loadingMore = false;
        pageIndex = 1;
        initView();
    }

    @Override
    public void loadMore() {
        // Requests the next page in append mode; the shown list is extended when showShops
        // arrives.
        loadingMore = true;
        ++pageIndex;
        initView();
    }

    @Override
    public boolean isLoading() {
        // When no page remains, it shows the end-of-list message, calls smartfinish on the view,
        // and returns false.
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    /**
     * These values match the literals 0, 1 and 2 that initView and setLoading compare against, so
     * both must stay in step.
     */
    public static class SortState{
        public static final int NONE = 0;
        public static final int ASCENDING = 1;
        public static final int DESCENDING = 2;
    }
}
