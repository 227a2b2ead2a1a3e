/*
 * Contract the post-list presenter uses to drive its screen: set-up calls, list display and paging
 * control, navigation, messages, and the two network calls getChatBarList and onAgree, whose
 * outcomes the implementation reports back to the presenter.
 */
package thwy.cust.android.ui.ChatBar;

import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

public interface ChatBarView {
    void exit();
    void initTitleBar();
    void initListener();
    void initRecycleView();
    void setChatBarList(List<NeighbourBean> list);
    void toChatBarDetailActivity(NeighbourBean bean);
    void initRefreshView();
    void autoRefresh();
    void getChatBarList(String commID,String commnityId,String userID,int page, int pageSize);
    void showMsg(String msg);
    void setCanLoadMore(boolean can);
    void addChatBarList(List<NeighbourBean> list);
    void toSendActivity();
    void onAgree(String chatBarID, int isAgree, String userId);
}
