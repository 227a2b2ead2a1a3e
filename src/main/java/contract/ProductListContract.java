package contract;

import java.util.List;

import thwy.cust.android.bean.CentralPurchasing.CpProductBean;

/**
 * Group-purchase product list: pages of products, pull to refresh, load more, open one.
 */
public interface ProductListContract {

    interface View {
        void initTitleBar();
        void initListView();
        void initListener();
        void initSmart();
        void exit();
        void showMsg(String msg);
        /** Asks the server for one page of the community's products. */
        void loadCpProductInfo(String commId, String communityId, int pageNo, int pageSize);
        void getWaresList(List<CpProductBean> list);
        void getaddWaresList(List<CpProductBean> list);
        void smartfinish();
        void toProductDetail(CpProductBean product);
    }

    interface Presenter {
        void start();
        /** Checks the user, community and house, then loads the first page. */
        void checkAndLoad();
        void loadProducts();
        void openDetail(CpProductBean product);
        void refresh();
        void onProductsLoaded(List<CpProductBean> products, int pageNo);
        boolean canLoadMore();
        void loadNextPage();
    }
}
