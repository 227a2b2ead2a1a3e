/*
 * Drives the post detail screen: it checks the saved login before most requests, tracks which
 * comment page is loaded, and turns comment JSON into ReviewsBean lists for the view. loadPage
 * starts at page one and loadMore moves to the next page; both ask the view to fetch. The view
 * hands the reply to parseReviews, which uses loadingMore to replace or append and treats a short
 * page as the end. updateAgreeCount and loadMore use the post id stored by the last loadPage call.
 */
package thwy.cust.android.ui.ChatBarDetails;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import com.google.gson.reflect.TypeToken;

public class PostDetailsPresenterImpl implements PostDetailsContract.PostDetailsPresenter {
    private PostDetailsContract.PostDetailsView view;
    private UserModel userModel;
    private UserBean currentUser;
    /**
     * True after loadMore and false after loadPage; parseReviews appends when it is true.
     */
    private boolean loadingMore;
    /**
     * Set by parseReviews when a page has fewer than 10 items; hasMore returns it as is, so true
     * means no further page.
     */
    private boolean noMoreData;
    private String content, infoId;
    private int pageSize;
    private int currentPage;
    /**
     * 构造函数
     */
    public PostDetailsPresenterImpl(PostDetailsContract.PostDetailsView view) {
        this.view = view;
        this.pageSize = 10;
        this.loadingMore = false;
        this.noMoreData = false;
        this.userModel = new UserModel();
    }
    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        view.initRefresh();
        view.aoutRefresh();
    }
    @Override
    public void loadPage(String InfoID) {
        // Paging restarts at page one, so the reply will replace the list; the post id is stored
        // here for later loadMore and updateAgreeCount calls.
        currentPage = 1;
        loadingMore = false;
        this.infoId = InfoID;
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            view.finishRefresh();
            return;
        }
        view.initPostDetails(currentUser.getId(), InfoID, currentPage, pageSize);
        CommunityBean community = userModel.loadCommunity();
        HousesBean roomInfo = userModel.loadHousesBean();
        // Reached only with a user; when the saved community or house is missing, the like and
        // comment buttons are disabled.
        if (currentUser != null && community != null && roomInfo != null) {
            return;
        }
        view.setTvNeighbourhoodAgreeCountEnable(false);
        view.setTvReviewCommitEnable(false);
    }
    @Override
    public void loadDetailsInfo(String infoID) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.getDetailsInfo(infoID, currentUser.getId());
    }
    @Override
    public void deleteComment(String CommentId, int proId) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.delete(CommentId, currentUser.getId(), proId);
    }
    @Override
    public void agreeComment(int agree, String CommentID) {
        view.agree(currentUser.getId(), agree, CommentID);
    }
    @Override
    public void loadMore() {
        // The page counter moves forward before the reply arrives, and the flag makes parseReviews
        // append the result.
        ++currentPage;
        loadingMore = true;
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            view.finishLoadMore();
            return;
        }
        view.initPostDetails(currentUser.getId(), infoId, currentPage, pageSize);
    }
    @Override
    public boolean hasMore() {
        return noMoreData;
    }
    @Override
    public void delayStopRefresh(int delayMillis) {
        new Thread() {
            public void run() {
                try {
                    // 当前线程睡眠 500 毫秒
                    Thread.sleep(500);
                    view.aoutRefresh();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    @Override
    public void submitComment(String content, String ProId) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("账号未登录!");
            return;
        } else if (StringUtils.isEmpty(content)) {
            view.showToast("请填写评论");
            return;
        }
        this.content = content;
        view.submit(currentUser.getId(), this.content, ProId);
    }
    @Override
    public void onSubmitSuccess(String msg) {
        view.submitSuccess();
    }
    @Override
    public void onDeleteSuccess(String msg) {
        view.deleteSuccess();
    }
    @Override
    public void onAgreeSuccess(String msg) {
        view.agreeSuccess();
    }
    @Override
    public void updateAgreeCount(int isAgree) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }
        // infoId is the value stored by loadPage, not one passed by the caller.
        view.agreeInfo(infoId, isAgree, currentUser.getId());
    }
    @Override
    public void onImageDelete(String path) {

    }
    @Override
    public void parseReviews(String result) {
        Gson gson = new Gson();
        // Gson needs the TypeToken to build a List of ReviewsBean rather than a raw list; for an
        // empty input string fromJson returns null, which becomes an empty list below.
        Type type = new TypeToken<List<ReviewsBean>>() {
        }.getType();
        List<ReviewsBean> list = gson.fromJson(result, type);
        if (list == null) {
            list = new ArrayList<ReviewsBean>();
        }
        // The threshold is the literal 10, the same as pageSize: a page of 10 keeps load-more
        // enabled, while a page of 7 ends it.
        if (list.size() < 10) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        if (!loadingMore) {
            view.setList(list);
        } else {
            view.addList(list);
        }
    }
}
