/*
 * Holds the screen mode and paging state and decides what the view shows. handleIntent reads the
 * mode and has the view build its widgets. refresh and loadData check the saved user, community
 * and house, then ask the view to fetch one page. onLoadSuccess parses the reply, records the page
 * and sets whether more can be loaded. The loadMore flag set in loadData tells onLoadSuccess
 * whether to append or replace, so each reply is handled by the kind of the most recent request.
 */
package thwy.cust.android.ui.AllWork;

import android.content.Intent;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.Allwork.AllWorkBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class AllWorkPresenter implements AllWorkContract.Presenter {

    private AllWorkContract.View2 view;
    private UserModel userModel;
    /**
     * 1-based index of the last page loaded; onLoadSuccess moves it when a page arrives.
     */
    private int page;
    private int pageSize;
    //是否为意见投诉，正常模式为 false 投诉模式 为 true
    private boolean complaints;
    /**
     * The kind of request in flight: true appends the next reply and false replaces the list; it
     * is cleared after an append.
     */
    private boolean loadMore;
    private boolean started;

    @Inject
    public AllWorkPresenter(AllWorkContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        page = 1;
        // Ten rows per page, which is also the threshold used to detect the last page.
        pageSize = 10;
        complaints = false;
    }

    @Override
    public void handleIntent(Intent intent) {
        complaints = intent.getBooleanExtra(AllWorkActivity.IsComplaints, false);
        view.initTitleBar(complaints ? "业主投诉" : "报事报修");
        view.initListener();
        view.initRecycleView();
        view.initRefreshView();
    }

    @Override
    public void onItemClick(AllWorkBean workBean) {
        if (workBean == null) {
            return;
        }
        //跳转 工单详情页面
        view.toRepairDetailActivity(workBean);
    }

    @Override
    public void refresh() {
        loadData(false);
    }

    @Override
    public void loadData(boolean loadMore) {
        int requestPage;
        if (loadMore) {
            // The next page is requested here; the counter itself moves only when a page arrives.
            requestPage = page + 1;
        } else {
            requestPage = 1;
        }
        this.loadMore = loadMore;
        UserBean user = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        HousesBean houses = userModel.loadHousesBean();
        // Each missing piece of saved state shows a message and closes the screen, and no request
        // is sent.
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        if (houses == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        // The service takes the mode as 1 for complaints and 0 otherwise.
        int Type = complaints ? 1 : 0;
        view.getAllWorkList(community.getCommID(), community.getId(), user.getId(), Type, requestPage, pageSize);
    }

    @Override
    public void onLoadSuccess(String json, int page) {
        List<AllWorkBean> list = new Gson().fromJson(json, new TypeToken<List<AllWorkBean>>() {}.getType());
        // A null parse result, such as from a JSON null, is treated as an empty page.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.page = page;
        // For example, 10 rows keep load-more on and 7 turn it off; a last page of exactly 10
        // leaves it on until the next request returns fewer.
        if (list.size() < pageSize) {
            //加载完毕
            view.setCanLoadMore(false);
        } else {
            view.setCanLoadMore(true);
        }
        if (loadMore) {
            loadMore = false;
            view.addAllWorkList(list);
        } else {
            view.setAllWorkList(list);
        }
    }

    @Override
    public void onRepairClick() {
        view.toRepairActivity(complaints);
    }
}
