/*
 * Declares a paged residential list with the same members as RentListContract. loadZzCsList takes
 * its seven filters in the same order as the seven filter setters, then the page number and page
 * size.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.ZzBean;

public interface HouseRentListContract {

    interface HouseRentListView {
        void initTitleBar();
        void initDropDownMenuView();
        void initListView();
        void initListener();
        void initSmart();
        void exit();
        void showMsg(String msg);
        void loadZzCsArgs();
        void loadZzCsList(String areaId, String houseTypeId, String priceRange, String decorationId, String floorId,
                      String liftId, String serviceTypeId, int pageNo, int pageSize);
        void getWaresList(List<ZzBean> list);
        void getaddWaresList(List<ZzBean> list);
        void smartfinish();
        void toRentDetailActivity(ZzBean bean, String url);
    }

    interface HouseRentListPresenter {
        void start();
        void setAreaId(String areaId);
        void setHouseTypeId(String houseTypeId);
        void setPriceRange(String priceRange);
        void setDecorationId(String decorationId);
        void setFloorId(String floorId);
        void setLiftId(String liftId);
        void setServiceTypeId(String serviceTypeId);
        void resetPaging();
        void refresh();
        void loadMore();
        boolean checkHasMore();
        void loadList();
        /**
         * The page count arrives as a long together with each page's items.
         */
        void onListLoaded(List<ZzBean> list, long countPages);
        void openDetail(ZzBean bean);
    }

}
