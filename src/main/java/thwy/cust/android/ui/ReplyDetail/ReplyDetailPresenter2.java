package thwy.cust.android.ui.ReplyDetail;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Opinion.AikaReplyBean;

/**
 * What the reply detail screen asks of its presenter.
 */
public interface ReplyDetailPresenter2 {
    void loadIntent(Intent intent);

    void showReply(List<AikaReplyBean> list);

    void onRatingSelected(float rating);

    void reloadReply(String msg);
}
