/*
 * Keeps the paging state for the user's score orders. init sets up the view and calls loadUser,
 * which exits when no user is stored and otherwise loads orders. loadOrders asks the view for the
 * current page only when a community is stored. onOrdersLoaded decides whether more pages exist
 * and appends or replaces the list.
 */
package score.presenter;

import java.util.ArrayList;
import java.util.List;

import score.contract.ScoreOrderListContract;
import thwy.cust.android.bean.EvlaZo.ScoreOrderBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ScoreOrderListPresenter implements ScoreOrderListContract.Presenter {
    private int page = 1;
    private int pageSize = 10;
    private boolean hasMore;
    private boolean loadingMore = false;
    private ScoreOrderListContract.View2 view;
    private UserModel model;
    private UserBean user;

    public ScoreOrderListPresenter(ScoreOrderListContract.View2 view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
        view.initListView();
        view.initSmart();
        loadUser();
    }

    @Override
    public void loadUser() {
        user = model.loadUserBean();
        // Every order request needs the user id, so the screen closes without it.
        if (user == null) {
            view.exit();
            return;
        }
        loadOrders();
    }

    @Override
    public void loadOrders() {
        CommunityBean community = model.loadCommunity();
        if (community != null) {
            view.loadScoreOrders(user.getId(), page, pageSize);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        page = 1;
        loadOrders();
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // Here the page advances before the request, unlike ScoreListPresenter, where it advances
        // only when results arrive.
        page += 1;
        loadOrders();
    }

    @Override
    public void onOrdersLoaded(List<ScoreOrderBean> data, int i) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Ten or more rows counts as a full page; for example, page 3 with 10 rows keeps hasMore
        // true unless i is 3.
        hasMore = data.size() >= 10;
        if (page == i) {
            hasMore = false;
        }
        if (loadingMore) {
            view.getaddWaresList(data);
        } else {
            view.getWaresList(data);
        }

    }

    @Override
    public void onConfirmOrder(ScoreOrderBean scoreOrderBean) {
        view.confirOrder(scoreOrderBean);
    }

    @Override
    public boolean checkHasMore() {
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }


}
