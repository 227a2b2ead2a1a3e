/*
 * Holds the shop screen's paging and category state and decides what ShopView shows. refresh() and
 * loadMore() set the page and the mode, then loadData() asks the view for both the categories and
 * a goods page. onPageLoaded uses the mode to replace or append and works out whether another page
 * exists. Cart and item clicks route to the login, cart or detail screens.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class ShopPresenterImpl implements ShopPresenter {

    /**
     * Type id "0" is the same id given to the head entry that onCategoriesLoaded inserts, so the
     * first load matches that entry.
     */
    private String categoryId = "0";

    private int pageIndex = 1;

    private int pageSize = 10;

    private ShopView view;

    private UserModel userModel;
    private boolean hasMore;
    /**
     * True while the in-flight page came from loadMore; it decides append versus replace in
     * onPageLoaded.
     */
    private boolean loadingMore = false;

    public ShopPresenterImpl(ShopView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.setupCategoryList();
        view.setupRefresh();
        view.setListeners();
    }

    @Override
    public void onPageLoaded(List<ShopBean> shops, int pageCount) {
        if(shops == null) {
            shops = new ArrayList<>();
        }
        // A full page suggests there is more, but reaching the server's page count overrides that:
        // with size 10, 10 items on page 3 of 3 gives false, and 7 items gives false on any page.
        hasMore = shops.size() >= pageSize;
        if(pageIndex == pageCount) {
            hasMore = false;
        }
        if(loadingMore) {
            view.appendShopList(shops);
        } else {
            view.showShopList(shops);
        }
    }

    @Override
    public void onResume() {
        if(userModel.loadUserBean() == null) {
            return;
        }
        final UserBean userBean = userModel.loadUserBean();
        if(userBean != null) {
            view.requestCartCount(userBean.getId());
        }
        loadData();
    }

    @Override
    public void onCartClick() {
        final UserBean userBean = userModel.loadUserBean();
        if(userBean != null) {
            view.openCart();
        } else {
            view.openLogin();
        }
    }

    @Override
    public void onItemClick(ShopBean bean) {
        if(bean != null) {
            view.openShopDetail(bean);
        }
    }

    @Override
    public void onCartCountLoaded(String count) {
        int countInt = 0;
        if(!StringUtils.isEmpty(count)) {
            try {
                // Any unparsable text, such as "abc", leaves the count at 0, while "5" shows 5.
                countInt = Integer.parseInt(count);
            }catch (Exception e) {}
        }
        view.showBadgeCount(countInt);
    }

    @Override
    public void openSearch() {
        view.openSearch();
    }

    @Override
    public void onCategoriesLoaded(List<ShopTypeBean> types) {
        if(types == null) {
            types = new ArrayList<>();
        }
        final ShopTypeBean headBean = new ShopTypeBean();
        headBean.setResourcesTypeId("0");
        headBean.setResourcesTypeName("全部商品");
        types.add(0, headBean);
        view.showCategories(types);
    }

    @Override
    public void onCategorySelected(ShopTypeBean typeBean) {
        if(typeBean != null) {
            this.categoryId = typeBean.getResourcesTypeId();
            // The page reset happens through the refresh listener that autoRefresh fires, not
            // here.
            view.autoRefresh();
        }
    }

    @Override
    public void loadData() {
        final CommunityBean communityBean = userModel.loadCommunity();
        if(communityBean != null) {
            // Nothing is requested without a stored community; every call, load-more included,
            // also re-requests the categories.
            view.requestCategories(communityBean.getCommID(), communityBean.getId());
            view.requestShopList(communityBean.getCommID(), communityBean.getId(), categoryId, pageIndex, pageSize);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        this.pageIndex = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // The index advances before the request, so the request carries the next page number.
        this.pageIndex ++;
        loadData();
    }

    @Override
    public boolean hasMore() {
        if(!hasMore) {
            view.showMsg("拉到底了 !");
            view.stopRefreshing();
        }
        return hasMore;
    }
}
