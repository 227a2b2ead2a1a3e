/*
 * Loads and shows the user's score. start requires a stored user, sets up the view, and requests
 * the score only when a house with a customer mobile is stored. checkIn uses the stored community
 * for a daily check-in, and setScoreValue passes loaded results on to the view.
 */
package app.score;

import java.util.List;

import app.score.contract.TalteMex;
import util.StringUtils;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.myScore.PointBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ScorePresenter implements TalteMex.Presenter {
    private UserModel model;
    private UserBean user;

    private TalteMex.View2 view;

    public ScorePresenter(TalteMex.View2 view) {
        this.view = view;
        this.model = new UserModel();
    }

    @Override
    public void start() {
        //加载用户信息
        user = model.loadUserBean();
        // Exits with no message, unlike the other screens.
        if (user == null) {
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initListener();
        loadScore();
    }

    @Override
    public void loadScore() {
        //加载房屋信息
        HousesBean housesbean = model.loadHousesBean();
        // Without a house or its mobile number, no score request is made and the view keeps its
        // initial state.
        if (housesbean == null || StringUtils.isEmpty(housesbean.getCustMobile())) {
            return;
        }
        view.getSomeScore(user.getId());
    }

    @Override
    public void checkIn() {
        CommunityBean cbb = model.loadCommunity();
        // Without a community, check-in does nothing; user is assumed to have been set by start.
        if (cbb != null) {
            view.dailyCheckIn(cbb.getCommID(), cbb.getId(), user.getId());
        }
    }

    @Override
    public void setScoreValue(int total, String pointName,int isPositive, List<PointBean> mIdAccountList) {
        view.setSomeScoreValue(total, pointName, isPositive, mIdAccountList);
    }
}
