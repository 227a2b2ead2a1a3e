/*
 * Drives a tabbed, paged list of the user's shop orders. The tab held in orderType maps to a
 * status filter string in refresh, which asks the view for one page of orders for the stored user.
 * The reply comes back through showOrders, which replaces the list or appends to it depending on
 * isLoadingMore. loadPage selects a tab, recolours the tab strip and restarts from page 1, while
 * initView serves as the load-more step by raising the page number. The remaining methods turn a
 * tapped order into a payment, status or detail request.
 */
package app.shop.presenter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import shop.contract.ShopOrderContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;
import app.shop.view.OrderListView;

public class OrderListPresenter implements ShopOrderContract {
    /**
     * These are tab codes read from the MyOrderType intent extra; refresh turns each into the
     * status text passed to getOrderData.
     */
    public static final class OrderType {
        public static final int ALL = 1;//全部
        public static final int WAIT_PAY = 2;//待支付
        public static final int WAIT_DELIVER = 3;//待发货
        public static final int WAIT_RECEIVE = 4;//待收货
        public static final int WAIT_EVALUATE = 5;//待评价
    }

    private OrderListView view;

    private UserModel userModel;

    private int orderType = OrderType.ALL;


    /**
     * Starts at 0 and is first set to 1 when initData reaches refresh through loadPage.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * True while the requested page should be appended rather than replace the list; refresh keeps
     * pageNo only while it is set.
     */
    private boolean isLoadingMore;

    /**
     * 订单状态筛选: "" 全部, 待付款, 待发货, 待收货, 待评价
     */
    String statusText = "";

    public OrderListPresenter(OrderListView view) {
        this.view = view;
        userModel = new UserModel();
        isLoadingMore = false;
    }

    @Override
    public void initView() {
        // Acts as the load-more step. After page 1 is shown this asks for page 2, and the set flag
        // keeps refresh from resetting the number and makes showOrders append.
        this.pageNo++;
        isLoadingMore = true;
        this.refresh();
    }

    @Override
    public void initData(Intent intent) {
        view.initLvShop();
        view.initTitleBar();
        view.initListener();
        view.initMaterialRefresh();
        if (intent != null) {
            // Without the extra, or without an intent, the All tab opens.
            orderType = intent.getIntExtra("MyOrderType", OrderType.ALL);
        }
        loadPage(orderType);
    }


    @Override
    public void showOrder(ShopOrderBean order) {
        if (order == null) {
            view.showMsg("订单数据异常");
            return;
        }
        List<ShopOrderItemBean> items = order.getDetails();
        String s = "";
        // Item names are joined with commas: items A and B build A,B, with a trailing comma, which
        // is then cut to give A,B.
        if (items != null && items.size() > 0) {
            for (ShopOrderItemBean item : items) {
                s = s + item.getResourcesName() + ",";
            }
        }
        if (!StringUtils.isEmpty(s)) {
            s = s.substring(0, s.length() - 1);
        } else {
            // With no items, the store name serves as the payment subject instead.
            s = order.getBussName();
        }

        view.onContinuePayOrder(order.getOrderId(), order.getBussId(), s, order.getAmount());
    }

    @Override
    public void onCancelOrder(ShopOrderBean order) {
        if (order == null) {
            view.showMsg("订单数据异常");
            return;
        }
        // Passes the order's getId value, not its getOrderId value, to confirmGoods.
        view.confirmGoods(order.getId());
    }

    @Override
    public void onConfirmReceipt(ShopOrderBean order) {
        if (order == null) {
            view.showMsg("订单数据异常");
            return;
        }
        // Likewise passes the getId value, here to delOrder.
        view.delOrder(order.getId());
    }


    @Override
    public void refresh() {
        // A tab change or first load starts from page 1; only the load-more path keeps the raised
        // number.
        if (!isLoadingMore) {
            pageNo = 1;
        }

        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            // With no stored user no request is made.
            return;
        }

        // An orderType outside 1 to 5 keeps the previous statusText.
        switch (orderType) {
            case OrderType.ALL:
                statusText = "";
                break;
            case OrderType.WAIT_PAY:
                statusText = "待付款";
                break;
            case OrderType.WAIT_DELIVER:
                statusText = "待发货";
                break;
            case OrderType.WAIT_RECEIVE:
                statusText = "待收货";
                break;
            case OrderType.WAIT_EVALUATE:
                statusText = "待评价";
                break;
        }
        view.getOrderData(userBean.getId(), pageNo, pageSize, statusText);

    }

    @Override
    public void showOrders(List<ShopOrderBean> orders) {

        if (orders == null) orders = new ArrayList<>();
        // The empty message depends on the mode: an empty extra page means the end was reached,
        // while an empty first page means there are no orders at all.
        if (orders.size() == 0) {
            if (isLoadingMore) {
                view.showMsg("没有更多数据了!");
            } else {
                view.showMsg("暂无数据!");
            }
        }

        // The fixed 10 matches pageSize: a page of 10 leaves load-more on, and 9 or fewer turn it
        // off.
        if (orders.size() < 10) {
            view.enableLoadMore(false);
        } else {
            view.enableLoadMore(true);
        }

        // The flag is cleared once a page arrives or a tab is chosen, so a refused request leaves
        // it set until then.
        if (isLoadingMore) {
            this.isLoadingMore = false;
            view.addOrderList(orders);
        } else {
            view.setOrderList(orders);
        }
    }

    @Override
    public void loadPage(int orderType) {
        // Each case paints the chosen tab's text and underline red and resets the other four to
        // black text and a transparent underline. An unknown code changes no colours but is still
        // stored.
        switch (orderType) {
            case OrderType.ALL:
                view.setTvAllTextColor(R.color.red_ff3B30);
                view.setLineAllBackground(R.color.red_ff3B30);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverGoodsTextColor(R.color.black_00);
                view.setLineWaitDeliverGoodsBackground(R.color.transparent);

                view.setTvWaitReceiveGoodsTextColor(R.color.black_00);
                view.setLineWaitReceiveGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
            case OrderType.WAIT_PAY:
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.red_ff3B30);
                view.setLineWaitPayBackground(R.color.red_ff3B30);

                view.setTvWaitDeliverGoodsTextColor(R.color.black_00);
                view.setLineWaitDeliverGoodsBackground(R.color.transparent);

                view.setTvWaitReceiveGoodsTextColor(R.color.black_00);
                view.setLineWaitReceiveGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
            case OrderType.WAIT_DELIVER:
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverGoodsTextColor(R.color.red_ff3B30);
                view.setLineWaitDeliverGoodsBackground(R.color.red_ff3B30);

                view.setTvWaitReceiveGoodsTextColor(R.color.black_00);
                view.setLineWaitReceiveGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
            case OrderType.WAIT_RECEIVE:
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverGoodsTextColor(R.color.black_00);
                view.setLineWaitDeliverGoodsBackground(R.color.transparent);

                view.setTvWaitReceiveGoodsTextColor(R.color.red_ff3B30);
                view.setLineWaitReceiveGoodsBackground(R.color.red_ff3B30);

                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
            case OrderType.WAIT_EVALUATE:
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);

                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);

                view.setTvWaitDeliverGoodsTextColor(R.color.black_00);
                view.setLineWaitDeliverGoodsBackground(R.color.transparent);

                view.setTvWaitReceiveGoodsTextColor(R.color.black_00);
                view.setLineWaitReceiveGoodsBackground(R.color.transparent);

                view.setTvWaitEvaluationTextColor(R.color.red_ff3B30);
                view.setLineWaitEvaluationBackground(R.color.red_ff3B30);
                break;
        }
        this.orderType = orderType;
        // Clearing the flag before refresh makes a tab switch reload page 1 and replace the list,
        // even if a load-more was pending.
        isLoadingMore = false;
        refresh();
    }

    @Override
    public void searchOrder(String id) {
        view.toOrderDetailActivity(id);
    }
}
