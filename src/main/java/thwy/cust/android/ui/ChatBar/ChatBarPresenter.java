package thwy.cust.android.ui.ChatBar;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

/**
 * 邻里圈  中间层接口
 */
public interface ChatBarPresenter {

    void start();

    void onItemClick(NeighbourBean bean);

    void onRefresh();

    void loadList(boolean isLoadMore);

    void onListLoaded(String result);

    void onSendClick();

    void onAgreeClick(NeighbourBean bean, int isAgree);
}
