/*
 * Pages through the questionnaires of the user's selected community. initPage sets up the view,
 * and loadUserInfo checks login, community and bound house, stores the community and loads page 1.
 * refresh and loadMore set requestedPage and call requestList. onQuestionnairesLoaded copies
 * requestedPage into pageIndex, so the current page only moves once results arrive. It also
 * chooses between replacing and appending rows and sets hasMore.
 */
package questionnaire2;

import java.util.ArrayList;
import java.util.List;

import questionnaire3.QuestionnaireListContract;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Questionnaire.QuestionnaireBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class QuestionnaireListPresenter implements QuestionnaireListContract.QuestionnairePresenter {
    private QuestionnaireListContract.QuestionnaireListView view;
    private UserModel userModel;
    private int pageIndex = 1;
    /**
     * Page asked for by the latest request; pageIndex holds the last page actually received.
     */
    private int requestedPage = 1;
    private int pageSize = 10;
    private boolean hasMore;
    private boolean loadingMore = false;
    private CommunityBean community;

    public QuestionnaireListPresenter(QuestionnaireListContract.QuestionnaireListView view) {
        this.view = view;
        userModel = new UserModel();
    }


    @Override
    public void initPage() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();
    }

    @Override
    public void loadUserInfo() {
        UserBean user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        // The first missing item shows a message and closes the screen, so refresh runs only when
        // all three are present.
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        if (housesBean == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        refresh();
    }

    @Override
    public void requestList() {
        // community is set only in loadUserInfo, so this needs loadUserInfo to have run first.
        view.loadQuestionnaireInfo(community.getCommID(), community.getId(), requestedPage, pageSize);
    }

    @Override
    public void onItemClick(QuestionnaireBean model) {
        if (null != model) {
            view.toQuestionnaireDetail(model);
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        requestedPage = 1;
        requestList();
    }

    @Override
    public void onQuestionnairesLoaded(List<QuestionnaireBean> list, int totalCount) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The page is committed here, so a request that never answers leaves pageIndex unchanged
        // and loadMore asks for the same next page again.
        pageIndex = requestedPage;
        // With pageSize 10, a full page sets hasMore; receiving page 4 with totalCount 4 clears
        // it.
        hasMore = list.size() >= pageSize;
        if (pageIndex == totalCount)
            hasMore = false;
        if (loadingMore)
            view.getaddWaresList(list);
        else
            view.getWaresList(list);
    }

    @Override
    public boolean hasMore() {
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // Derived from the received pageIndex, not the last request: after page 2 has arrived,
        // loadMore asks for page 3.
        requestedPage = pageIndex + 1;
        requestList();
    }
}
