package thwy.cust.android.ui.ReplyDetail;

import java.util.List;

/**
 * Contract the presenter uses to drive the screen. It holds setup calls, field setters and the two
 * requests, getReplyDetail and submitRating, whose results the implementation hands back to the
 * presenter.
 */
public interface ReplyDetailView {
    void initTitleBar();

    void initRecycleView();

    void setImageList(List<String> images);

    void showMsg(String msg);

    void initListener();

    void getReplyDetail(String commID, String communityID, String id);

    void setSubmitDate(String submitDate);

    void setSubmitContent(String submitContent);

    /**
     * Takes a View visibility constant; the presenter passes View.GONE.
     */
    void setReplyVisibility(int replyVisibility);

    void setRatingVisibility(int ratingVisibility);

    void setReplyDate(String replyDate);

    void setReplyContent(String replyContent);

    void setRatingBarIsIndicator(boolean isIndicator);

    void setRating(float rating);

    void submitRating(String replyID, int rating, String communityID, String ctID);
}
