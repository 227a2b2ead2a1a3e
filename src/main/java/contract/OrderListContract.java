package contract;

import java.util.List;

import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;

/**
 * Group-purchase orders of the user in five status tabs, paged, with confirm and delete.
 */
public interface OrderListContract {

    interface View {
        void initTitleBar();
        void initListView();
        void initListener();
        void initSmart();
        void exit();
        void showMsg(String msg);
        /** Asks the server for one page of the user's orders of this status. */
        void loadCpOrderInfo(String userId, String status, int pageNo, int pageSize);
        void getWaresList(List<CpOrderBean> list);
        void getaddWaresList(List<CpOrderBean> list);
        void smartfinish();
        void toOrderDetail(CpOrderBean order);
        void delOrder(String orderId);
        void confirmOrder(String orderId);
        /** The tab colour setters take colour resource ids. */
        void setTvAllTextColor(int color);
        void setLineAllBackground(int color);
        void setTvWaitPayTextColor(int color);
        void setLineWaitPayBackground(int color);
        void setTvWaitDeliverTextColor(int color);
        void setLineWaitDeliverBackground(int color);
        void setTvWaitGoodsTextColor(int color);
        void setLineWaitGoodsBackground(int color);
        void setTvWaitEvaluationTextColor(int color);
        void setLineWaitEvaluationBackground(int color);
    }

    interface Presenter {
        void start();
        /** Checks the user, community and house, then loads the selected tab. */
        void checkAndLoad();
        void loadOrders();
        void selectTab(int tab);
        void openDetail(CpOrderBean order);
        void refresh();
        void deleteOrder(String orderId);
        void confirmOrder(String orderId);
        void onOrdersLoaded(List<CpOrderBean> orders, int pageNo);
        boolean canLoadMore();
        void loadNextPage();
    }
}
