package app.score.contract;

import java.util.List;

import thwy.cust.android.bean.myScore.PointBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * Contract of the daily check-in screen: the view runs the requests (point balance, check-in) and
 * hands the balance back through Presenter.setScoreValue.
 */
public interface TalteMex {
    interface View2 extends BaseView {
        void initTitleBar();

        void initListener();

        /** Closes the screen (no user logged in). */
        void exit();

        /** Loads the user's balance and the points of the recent check-in days. */
        void getSomeScore(String userId);

        void dailyCheckIn(String commNum, String commId, String userId);

        /**
         * isPositive is 1 when today's check-in is done; the list holds the points of the days
         * checked in one after another, oldest first.
         */
        void setSomeScoreValue(int total, String pointName, int isPositive, List<PointBean> pointList);
    }

    interface Presenter {
        void start();

        void loadScore();

        void checkIn();

        void setScoreValue(int total, String pointName, int isPositive, List<PointBean> pointList);
    }
}
