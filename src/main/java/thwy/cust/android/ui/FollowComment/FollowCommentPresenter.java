/*
 * Holds the paging and login checks for the reply list and drives the view through its contract.
 * page records the last page received and requestedPage the one in flight, while loadingMore
 * decides whether a result replaces the list or is appended. Actions that need a user load the
 * saved user first and stop with a toast when there is none. The view makes the network calls and
 * passes the raw JSON back to the onPostDetailsLoaded and on...Success methods here.
 */
package thwy.cust.android.ui.FollowComment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class FollowCommentPresenter implements FollowCommentContract.FollowCommentPresenterContract{
    private FollowCommentContract.FollowCommentView view;
    /**
     * Last page actually received; stays 0 until the first load returns.
     */
    private int page;
    /**
     * Page asked for by the latest request; copied into page when its data arrives.
     */
    private int requestedPage;
    private int pageSize;
    /**
     * True when the pending result should be appended rather than replace the list.
     */
    private boolean loadingMore;
    /**
     * Starts false and is then set from the size of each page received.
     */
    private boolean hasMore;
    private UserModel userModel;
    private UserBean user;
    private String content;

    public FollowCommentPresenter(FollowCommentContract.FollowCommentView view) {
        this.view = view;
        // Page size passed with every request.
        pageSize=10;
        loadingMore =false;
        hasMore=false;
        userModel=new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initRecyclerView();
        view.initRefresh();
        // Runs last, so the title bar, header and refresh layout exist before the automatic
        // refresh starts.
        view.aoutRefresh();
    }

    @Override
    public void loadFirstPage() {
        // Resets paging so the result replaces the list; page is left as it is until data arrives.
        requestedPage=1;
        loadingMore =false;
        view.initPostDetails(requestedPage,pageSize);
    }

    @Override
    public void requestDetails(String companyID) {
        // Reloaded on every call; null means there is no saved login, and the action ends with a
        // toast.
        user = userModel.loadUserBean();
        if (user == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.getDetailsInfo(companyID,user.getId());
    }


    @Override
    public void deleteComment(String replyID, int type) {
        user = userModel.loadUserBean();
        if (user == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.delete(replyID,user.getId(),type);
    }

    @Override
    public void agreeComment(int type, String replyID) {
        user = userModel.loadUserBean();
        if (user == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.agree(user.getId(), type, replyID);
    }

    @Override
    public void loadNextPage() {
        // Requests the next page; page moves only when it arrives, in onPostDetailsLoaded.
        requestedPage=page+1;
        loadingMore=true;
        view.initPostDetails(requestedPage,pageSize);
    }

    @Override
    public void onPostDetailsLoaded(String json) {
        Gson gson=new Gson();
        // Parses the raw data as a JSON array of ReviewsBean; a body of null yields null, which is
        // handled just below.
        List<ReviewsBean> details= gson.fromJson(json,new TypeToken<List<ReviewsBean>>(){}.getType());
        // Commits the page when the data arrives. Example: after page 1 is shown, loadNextPage
        // requests 2, and this line sets page to 2, so the next request asks for 3.
        page=requestedPage;
        if (details == null) {
            details = new ArrayList<>();
        }
        // Fewer than 10 items, e.g. 7, sets hasMore to false; a full page of 10 sets it to true.
        if (details.size() < 10) {
            hasMore = false;
        }  else {
            hasMore = true;
        }
        // A first-page load (loadingMore false) replaces the list; a next-page load appends to it.
        if (!loadingMore) {
            view.setList(details);
        } else {
            view.addList(details);
        }
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Sleeps for delay milliseconds on a new thread, then calls aoutRefresh from that same thread.
     */
    @Override
    public void finishRefreshDelayed(int delay) {
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(delay);
                    view.aoutRefresh();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void submitComment(String content, String replyID) {
        user = userModel.loadUserBean();
        if (user == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }
        // Login is checked before content, so a logged-out user sees the login message even when
        // the text is empty.
        if (StringUtils.isEmpty(content)) {
            view.showToast("请填写回复内容");
            return;
        }

        this.content=content;
        view.submit(user.getId(),this.content,replyID);

    }

    /**
     * The response body is not read here; success alone makes the view clear the input and reload.
     */
    @Override
    public void onSubmitSuccess(String json) {
        view.submitSuccess();
    }

    @Override
    public void onDeleteSuccess(String json) {
        view.deleteSuccess();
    }

    @Override
    public void onFollowSuccess(String json) {

    }

    @Override
    public void onAgreeSuccess(String json) {
        view.agreeSuccess();
    }
}
