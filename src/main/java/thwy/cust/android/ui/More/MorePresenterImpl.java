package thwy.cust.android.ui.More;

import javax.inject.Inject;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

/**
 * Decides what the More screen's presenter-driven rows do. Rows that need the user, the
 * community or a bound house check them first.
 */
public class MorePresenterImpl implements MoreContract.Presenter {
    private MoreContract.View2 view;
    private UserModel userModel;

    @Inject
    public MorePresenterImpl(MoreContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        loadMenu();
    }

    /**
     * The menu is for a logged-in user only.
     */
    @Override
    public void loadMenu() {
        if (userModel.loadUserBean() == null) {
            view.showMsg("请先登录");
            view.toLoginActivity();
        }
    }

    /**
     * A reply that is no contact list: a phone number to dial. An empty one falls back to the
     * community's own phone number.
     */
    @Override
    public void handleServiceMessage(String data) {
        if (StringUtils.isEmpty(data)) {
            CommunityBean community = userModel.loadCommunity();
            data = community == null ? null : community.getTel();
        }
        if (StringUtils.isEmpty(data)) {
            view.showMsg("暂无服务电话");
        } else {
            view.callPhone(data);
        }
    }

    /**
     * Type 1: the community's door opening (face registration for its doors).
     */
    @Override
    public void selectType(int type) {
        CommunityBean community = checkCommunity();
        if (community == null) {
            return;
        }
        if (type == 1) {
            view.getLiLinCommunityConfig(community.getCommID(), community.getId());
        }
    }

    @Override
    public void loadCommunityTel() {
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("请先选择小区");
            return;
        }
        HousesBean house = userModel.loadHousesBean();
        view.getCommunityServiceTel(community.getCommID(), community.getId(), house == null ? "" : house.getRoomID());
    }

    @Override
    public void loadOpinionType(String type) {
        if (checkHouse() != null) {
            view.toOpinionResponseActivity(type);
        }
    }

    /**
     * The car park's cameras.
     */
    @Override
    public void openCarPark() {
        CommunityBean community = checkCommunity();
        if (community != null) {
            view.initYunMouConfig(community.getCommID(), community.getId());
        }
    }

    @Override
    public void openMyOrders() {
        if (userModel.loadUserBean() == null) {
            view.toLoginActivity();
        } else {
            view.toMyOrder(1);
        }
    }

    @Override
    public void openMyFavorites() {
        if (userModel.loadUserBean() == null) {
            view.toLoginActivity();
        } else {
            view.toMyPostActivity();
        }
    }

    /**
     * Visitor service: how the community's gate is opened decides the visitor screen.
     */
    @Override
    public void openWeChatService() {
        CommunityBean community = checkCommunity();
        if (community != null && checkHouse() != null) {
            view.getDoorType(community.getCommID(), community.getId());
        }
    }

    /**
     * The house's payment records.
     */
    @Override
    public void openOrders() {
        if (checkHouse() != null) {
            view.toPaymentHistoryActivity();
        }
    }

    @Override
    public void onYunMouConfigLoaded() {
        view.toYunMouDeviceListActivity();
    }

    @Override
    public void onLiLinConfigLoaded() {
        if (checkHouse() != null) {
            view.toFaceListActivity();
        }
    }

    private CommunityBean checkCommunity() {
        if (userModel.loadUserBean() == null) {
            view.toLoginActivity();
            return null;
        }
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("请先选择小区");
        }
        return community;
    }

    private HousesBean checkHouse() {
        if (userModel.loadUserBean() == null) {
            view.toLoginActivity();
            return null;
        }
        HousesBean house = userModel.loadHousesBean();
        if (house == null) {
            view.showMsg("请先绑定房屋!");
        }
        return house;
    }
}
