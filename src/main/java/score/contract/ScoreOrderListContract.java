/*
 * Groups the view, presenter and empty model roles of the list of score orders, paged per user id
 * through the view.
 */
package score.contract;

import java.util.List;

import thwy.cust.android.bean.EvlaZo.ScoreOrderBean;

public interface ScoreOrderListContract {
    interface View2 {

        void initTitleBar();

        void initListener();

        /**
         * ScoreOrderListPresenter passes the user id, a 1-based page number and a page size of 10.
         */
        void loadScoreOrders(String id, int pagenum, int pagesize);

        void exit();

        void initListView();

        void initSmart();

        void getaddWaresList(List<ScoreOrderBean> data);

        void getWaresList(List<ScoreOrderBean> date);

        void showMsg(String err);

        void confirOrder(ScoreOrderBean scoreOrderBean);

        void smartfinish();
    }


    interface Presenter {
        void init();

        void loadUser();

        void loadOrders();

        void refresh();

        void loadMore();

        /**
         * The int is compared with the current page; equal values end paging.
         */
        void onOrdersLoaded(List<ScoreOrderBean> data, int num);



        void onConfirmOrder(ScoreOrderBean scoreOrderBean);

        boolean checkHasMore();
    }

    interface Model {}
}
