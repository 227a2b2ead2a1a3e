/*
 * Runs the news list by keeping the current tab, the last loaded page and the page being
 * requested. A refresh asks for page 1 and replaces the list, while a load more asks for the page
 * after the last loaded one and appends it. The loadingMore flag links each request to how its
 * result is shown. Item taps become a web address built from the SERVICE_URL resource and the
 * item's info id. The community is read from UserModel on each load and tap, and without one only
 * a message is shown.
 */
package thwy.cust.android.ui.News;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.News.NewsInfoNewBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class NewsPresenter implements NewsContract.Presenter {
    private NewsContract.View2 view;
    private UserModel userModel;

    /**
     * A page shorter than this means there are no more pages, so load more is switched off.
     */
    private int pageSize = 10; //每页显示新闻数量
    /**
     * The last page whose result arrived. onListLoaded copies requestedPage into it.
     */
    private int page = 1;   //页码
    /**
     * The page number of the current request. A refresh sets it to 1, and loadMore sets it to page
     * + 1.
     */
    private int requestedPage;
    /**
     * Holds one of the TAB constants and is sent as the tab id of each request.
     */
    private int currentTab; //当前状态
    /**
     * Set by loadMore and cleared by switchTab, the constructor and onListLoaded. It decides whether
     * loadNews restarts at page 1 and whether results replace or append.
     */
    private boolean loadingMore;  //是否正在加载更多数据

    public static final int TAB_NOTIFY = 1;
    public static final int TAB_REMIND = 2;
    public static final int TAB_SERVICE = 3;

    @Inject
    public NewsPresenter(NewsContract.View2 view) {
        this.view = view;

        userModel = new UserModel();
        currentTab = TAB_NOTIFY;
        page = 1;
        loadingMore = false;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initRecycleView();
        view.initMaterialRefresh();
        loadNews();
    }

    @Override
    public void switchTab(int tabId) {
        // Clearing loadingMore makes the following refresh ask for page 1 and replace the previous
        // tab's list.
        currentTab = tabId;
        loadingMore = false;
        // An id other than 1, 2 or 3 changes no styles, but it is still stored and sent with the
        // refresh.
        switch (tabId) {
            case TAB_NOTIFY:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_select);
                view.setTvNotifyTextColor(R.color.white_ff);
                view.setTvRemindBackground(R.drawable.btn_aika_center_unselect);
                view.setTvRemindTextColor(R.color.red_ff3B30);
                view.setTvServiceBackground(R.drawable.btn_aika_right_unselect);
                view.setTvServiceTextColor(R.color.red_ff3B30);
                view.setTitleText(R.string.news_notify);
                break;
            case TAB_REMIND:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_unselect);
                view.setTvNotifyTextColor(R.color.red_ff3B30);
                view.setTvRemindBackground(R.drawable.btn_aika_center_select);
                view.setTvRemindTextColor(R.color.white_ff);
                view.setTvServiceBackground(R.drawable.btn_aika_right_unselect);
                view.setTvServiceTextColor(R.color.red_ff3B30);
                view.setTitleText(R.string.news_remind);
                break;
            case TAB_SERVICE:
                view.setTvNotifyBackground(R.drawable.btn_aika_left_unselect);
                view.setTvNotifyTextColor(R.color.red_ff3B30);
                view.setTvRemindBackground(R.drawable.btn_aika_center_unselect);
                view.setTvRemindTextColor(R.color.red_ff3B30);
                view.setTvServiceBackground(R.drawable.btn_aika_right_select);
                view.setTvServiceTextColor(R.color.white_ff);
                view.setTitleText(R.string.news_service);
                break;
        }
        view.beginRefresh();
    }

    @Override
    public void loadNews() {
        //取社区编号
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("未选择项目!");
            return;
        }

        // A refresh always starts at page 1. During a load more, the page set by loadMore is kept.
        if (!loadingMore) {
            requestedPage = 1;
        }

        view.loadNewsList(community.getCommID(), community.getId(), requestedPage, pageSize, currentTab);
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last loaded one, so the first load more asks for page 2.
        requestedPage = page + 1;
        // Must be set before loadNews, so that loadNews keeps requestedPage and the result is
        // appended.
        loadingMore = true;

        loadNews();
    }

    @Override
    public void onListLoaded(List<NewsInfoNewBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // page only advances when a result arrives. For example, with page 2 loaded, a failed
        // request for page 3 leaves page at 2, and the next loadMore asks for 3 again.
        page = requestedPage;

        // With pageSize 10, a page of 7 items disables load more. A page of exactly 10 keeps it
        // on, even if it was the last page.
        if (list.size() < pageSize) {
            view.setLoadMoreEnabled(false);
        } else {
            view.setLoadMoreEnabled(true);
        }

        if (!loadingMore) {
            //执行下拉刷新
            view.setList(list);
        } else {
            //执行上拉加载更多
            view.addList(list);
            loadingMore = false;
        }
    }

    @Override
    public void onItemClick(NewsInfoNewBean news) {
        if (news == null) {
            return;
        }
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("未选择项目!");
            return;
        }
        // The address is the SERVICE_URL resource, a fixed detail path and the item's info id. The
        // heading is passed along as the web screen's title.
        view.toMyWebViewActivity(news.getHeading(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=" + news.getInfoID());
    }
}
