/*
 * Defines the contract between the news screen and its presenter. View2 holds the setup, tab
 * styling, list and navigation calls the presenter makes. Presenter holds the user actions and the
 * list result that the screen reports back.
 */
package thwy.cust.android.ui.News;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.List;

import thwy.cust.android.bean.News.NewsInfoNewBean;
import thwy.cust.android.ui.Base.BaseView;

public interface NewsContract {
    interface View2 extends BaseView {
        /**
         * init title bar
         */
        void initTitleBar();

        /**
         * init listener
         */
        void initListener();

        /**
         * begin refresh
         */
        void beginRefresh();

        /**
         * tabId is one of the presenter's TAB constants. Page indexes start at 1.
         */
        void loadNewsList(String communityId, String userId, int pageIndex, int pageSize, final int tabId);

        void setTvNotifyBackground(@DrawableRes int res);

        void setTvNotifyTextColor(@ColorRes int color);

        void setTvRemindBackground(@DrawableRes int res);

        void setTvRemindTextColor(@ColorRes int color);

        void setTvServiceBackground(@DrawableRes int res);

        void setTvServiceTextColor(@ColorRes int color);

        void setTitleText(@StringRes int res);

        /**
         * setList replaces the shown items, while addList appends to them.
         */
        void setList(List<NewsInfoNewBean> list);

        void setLoadMoreEnabled(boolean isLoadMore);

        void addList(List<NewsInfoNewBean> list);

        void initRecycleView();

        void initMaterialRefresh();

        void toMyWebViewActivity(String heading, String url);
    }

    interface Presenter {
        void start();

        void loadNews();

        void loadMore();

        void switchTab(int tabId);

        /**
         * Takes one page of news. A null page is treated as empty.
         */
        void onListLoaded(List<NewsInfoNewBean> list);

        void onItemClick(NewsInfoNewBean news);
    }

    interface Dependencies {

    }
}
