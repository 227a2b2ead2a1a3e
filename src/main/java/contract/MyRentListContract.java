/*
 * Declares a screen with two tabs of the user's own listings, one of SyBean items and one of
 * ZzBean items. Each tab has its own load call, its own pair of list callbacks and its own detail
 * call. The presenter switches tabs by index, pages with loadMore and refresh, and checks
 * hasMoreData.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.SyBean;
import thwy.cust.android.bean.Rent.ZzBean;

public interface MyRentListContract {

    interface MyRentListView {
        void initTitleBar();
        void initRecycleView();
        void initListener();
        void initSmart();
        void exit();
        void showMsg(String msg);
        /**
         * Styling and visibility are passed as plain ints, so the presenter chooses a background,
         * text colour and visibility value for each tab.
         */
        void setTvRentBackground(int backgroundRes);
        void setTvBuyBackground(int backgroundRes);
        void setTvRentTextColor(int color);
        void setTvBuyTextColor(int color);
        void setRvZzVisible(int visability);
        void setRvSyVisible(int visability);
        /**
         * Both loads take the user id and the page to fetch, so a tab switch can reuse the same
         * paging fields.
         */
        void loadMyZzList(String userId, int pageNo, int pageSize);
        void loadMySyList(String userId, int pageNo, int pageSize);
        void getWaresSyList(List<SyBean> list);
        void getWaresZzList(List<ZzBean> list);
        void getaddWaresSyList(List<SyBean> list);
        void getaddWaresZzList(List<ZzBean> list);
        void smartfinish();
        /**
         * Two overloads, chosen at compile time by the bean type passed.
         */
        void toRentDetailActivity(SyBean bean, String url);
        void toRentDetailActivity(ZzBean bean, String url);
    }

    interface MyRentListPresenter {
        void start();
        void resetPaging();
        boolean hasMoreData();
        void onTabSelected(int tab);
        /**
         * Page counts arrive as int here, where the other list contracts use long.
         */
        void onCommercialLoaded(List<SyBean> list, int countPages);
        void onResidentialLoaded(List<ZzBean> list, int countPages);
        void loadMore();
        void refresh();
        void openCommercialDetail(SyBean bean);
        void openResidentialDetail(ZzBean bean);
    }

}
