/*
 * Drives the paged device list. It checks the stored user, community and house before loading,
 * asks the view to fetch one page at a time, and decides whether results replace or extend the
 * list. pageIndex, loadingMore and hasMore are shared by refreshList, loadMore and onWaresLoaded,
 * so each response is read against the page most recently requested. start must run before any
 * load, because it has the view set up its list, listeners and pull-to-refresh handlers.
 */
package thwy.cust.android.ui.Ys7;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Ys7.Ys7Bean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 萤石设备列表
 */

public class DeviceListPresenterImpl implements DeviceListContract.DeviceListPresenter {

    private DeviceListContract.DeviceListView view;
    private UserModel userModel;
    private CommunityBean community;
    /**
     * Pages are 1-based: refreshList resets this to 1, and loadMore increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set by loadMore and cleared by refreshList; onWaresLoaded uses it to choose between
     * appending and replacing.
     */
    private boolean loadingMore = false;
    private boolean hasMore;

    public DeviceListPresenterImpl(DeviceListContract.DeviceListView view) {
        this.view = view;
        userModel = new UserModel();
    }


    @Override
    public void start() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();


        //默认
        community = userModel.loadCommunity();
        if (community != null) {
            view.setTvCommunity(community.getCommName());
        }
    }

    // 刷新数据
    @Override
    public void refresh() {
        UserBean userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
        HousesBean houseItemBean = userModel.loadHousesBean();
        if (userBean == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        } else if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        } else if (houseItemBean == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        } else {
            refreshList();
        }
    }

    @Override
    public void loadDevices() {
        // Needs community to be non-null; refresh loads it and checks it before calling
        // refreshList.
        view.loadYs7Info(community.getCommID(), community.getId(), pageIndex, pageSize);
    }

    @Override
    public void openPlayer(Ys7Bean bean) {
        if (bean != null) {
            view.toYs7PlayerActivity(bean);
        }
    }


    @Override
    public void refreshList() {
        loadingMore = false;
        pageIndex = 1;
        loadDevices();
    }

    @Override
    public void onWaresLoaded(List<Ys7Bean> list, int allPage) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // A page with fewer than 10 items is treated as the last one, so 7 items gives hasMore
        // false. A full page is then checked against the page count.
        hasMore = list.size() >= 10;

        // Paging also stops at the reported last page: with pageIndex 3 and allPage 3, even a full
        // page of 10 ends it.
        if (pageIndex == allPage) {//总页数结束刷新
            hasMore = false;
        }

        if (loadingMore) {
            view.getAddWaresList(list);
        } else {
            view.getWaresList(list);
        }
    }


    @Override
    public boolean hasMore() {
        // No request follows, so no request completion will stop the refresh layout's spinner;
        // smartFinish stops it here, and the toast tells the user.
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartFinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        pageIndex++;
        loadDevices();
    }

}
