/*
 * Runs the paged product list for the stored community. start only prepares the view. checkAndLoad
 * verifies the user, community and house and then requests products. It must succeed before
 * loadProducts, refresh or loadNextPage runs, since they read the stored community.
 * onProductsLoaded decides whether another page exists and whether results replace or extend the
 * list.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.List;

import contract.ProductListContract;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 中央采购：商品列表
 */
public class ProductListPresenter implements ProductListContract.Presenter {

    private ProductListContract.View view;

    private UserModel model;

    public ProductListPresenter(ProductListContract.View view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void start() {
        //*** (1) 初始化标题栏
        view.initTitleBar();
        //*** (2) 初始化 RecyclerView 列表
        view.initListView();
        //*** (3) 设置监听
        view.initListener();
        //*** (4) 设置下拉刷新样式
        view.initSmart();
    }

    @Override
    public void checkAndLoad() {
        /** (1) 加载用户信息 **/
        UserBean user = model.loadUserBean();
        community = model.loadCommunity();
        HousesBean house = model.loadHousesBean();
        // The checks run in order user, community, house. The first missing one shows its message,
        // closes the screen and skips loading.
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        if (house == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        /** (2) 加载商品 **/
        loadProducts();
    }

    private int pageNo = 1;
    private int pageSize = 10;


    private CommunityBean community;
    private boolean loadingMore = false;

    @Override
    public void loadProducts() {
        // Sends both the community's CommID and its Id, together with the paging values.
        view.loadCpProductInfo(community.getCommID(), community.getId(), pageNo, pageSize);
    }

    @Override
    public void openDetail(CpProductBean product) {
        if (product != null) {
            view.toProductDetail(product);
        }
    }

    @Override
    public void refresh() {
        /*** (2) 加载数据 ***/
        loadingMore = false;
        pageNo = 1;
        loadProducts();
    }

    private boolean hasMore;

    @Override
    public void onProductsLoaded(List<CpProductBean> products, int pageNo) {
        /** 判断是否还有更多数据 **/
        if (products == null) {
            products = new ArrayList<>();
        }

        // 10 or more rows counts as a full page, matching pageSize. The next check then clears it
        // whenever the passed pageNo equals the current one.
        hasMore = products.size() >= 10;

        if (this.pageNo == pageNo) {
            hasMore = false;
        }

        // Results are appended after loadNextPage and replace the list after refresh or the first
        // load.
        if (loadingMore) {
            view.getaddWaresList(products);
        } else {
            view.getWaresList(products);
        }
    }

    @Override
    public boolean canLoadMore() {
        /*** (1) 判断是否有更多数据 ***/
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }

        return hasMore;
    }

    /**
     * Switches to append mode and requests the next page, so page 1 becomes page 2.
     */
    @Override
    public void loadNextPage() {
        /*** (1) 标记加载：更多 ***/
        loadingMore = true;
        /*** (2) 页序号 ***/
        pageNo++;
        /*** (3) 加载数据 ***/
        loadProducts();
    }
}
