package thwy.cust.android.ui.FollowComment;

import java.util.List;

import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * 评论回复: the replies to one comment of a neighbour post.
 */
public interface FollowCommentContract {

    interface FollowCommentPresenterContract {
        void init();

        void loadFirstPage();

        void requestDetails(String companyID);

        void deleteComment(String replyID, int type);

        void agreeComment(int type, String replyID);

        void loadNextPage();

        void onPostDetailsLoaded(String json);

        /**
         * True when the last page came back short, that is when there is nothing more to load.
         */
        boolean hasMore();

        void finishRefreshDelayed(int delay);

        void submitComment(String content, String replyID);

        void onSubmitSuccess(String json);

        void onDeleteSuccess(String json);

        void onFollowSuccess(String json);

        void onAgreeSuccess(String json);
    }

    interface FollowCommentView extends BaseView {
        void initTitleBar();

        void initRecyclerView();

        void initRefresh();

        void aoutRefresh();

        void showToast(String msg);

        /** page starts at 1. */
        void initPostDetails(int page, int pageSize);

        void getDetailsInfo(String companyID, String userID);

        void submit(String userId, String content, String commentId);

        void delete(String replyID, String userID, int type);

        void agree(String userID, int type, String replyID);

        void setList(List<ReviewsBean> list);

        void addList(List<ReviewsBean> list);

        void submitSuccess();

        void deleteSuccess();

        void agreeSuccess();
    }
}
