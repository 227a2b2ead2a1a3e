/*
 * Keeps the paging state of the device list and tells the view what to load and show. loadData
 * checks that a user, community and house are saved. If one is missing it closes the screen;
 * otherwise it restarts from page 1. loadMore asks for the page after the last one received. Each
 * reply comes back through onDataLoaded, which records the page, works out whether more pages
 * remain, and replaces or appends rows.
 */
package thwy.cust.android.ui.YunMou;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.YunMou.YunMouBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * PackageName : thwy.cust.android.ui.YunMou
 * class info : 云眸设备列表
 */

public class YunMouDevicePresenter implements YunMouDeviceContract.Presenter {

    private YunMouDeviceContract.View2 view;
    private UserModel userModel;
    /**
     * Pages start at 1: the last page loaded. refresh requests page 1, and loadMore the page after
     * it; onDataLoaded moves the index when the page arrives.
     */
    private int pageIndex = 1;
    /**
     * Page of the request in flight; it is copied into pageIndex only when its data arrives.
     */
    private int requestedPage = 1;
    private int pageSize = 10;
    private CommunityBean community;
    private boolean hasMore;
    /**
     * True while the latest request came from loadMore, so its rows are appended instead of
     * replacing the list.
     */
    private boolean loadingMore = false;

    public YunMouDevicePresenter(YunMouDeviceContract.View2 view2) {
        view = view2;
        userModel = new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();

        community = userModel.loadCommunity();
        if (community != null) {
            view.setTvCommunity(community.getCommName());
        }
    }

    @Override
    public void loadData() {
        UserBean userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();

        if (userBean == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }

        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }

        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }

        refresh();
    }

    @Override
    public void requestPage() {
        // community is set by loadData, which returns before reaching here when it is null.
        view.loadYunMouInfo(community.getCommID(), community.getId(), requestedPage, pageSize);
    }

    @Override
    public void onItemClick(YunMouBean bean) {
        if (bean != null)
            view.toYunMouPlayerActivity(bean);
    }

    @Override
    public void refresh() {
        loadingMore = false;
        requestedPage = 1;
        requestPage();
    }

    @Override
    public void onDataLoaded(List<YunMouBean> datas, int pageCount) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        pageIndex = requestedPage;
        // a full page may have more after it, unless this is the last page
        hasMore = datas.size() >= pageSize;
        // Example with pageSize 10: page 3 returns 10 rows but PageCount is 3, so hasMore ends
        // false; a page of 7 rows is already false.
        if (pageIndex == pageCount) {
            hasMore = false;
        }
        if (loadingMore) {
            view.getAddWaresList(datas);
        } else {
            view.getWaresList(datas);
        }
    }

    @Override
    public boolean checkNoMore() {
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartFinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // The requested index becomes the one onDataLoaded compares with PageCount.
        requestedPage = pageIndex + 1;
        requestPage();
    }
}
