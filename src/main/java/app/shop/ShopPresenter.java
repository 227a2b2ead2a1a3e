package app.shop;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;

/**
 * What ShopFragment asks of its presenter: categories, a paged goods grid, the cart and search.
 */
public interface ShopPresenter {
    void start();

    void onResume();

    void loadData();

    void refresh();

    void loadMore();

    /** Whether another page follows; tells the view when not. */
    boolean hasMore();

    void onPageLoaded(List<ShopBean> shops, int pageCount);

    void onCategoriesLoaded(List<ShopTypeBean> types);

    void onCategorySelected(ShopTypeBean typeBean);

    void onCartCountLoaded(String count);

    void onCartClick();

    void onItemClick(ShopBean bean);

    void openSearch();
}
