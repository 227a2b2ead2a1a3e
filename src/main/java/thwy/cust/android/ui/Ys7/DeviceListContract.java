/*
 * Splits the device list screen into a view and a presenter. The view handles setup steps, list
 * updates, toasts, navigation and the paged request; the presenter decides what to load. A load
 * runs loadDevices, then loadYs7Info, then onWaresLoaded, then getWaresList or getAddWaresList;
 * hasMore gates loadMore.
 */
package thwy.cust.android.ui.Ys7;

import java.util.List;

import thwy.cust.android.bean.Ys7.Ys7Bean;

/**
 * 萤石设备列表
 */

public interface DeviceListContract {

    public interface DeviceListView {
        void initTitleBar();

        void initListView();

        void initListener();

        void initSmart();

        void showMsg(String msg);

        void setTvCommunity(String c);

        void loadYs7Info(String communityId, String houseId, int pageIndex, int pageSize);

        void getWaresList(List<Ys7Bean> waresList);

        void exit();

        void toYs7PlayerActivity(Ys7Bean bean);

        void getAddWaresList(List<Ys7Bean> waresList);

        void smartFinish();
    }

    public interface DeviceListPresenter {
        void start();

        void loadDevices();

        void openPlayer(Ys7Bean bean);

        void refresh();

        void refreshList();

        void onWaresLoaded(List<Ys7Bean> waresList, int PageCount);


        boolean hasMore();

        void loadMore();
    }

}
