package thwy.cust.android.ui.OpinionResponse;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import java.util.List;

import thwy.cust.android.bean.Opinion.AikaReplyBean;

/**
 * View contract implemented by the activity. The presenter calls initTitleBar, initListener,
 * initRecyclerView and initMaterialRefresh once, in that order, before the first getReplyList. In
 * getReplyList, eState is the tab as a string: "0" for unanswered, "1" for answered.
 */
public interface OpinionResponseView {

    /**
     * 初始化TitleBar
     * 左边图标 返回
     * 标题 我的投诉/我的建议
     */
    void initTitleBar(String title);

    /**
     * 初始化监听
     */
    void initListener();

    /**
     * tab未回复 设置背景
     */
    void setTvNoReplyBackground(@DrawableRes int resId);

    /**
     * tab未回复 设置字体颜色
     */
    void setTvNoReplyTextColor(@ColorRes int colorId);

    /**
     * tab已回复 设置背景
     */
    void setTvReplyBackground(@DrawableRes int resId);

    /**
     * tab已回复 设置字体颜色
     */
    void setTvReplyTextColor(@ColorRes int colorId);

    /**
     * 初始化列表
     */
    void initRecyclerView();

    /**
     * 初始化下拉刷新
     */
    void initMaterialRefresh();

    /**
     * 展示提示
     * @param msg 提示内容
     */
    void showMsg(String msg);

    /**
     * 自动刷新
     */
    void autoRefresh();

    /**
     * 停止刷新
     */
    void finishRefresh();

    /**
     * 获取列表
     * @param custID 用户id
     * @param suggestionType 类型 投诉为0001
     * @param eState 回复状态 未回复0 已回复1
     * @param cellID 小区CommID
     * @param cellUserId 小区Id
     */
    void getReplyList(String custID, String suggestionType, String eState, String cellID, String cellUserId);

    /**
     * 设置列表
     * @param beans 列表数据
     */
    void setReplyList(List<AikaReplyBean> beans);

    /**
     * 跳转到对应的回复详情
     * @param id 意见ID
     */
    void toReplyDetail(String id);

    /**
     * 退出
     */
    void exit();
}
