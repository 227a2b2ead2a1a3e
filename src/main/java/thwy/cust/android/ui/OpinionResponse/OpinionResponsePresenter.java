package thwy.cust.android.ui.OpinionResponse;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Opinion.AikaReplyBean;

/**
 * Presenter contract for the reply screen. Tab values are 1 for unanswered and 2 for answered.
 */
public interface OpinionResponsePresenter {

    /**
     * 接收到启动的Intent
     * @param intent 接收到启动的Intent
     */
    void initFromIntent(Intent intent);

    /**
     * tab切换监听
     * @param type 未回复1 已回复2
     */
    void selectTab(int type);

    /**
     * 加载列表
     */
    void loadReplyList();

    /**
     * 刷新结束回调
     */
    void onRefreshComplete();

    /**
     * 列表加载回调
     */
    void onReplyListLoaded(List<AikaReplyBean> beans);

    /**
     * 点击Item回调
     */
    void onReplyClick(AikaReplyBean bean);
}
