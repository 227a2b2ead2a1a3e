/*
 * Declares the view and presenter sides of a paged, filtered list of SyBean listings. The
 * presenter keeps filter values through five setters and keeps paging state through resetPaging,
 * refresh and loadMore. The view offers loadSyList to fetch a page, getWaresList and
 * getaddWaresList to receive rows, and smartfinish.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.SyBean;

public interface CommercialBrowseContract {

    interface CommercialBrowseView {
        void initTitleBar();
        void initDropDownMenuView();
        void initListView();
        void initListener();
        void initSmart();
        void exit();
        void showMsg(String msg);
        void loadSyArgs();
        /**
         * Five filter strings followed by the page number and page size.
         */
        void loadSyList(String areaId, String syType, String price, String level, String name, int pageNo, int pageSize);
        void getWaresList(List<SyBean> list);
        void getaddWaresList(List<SyBean> list);
        void smartfinish();
        void toRentDetailActivity(SyBean bean, String url);
    }

    interface CommercialBrowsePresenter {
        void start();
        void setAreaId(String areaId);
        void setTypeId(String typeId);
        void setPriceRange(String priceRange);
        void setFloorId(String floorId);
        void setKeyword(String keyword);
        void resetPaging();
        void refresh();
        void loadMore();
        boolean checkHasMore();
        void loadList();
        /**
         * The page count arrives as a long together with each page's items.
         */
        void onListLoaded(List<SyBean> list, long countPages);
        void openDetail(SyBean bean);
    }

}
