/*
 * Keeps the paging state for the score-goods list and turns view events into requests the view
 * carries out. refresh and loadMore pick a requested page, loadScore asks the view for it, and
 * onListLoaded commits that page, works out whether more exist and either replaces or appends the
 * list. loadData fills the user header, then starts a refresh.
 */
package score.presenter;

import java.util.ArrayList;
import java.util.List;

import score.contract.ScoreListContract;
import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class ScoreListPresenter implements ScoreListContract.Presenter {
    /**
     * Last page whose result has arrived; only onListLoaded changes it.
     */
    private int page = 1;//当前页码
    /**
     * Page asked for but not yet returned; it is kept apart from page so a pending load does not
     * move the current page.
     */
    private int requestedPage = 1;
    private int pageSize = 10;//每页条数
    private boolean hasMore;
    /**
     * Set by the last refresh or loadMore; decides whether onListLoaded appends or replaces.
     */
    private boolean loadingMore = false;
    private ScoreListContract.View2 view;
    private UserModel model;

    public ScoreListPresenter(ScoreListContract.View2 view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();
    }

    @Override
    public void loadData() {
        UserBean userBean = model.loadUserBean();
        if (userBean == null) return;
        if (StringUtils.isEmpty(userBean.getUserPic())) {
            view.setCivHeadErroImage(R.mipmap.my_head);
        } else {
            view.setCivHeadImage(userBean.getUserPic());
        }
        view.setTvUserNameText(userBean.getNickName());

        CommunityBean community = model.loadCommunity();
        HousesBean houses = model.loadHousesBean();
        // Without a community neither the address nor the list is loaded, since the refresh below
        // is never reached.
        if (community == null) return;
        if (houses != null) {
            if (community.getCommName() != null && !StringUtils.isEmpty(community.getCommName())) {
                view.setTvHouseAddrText(community.getCommName() + " " + houses.getRoomName());
            } else if (houses.getRoomName() != null && !StringUtils.isEmpty(houses.getRoomName())) {
                view.setTvHouseAddrText(houses.getRoomName());
            } else {
                view.setTvHouseAddrText("");
            }
        } else {
            if (community.getCommName() != null && !StringUtils.isEmpty(community.getCommName())) {
                view.setTvHouseAddrText(community.getCommName());
            } else {
                view.setTvHouseAddrText("");
            }
        }
        // The current score is only fetched when the house carries a customer mobile.
        if (houses != null && !StringUtils.isEmpty(houses.getCustMobile())) {
            view.getMyCurrScore(userBean.getId());
        }
        refresh();
    }

    @Override
    public void onScoreLoaded(int score) {
        view.setMyScoreText(String.valueOf(score));
    }

    @Override
    public void loadScore() {
        CommunityBean community = model.loadCommunity();
        // With no community nothing is requested.
        if (community != null) {
            view.loadScoreInfo(requestedPage, pageSize);
        }
    }

    @Override
    public void onItemClick(ScoreBean scoreBean) {
        if (scoreBean != null) {
            view.toScoreDetail(scoreBean);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        // refresh requests page 1 and marks the next result to replace the list.
        requestedPage = 1;
        loadScore();
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // The next page is requested; page moves to it in onListLoaded.
        requestedPage = page + 1;
        loadScore();
    }

    @Override
    public void onListLoaded(List<ScoreBean> data, int i) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // For example, loadMore from page 2 requested 3, so page becomes 3 here; a full 10-row
        // result keeps hasMore true unless i is also 3.
        page = requestedPage;
        hasMore = data.size() >= 10;
        //当前页码与返回的页码一致时不再加载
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
    public boolean checkHasMore() {
        // When paging is over, the view shows the end-of-list message and stops its refresh
        // indicator; the flag is returned unchanged.
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

}
