/*
 * Runs the paged order list with five status tabs. selectTab recolors the tab labels and
 * underlines, stores the tab, resets paging and calls checkAndLoad. checkAndLoad verifies the
 * stored user, community and house, maps the tab to a status code and asks the view for page data.
 * The view reports back through onOrdersLoaded, which decides whether more pages exist.
 * canLoadMore and loadNextPage then append further pages, while refresh restarts from page 1.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.List;

import contract.OrderListContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 中央采购：订单列表
 */
public class OrderListPresenter implements OrderListContract.Presenter {

    /**
     * 订单状态：不可修改值
     */
    public static final class OrderTab {
        /**
         * Tab ids run from 1 to 5. selectTab and checkAndLoad switch on them, and checkAndLoad
         * turns each one into a status code one lower.
         */
        public static final int ALL = 1;            //全部
        public static final int WAIT_PAY = 2;       //待付款
        public static final int WAIT_DELIVER = 3;   //待发货
        public static final int WAIT_GOODS = 4;     //待收货
        public static final int WAIT_EVALUATION = 5; //待评价
    }

    private OrderListContract.View view;

    private UserModel model;

    public OrderListPresenter(OrderListContract.View view) {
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
        //*** (5) 初始化数据
        pageSize = OrderTab.ALL;
        // Starting on ALL both highlights that tab and triggers the first load through selectTab.
        selectTab(pageSize);
    }

    @Override
    public void checkAndLoad() {
        /** (1) 加载用户信息 **/
        user = model.loadUserBean();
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

        // The status is the tab id minus one, as text. For example, WAIT_DELIVER (3) sends "2". A
        // tab outside 1 to 5 keeps the previous status.
        switch (pageSize) {
            case OrderTab.ALL:
                //全部
                status = "0";
                break;
            case OrderTab.WAIT_PAY:
                //待付款
                status = "1";
                break;
            case OrderTab.WAIT_DELIVER:
                //待发货
                status = "2";
                break;
            case OrderTab.WAIT_GOODS:
                //待收货
                status = "3";
                break;
            case OrderTab.WAIT_EVALUATION:
                //待评价
                status = "4";
                break;
        }

        //*** (3) 加载订单
        loadOrders();
    }

    /**
     * Holds the selected OrderTab value, not a page length. pageSize2 is the number of rows
     * requested per page.
     */
    private int pageSize = 1;
    private String status = "0";
    private int pageNo = 1;
    private int pageSize2 = 10;

    /**
     * True while the latest request is a next-page load, so its results are appended instead of
     * replacing the list.
     */
    private boolean loadingMore = false;

    private CommunityBean community;
    private UserBean user;

    @Override
    public void loadOrders() {
        // Reads the user set by checkAndLoad, so it must not run before checkAndLoad has succeeded
        // once.
        view.loadCpOrderInfo(user.getId(), status, pageNo, pageSize2);
    }

    @Override
    public void selectTab(int tab) {
        // Each case paints its own tab red with a red underline and resets the other four to black
        // text with a transparent underline. An unknown tab changes no colors but is still stored
        // and loaded.
        switch (tab) {
            case OrderTab.ALL:
                /** 全部 **/
                view.setTvAllTextColor(R.color.red_ff3B30);
                view.setLineAllBackground(R.color.red_ff3B30);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverTextColor(R.color.black_00);
                view.setLineWaitDeliverBackground(R.color.transparent);

                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
            case OrderTab.WAIT_PAY:
                /** 待付款 **/
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.red_ff3B30);
                view.setLineWaitPayBackground(R.color.red_ff3B30);

                view.setTvWaitDeliverTextColor(R.color.black_00);
                view.setLineWaitDeliverBackground(R.color.transparent);

                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
            case OrderTab.WAIT_DELIVER:
                /** 待发货 **/
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverTextColor(R.color.red_ff3B30);
                view.setLineWaitDeliverBackground(R.color.red_ff3B30);

                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;

            case OrderTab.WAIT_GOODS:
                /** 待收货 **/
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverTextColor(R.color.black_00);
                view.setLineWaitDeliverBackground(R.color.transparent);

                view.setTvWaitGoodsTextColor(R.color.red_ff3B30);
                view.setLineWaitGoodsBackground(R.color.red_ff3B30);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);

                break;

            case OrderTab.WAIT_EVALUATION:
                /** 待评价 **/
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverTextColor(R.color.black_00);
                view.setLineWaitDeliverBackground(R.color.transparent);

                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.red_ff3B30);
                view.setLineWaitEvaluationBackground(R.color.red_ff3B30);

                break;
        }

        // Switching tabs always restarts at page 1 in replace mode before reloading.
        pageSize = tab;
        pageNo = 1;
        loadingMore = false;
        checkAndLoad();
    }


    @Override
    public void openDetail(CpOrderBean order) {
        if (order != null) {
            view.toOrderDetail(order);
        }
    }

    @Override
    public void refresh() {
        /*** (2) 加载数据 ***/
        loadingMore = false;
        // Unlike selectTab, refresh skips the user check and reuses the stored status and user.
        pageNo = 1;
        loadOrders();
    }

    @Override
    public void deleteOrder(String orderId) {
        /*** (1) 删除订单 ***/
        view.delOrder(orderId);
    }

    @Override
    public void confirmOrder(String orderId) {
        /*** (1) 确认订单 ***/
        view.confirmOrder(orderId);
    }

    /**
     * Set only by onOrdersLoaded and read by canLoadMore. It stays false until the first result
     * arrives.
     */
    private boolean hasMore;

    @Override
    public void onOrdersLoaded(List<CpOrderBean> orders, int pageNo) {
        /** 判断是否还有更多数据 **/
        if (orders == null) {
            // A null result is treated as an empty page, so the view still receives a list.
            orders = new ArrayList<>();
        }

        // A page counts as full at 10 or more rows, matching pageSize2. For example, 10 rows with
        // a passed pageNo of 2 while the presenter is on page 1 gives true, but 7 rows gives
        // false.
        hasMore = orders.size() >= 10;

        // Whenever the passed pageNo equals the presenter's current pageNo, hasMore is cleared
        // whatever the row count.
        if (this.pageNo == pageNo) {
            hasMore = false;
        }

        // loadingMore chooses between append and replace. loadNextPage sets it, and refresh and
        // selectTab clear it.
        if (loadingMore) {
            view.getaddWaresList(orders);
        } else {
            view.getWaresList(orders);
        }
    }

    @Override
    public boolean canLoadMore() {
        /*** (1) 判断是否有更多数据 ***/
        if (!hasMore) {
            // Every false result shows the end-of-list message and tells the view's refresh widget
            // to finish.
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    /**
     * Switches to append mode and advances pageNo before requesting. Only refresh or selectTab set
     * pageNo back to 1.
     */
    @Override
    public void loadNextPage() {
        /*** (1) 标记加载：更多 ***/
        loadingMore = true;
        /*** (2) 页序号 ***/
        pageNo++;
        /*** (3) 加载数据 ***/
        loadOrders();
    }
}
