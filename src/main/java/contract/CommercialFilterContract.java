/*
 * Declares the same members as CommercialBrowseContract under other interface names: a paged
 * SyBean list with five filter setters, loadSyList taking five filters plus page and size, and
 * onListLoaded taking items and a long page count.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.SyBean;

public interface CommercialFilterContract {

    interface CommercialFilterView {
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

    interface CommercialFilterPresenter {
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
        void onListLoaded(List<SyBean> list, long countPages);
        void openDetail(SyBean bean);
    }

}
