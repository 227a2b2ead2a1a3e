/*
 * Groups the score page's view and presenter contracts that MyScorePresenterImpl connects.
 */
package taltemex;

import java.util.List;

import thwy.cust.android.bean.myScore.MyScoreBean;

public interface MyTalteMex {
    /**
     * The view renders the user fields, and it shows the first page with getWaresList or appends
     * later pages with getaddWaresList.
     */
    interface MyScoreView{
        void setCivHeadImage(String url);
        void setCivHeadErroImage(int resId);
        void setTvUserNameText(String text);
        void setTvHouseAddrText(String text);
        void setMyScoreText(String score);
        void initListView();
        void initListener();
        void initTitleBar();
        void initSmart();
        void getWaresList(List<MyScoreBean> waresList);
        void getaddWaresList(List<MyScoreBean> addWaresList);
        void getMyCurrScore(String userId);
        /**
         * pageIndex counts from 1, as MyScorePresenterImpl sends it.
         */
        void loadScoreInfo(String id, int pageIndex, int pageSize);
        void smartfinish();
        void showMsg(String msg);
    }
    interface MyScorePresenter{
        /**
         * 初始化页面
         */
        void initPage();
        /**
         * 展示积分
         */
        void showScore(int score);

        /**
         * 加载用户信息
         */
        void loadUserInfo();

        /**
         * 请求积分列表
         */
        void requestScore();

        /**
         * 刷新
         */
        void refresh();

        /**
         * 当获取数据成功后回调
         */
        void onWaresLoaded(List<MyScoreBean> waresList, int totalPage);

        /**
         * 当前页是否有更多页
         */
        boolean hasMore();

        /**
         * 加载更多
         */
        void loadMore();
    }
}
