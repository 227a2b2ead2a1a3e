/*
 * Runs the confirmation step for redeeming one score goods item. init reads the goods and the
 * stored user, community and house, exits the view if any is missing, and fills phone, address and
 * goods detail. pay then forwards those stored ids with the entered address and phone to the view,
 * so init must have completed without exiting first.
 */
package score.presenter;

import android.content.Intent;

import score.contract.ScoreConfirmContract;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ScoreConfirmPresenter implements ScoreConfirmContract.Presenter {
    private ScoreBean goods;
    private ScoreConfirmContract.View2 view;
    private UserModel model;
    private CommunityBean community;
    private HousesBean houses;
    private UserBean user;

    public ScoreConfirmPresenter(ScoreConfirmContract.View2 view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void init(Intent intent) {
        goods = (ScoreBean) intent.getSerializableExtra("Goods");
        if (goods == null) {
            view.exit();
            return;
        }
        view.initTitleBar();

        view.initListener();

        user = model.loadUserBean();
        community = model.loadCommunity();
        houses = model.loadHousesBean();
        // pay needs all three later, so the screen closes instead of showing partial data.
        if (community == null || user == null || houses == null) {
            view.exit();
            return;
        }

        view.setTvPhoneText(user.getMobile());
        // The address text is the community name, a space, then the room name.
        view.setTvAddressText(community.getCommName() + " " + houses.getRoomName());
        view.setGoodsDetail(goods);
    }

    @Override
    public void pay(String address, String phone) {
        String id = user.getId();
        String houseId = houses.getRoomID();
        String CommID = community.getCommID();
        String commId = community.getId();
        view.toPay(id, CommID, commId, houseId, address, phone, goods.getId());
    }

    @Override
    public void onOrderList() {
        view.toScoreOrderActivity();
    }
}
