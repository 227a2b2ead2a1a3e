/*
 * Presenter contract for the score goods grid, covering lifecycle hooks, page loading and paging
 * state, and item clicks.
 */
package app.sysato;

import java.util.List;

import thwy.cust.android.bean.EvlaZo.ScoreBean;

public interface EvlaZoPresenter {

    void start();

    void onPageLoaded(List<ScoreBean> scores, int pageCount);

    void onItemClick(ScoreBean good);

    void onResume();

    void loadPage();

    void refresh();

    void loadMore();

    boolean hasMore();
}
