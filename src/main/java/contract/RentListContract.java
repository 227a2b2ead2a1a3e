/*
 * Declares the paged residential list that RentListPresenterImpl drives. The presenter stores the
 * filters, calls loadZzCsList with them and the current page, and gets rows back through
 * onListLoaded before passing them to getWaresList or getaddWaresList.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.ZzBean;

public interface RentListContract {

    interface RentListView {
        void initTitleBar();
        void initDropDownMenuView();
        void initListView();
        void initListener();
        void initSmart();
        void exit();
        void showMsg(String msg);
        void loadZzCsArgs();
        /**
         * RentListPresenterImpl fills these positions with its areaId, houseTypeId, priceRange,
         * decorationId, floorId, liftId and serviceTypeId fields, then pageNo and pageSize.
         */
        void loadZzCsList(String areaId, String hxId, String jgId, String zxcdId, String lcId, String dtId, String zllxId, int Page, int pageSize);
        void getWaresList(List<ZzBean> list);
        void getaddWaresList(List<ZzBean> list);
        void smartfinish();
        void toRentDetailActivity(ZzBean bean, String url);
    }

    interface RentListPresenter {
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
         * In RentListPresenterImpl this count is compared with the current page to end paging.
         */
        void onListLoaded(List<ZzBean> list, long countPages);
        void openDetail(ZzBean bean);
    }

}
