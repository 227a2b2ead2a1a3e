/*
 * Groups the view, presenter and empty model roles of the score-goods list, where the view
 * performs the paged and score requests and the presenter keeps the paging state.
 */
package score.contract;

import java.util.List;

import thwy.cust.android.bean.EvlaZo.ScoreBean;

public interface ScoreListContract {
    interface View2 {
        void initTitleBar();

        void initSmart();

        void initListener();

        void initListView();

        void smartfinish();

        void getaddWaresList(List<ScoreBean> data);

        void getWaresList(List<ScoreBean> date);

        void showMsg(String msg);

        void setTvUserNameText(String nickName);

        void setMyScoreText(String score);

        void setTvHouseAddrText(String s);

        void setCivHeadErroImage(int my_head);

        void setCivHeadImage(String userPic);

        /**
         * Called by ScoreListPresenter with a 1-based page number and a page size of 10.
         */
        void loadScoreInfo(int pagenum, int pagesize);

        void getMyCurrScore(String userID);

        void toScoreDetail(ScoreBean scoreBean);
    }

    interface Presenter {
        void init();

        void loadData();

        void loadScore();
        void refresh();

        void loadMore();



        void onScoreLoaded(int score);

        void onItemClick(ScoreBean scoreBean);

        /**
         * The int is compared with the page just committed; equal values end paging.
         */
        void onListLoaded(List<ScoreBean> data,int num);

        boolean checkHasMore();

    }

    interface Model {}
}
