/*
 * Operations that EvlaZoPresenterImpl drives on the score grid: building the list and the refresh
 * control, requesting pages, showing or appending results, and opening a good.
 */
package app.sysato;

import java.util.List;

import thwy.cust.android.bean.EvlaZo.ScoreBean;

public interface EvlaZoView {

    void requestScoreList(int pageIndex, int pageSize);

    void showScoreList(List<ScoreBean> data);

    void openGoodDetail(ScoreBean goodItem);

    void appendScoreList(List<ScoreBean> scores);

    void stopRefreshing();

    void setupRecyclerView();

    void setupRefreshLayout();

    void showMsg(String msg);
}
