/*
 * Keeps the score grid's paging state. refresh() and loadMore() pick the page to ask for and the
 * mode. loadPage() sends the request only when a community is stored, and onPageLoaded commits the
 * page and tells the view to replace or append.
 */
package app.sysato;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class EvlaZoPresenterImpl implements EvlaZoPresenter {

    /**
     * Pages are 1-based. refresh() requests 1 and loadMore() the next; onPageLoaded moves it.
     */
    private int pageIndex = 1;
    /**
     * The page most recently sent; pageIndex takes this value only when a response arrives, so a
     * failed load-more leaves pageIndex unchanged. With pageIndex 2, loadMore asks for 3, and if
     * that fails the next loadMore asks for 3 again.
     */
    private int requestedPage = 1;

    private int pageSize = 10;

    private UserModel userModel;

    private EvlaZoView view;
    private boolean hasMore;
    private boolean loadingMore = false;

    public EvlaZoPresenterImpl(EvlaZoView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.setupRecyclerView();
        view.setupRefreshLayout();
    }

    @Override
    public void onPageLoaded(List<ScoreBean> scores, int pageCount) {
        if(scores == null) {
            scores = new ArrayList<>();
        }
        pageIndex = requestedPage;
        // With size 10, a full page means there is more unless this is the last page the server
        // counts, so 10 items on page 5 of 5 gives false.
        hasMore = scores.size() >= pageSize;
        if(pageIndex == pageCount) {
            hasMore = false;
        }
        if(loadingMore) {
            view.appendScoreList(scores);
        }else {
            view.showScoreList(scores);
        }
    }

    @Override
    public void onResume() {
        final UserBean userBean = userModel.loadUserBean();
        if(userBean == null) {
            // With no stored user, a resume does not reload.
            return;
        }
        refresh();
    }

    @Override
    public void onItemClick(ScoreBean good) {
        if(good != null) {
            view.openGoodDetail(good);
        }
    }

    @Override
    public void loadPage() {
        final CommunityBean community = userModel.loadCommunity();
        if(community == null) {
            return;
        }
        view.requestScoreList(requestedPage, pageSize);
    }

    @Override
    public void refresh() {
        loadingMore = false;
        requestedPage = 1;
        loadPage();
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        requestedPage = pageIndex + 1;
        loadPage();
    }

    @Override
    public boolean hasMore() {
        if(!hasMore) {
            view.showMsg("拉到底了 !");
            view.stopRefreshing();
        }
        return hasMore;
    }
}
