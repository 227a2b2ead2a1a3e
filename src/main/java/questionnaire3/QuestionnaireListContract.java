/*
 * Groups the contracts of a paged questionnaire list. The view sets up the list, title bar and
 * refresh widget, shows a first page or appends further pages, loads pages by state, type, index
 * and size, and opens a detail page for one bean. The presenter declares page setup, user loading,
 * requesting, refresh, a loaded callback with the total page count, a more-pages check, load more
 * and item clicks.
 */
package questionnaire3;

import java.util.List;

import thwy.cust.android.bean.Questionnaire.QuestionnaireBean;

public interface QuestionnaireListContract {
    interface QuestionnaireListMarker{}
    interface QuestionnaireListView{
        void initListView();
        void initListener();
        void initTitleBar();
        void initSmart();
        void getWaresList(List<QuestionnaireBean> waresList);
        void getaddWaresList(List<QuestionnaireBean> addWaresList);
        /**
         * Both paging values are passed as ints with no range stated here.
         */
        void loadQuestionnaireInfo(
                String stateType, String type, int pageIndex, int pageSize);
        void smartfinish();
        void showMsg(String msg);
        void toQuestionnaireDetail(QuestionnaireBean bean);
        void exit();

    }
    interface QuestionnairePresenter{
        /**
         * 初始化页面
         */
        void initPage();
        /**
         * 加载用户信息
         */
        void loadUserInfo();

        /**
         * 请求问卷列表
         */
        void requestList();

        /**
         * 刷新
         */
        void refresh();

        /**
         * 当获取数据成功后回调
         */
        void onQuestionnairesLoaded(List<QuestionnaireBean> questionnaireList, int totalPage);

        /**
         * 当前页是否有更多页
         */
        boolean hasMore();

        /**
         * 加载更多
         */
        void loadMore();
        void onItemClick(QuestionnaireBean bean);
    }
}
