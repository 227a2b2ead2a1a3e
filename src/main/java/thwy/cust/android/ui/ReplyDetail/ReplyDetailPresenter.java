/*
 * Holds the screen's logic. It reads the reply id from the intent, loads the current community
 * from UserModel and drives the view through its interface. showReply turns the first returned
 * record into text, an image list and either a fixed rating or an editable rating bar.
 * onRatingSelected checks and rounds the chosen score before submitting, and reloadReply fetches
 * the record again after a submit. replyId is set once in loadIntent and reused by the later
 * calls.
 */
package thwy.cust.android.ui.ReplyDetail;

import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.StringUtils;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class ReplyDetailPresenter implements ReplyDetailPresenter2 {
    private ReplyDetailView view;
    private UserModel userModel;
    private CommunityBean community;
    /**
     * Set by loadIntent; onRatingSelected and reloadReply send whatever value it holds.
     */
    private String replyId;

    public ReplyDetailPresenter(ReplyDetailView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void loadIntent(Intent intent) {
        replyId = intent.getStringExtra("Id");

        if (StringUtils.isEmpty(replyId)) {
            view.showMsg("数据错误!");
            return;
        }

        // onRatingSelected and reloadReply load the community again, so each request uses the
        // community stored at that moment.
        community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("数据错误!");
            return;
        }

        // The adapter and bound widgets must be ready before getReplyDetail's response reaches
        // showReply.
        view.initTitleBar();
        view.initRecycleView();
        view.initListener();
        view.getReplyDetail(community.getCommID(), community.getId(), replyId);
    }

    @Override
    public void showReply(List<AikaReplyBean> list) {
        if (list == null || list.size() == 0) {
            view.showMsg("数据错误!");
            return;
        }

        AikaReplyBean bean = list.get(0);
        if (bean == null) {
            view.showMsg("数据错误!");
            return;
        }

        view.setSubmitContent(bean.getSuggestionsContent());
        if (!StringUtils.isEmpty(bean.getSuggestionsImages())) {
            // A comma-separated string such as "a.jpg,b.jpg" becomes a two-item list. When the
            // field is empty, setImageList is not called.
            String[] array = bean.getSuggestionsImages().split(",");
            List<String> images = new ArrayList<>(Arrays.asList(array));
            view.setImageList(images);
        }
        view.setSubmitDate("提交于" + bean.getIssueDate());

        // With no reply date, both the reply block and the rating block are hidden.
        if (StringUtils.isEmpty(bean.getReplyDate())) {
            view.setReplyVisibility(View.GONE);
            view.setRatingVisibility(View.GONE);
        } else {
            view.setReplyDate("回复于" + bean.getReplyDate());
            view.setReplyContent(bean.getReplyContent());

            // An empty level counts as 0. Otherwise it is rounded half up to one decimal, so
            // "3.45" gives 3.5.
            float scale = new BigDecimal(StringUtils.isEmpty(bean.getEvaluationLevel()) ? "0" : bean.getEvaluationLevel()).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            // A positive level puts the bar in indicator mode showing that value; otherwise the
            // bar is set to 0 with indicator mode off.
            if (scale > 0) {
                view.setRatingBarIsIndicator(true);
                view.setRating(scale);
            } else {
                view.setRatingBarIsIndicator(false);
                view.setRating(0);
            }
        }
    }

    @Override
    public void onRatingSelected(float rating) {
        if (rating <= 0) {
            view.showMsg("请至少打1分!");
            return;
        } else if (rating > 5) {
            view.showMsg("数据异常!");
            return;
        }

        community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("数据错误!");
            return;
        }

        // Math.round rounds half up, so 3.5 is sent as 4 and 2.4 as 2.
        view.submitRating(replyId, Math.round(rating), community.getCommID(), community.getId());
    }

    @Override
    public void reloadReply(String msg) {
        // Shows the submit response text before fetching the record again.
        view.showMsg(msg);

        community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("数据错误!");
            return;
        }

        view.getReplyDetail(community.getCommID(), community.getId(), replyId);
    }
}
