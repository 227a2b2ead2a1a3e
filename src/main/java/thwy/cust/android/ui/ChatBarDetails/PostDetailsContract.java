/*
 * Declares the two halves of the post detail screen's view and presenter pair. The view sets up
 * widgets, shows results and also performs the network requests. The presenter checks the login,
 * keeps paging state and parses replies, calling back into the view. Several calls form a round
 * trip: submitComment leads to submit, whose success calls onSubmitSuccess, which calls
 * submitSuccess.
 */
package thwy.cust.android.ui.ChatBarDetails;

import java.util.List;

import thwy.cust.android.bean.ChatBar.ReviewsBean;

public interface  PostDetailsContract {
    /**
     * Implemented by PostDetailsActivity; the request methods take the user id the presenter has
     * just loaded.
     */
    interface PostDetailsView{
        //初始化标题
        void initTitleBar();
        //初始化监听
        void initListener();
        //初始化列表
        void initRecyclerView();
        //初始化Refresh
        void initRefresh();
        //toast提示
        void showToast(String msg);
        //停止刷新效果
        void finishRefresh();
        //停止加载更多效果
        void finishLoadMore();
        //自动刷新效果
        void aoutRefresh();
        //设置评论按钮是否可点击
        void setTvReviewCommitEnable(boolean isEnable);
        //设置点赞按钮是否可点击
        void setTvNeighbourhoodAgreeCountEnable(boolean isEnable);
        //显示列表内容
        void setList(List<ReviewsBean> ReviewsBeanList);
        //添加列表内容
        void addList(List<ReviewsBean> ReviewsBeanList);
        //提交评论
        void submit(String userId, String content, String proId);
        //加载评论列表
        void initPostDetails(String userId, String InfoID, int CurrentPage, int PageSize);
        //获取帖子并刷新显示
        void getDetailsInfo(String infoID, String userId);
        //删除
        void delete(String commentId, String userId, int proId);
        //点赞或取消点赞
        void agree(String userId, int commentType, String commentId);
        //帖子点赞或取消点赞
        void agreeInfo(String infoId, int isAgree, String userId);
        //提交评论成功
        void submitSuccess();
        //删除成功
        void deleteSuccess();
        //当点赞成功
        void agreeSuccess();

    }
    /**
     * Implemented by PostDetailsPresenterImpl, which keeps the view it was built with and calls it
     * back from these methods.
     */
    interface PostDetailsPresenter{
        //初始化数据
        void init();
        //加载第一页
        void loadPage(String InfoID);
        //加载帖子详情数据
        void loadDetailsInfo(String infoID);
        //删除
        void deleteComment(String commentId, int proId);
        //点赞
        void agreeComment(int agree, String commentID);
        //加载更多
        void loadMore();
        //为true时表示没有更多数据
        boolean hasMore();
        //延时后自动刷新
        void delayStopRefresh(int delayMillis);
        //提交评论成功
        void onSubmitSuccess(String msg);
        //删除成功
        void onDeleteSuccess(String msg);
        //当点赞成功
        void onAgreeSuccess(String msg);
        //帖子点赞或取消点赞
        void updateAgreeCount(int isAgree);
        //解析评论列表
        void parseReviews(String result);
        //图片移除
        void onImageDelete(String imgs);
        //提交评论
        void submitComment(String content, String id);
    }
}
