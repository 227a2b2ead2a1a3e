/*
 * Decides what the user tab shows and where its entries lead, reading the stored user, community
 * and house from UserModel on each call. refresh() sets the community text and asks the view to
 * start profile, role and contact requests. Their results come back through updateUserInfo,
 * updateHouseRole and setManagerTel, which fill the text fields and the managerTel and userRole
 * fields. Those two fields drive callManager and openHouseUsers, while the other open methods
 * check login or house binding before asking the view to navigate.
 */
package thwy.cust.android.ui.Main.UserFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.User.HouseUserBean;
import thwy.cust.android.bean.User.UserDetailBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class UserPresenter implements UserContract.Presenter {
    private UserContract.View2 view;
    private UserModel userModel;
    /**
     * Manager phone for callManager; it stays null until setManagerTel runs from the contact
     * request.
     */
    private String managerTel;
    /**
     * Role label shown on the tab and checked by openHouseUsers. It holds the guest label until a
     * house reply arrives, then owner, family member, tenant or unknown; it is never null.
     */
    private String userRole;

    @Inject
    public UserPresenter(UserContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        this.userRole = "游客";
    }

    @Override
    public void init() {
        view.bindClickListeners();
    }

    @Override
    public void refresh() {
        UserBean userBean = userModel.loadUserBean();
        // Without a stored user nothing is loaded or changed, so a logged-out tab keeps its
        // previous texts.
        if (userBean == null) return;
        // Profile loading starts before the community check, so the avatar and nickname refresh
        // even when no community is stored.
        view.loadUserDetail(userBean.getMobile());
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        if (communityBean == null) return;
        if (housesBean != null) {
            if (communityBean.getCommName() != null && !StringUtils.isEmpty(communityBean.getCommName())) {
                // Example: community "Garden A" with room "3-101" shows "Garden A 3-101"; with no
                // community name, only "3-101" shows.
                view.setCommunityText(communityBean.getCommName() + " " + housesBean.getRoomName());
            } else if (housesBean.getRoomName() != null && !StringUtils.isEmpty(housesBean.getRoomName())) {
                view.setCommunityText(housesBean.getRoomName());
            } else {
                view.setCommunityText("");
            }
            // The community's getCommID and getId are passed as the community and zone ids; both
            // requests run side by side on each refresh.
            view.bindHouse(userBean.getMobile(), communityBean.getCommID(), communityBean.getId(), housesBean.getRoomID());
            view.loadHouseUsers(communityBean.getCommID(), communityBean.getId(), housesBean.getRoomID());
        } else {
            if (communityBean.getCommName() != null && !StringUtils.isEmpty(communityBean.getCommName())) {
                view.setCommunityText(communityBean.getCommName());
            } else {
                view.setCommunityText("");
            }
            // With no house bound, the role resets to the guest label and the count to "(0)"
            // without any request.
            updateHouseRole(null);
        }
    }

    @Override
    public void setManagerTel(String returnData) {
        // An empty phone falls back to the community's own number, and with no stored community
        // managerTel is left unchanged. For example, "" with a community tel of 123 stores 123.
        if (StringUtils.isEmpty(returnData)) {
            CommunityBean communityBean = userModel.loadCommunity();
            if (communityBean == null) return;
            returnData = communityBean.getTel();
        }
        managerTel = returnData;
    }

    @Override
    public void callManager() {
        // An empty managerTel shows a message instead of calling.
        if (!StringUtils.isEmpty(managerTel)) {
            view.callPhone(managerTel);
        } else {
            view.showMsg("未设置管家电话");
        }
    }

    @Override
    public void openWeChatPay() {
        CommunityBean communityBean = userModel.loadCommunity();
        // Without a stored community, no request starts and no message is shown.
        if (communityBean == null) return;
        view.startWeChatPay(communityBean.getId());
    }

    @Override
    public void openUserDetail() {
        view.openUserDetail();
    }

    @Override
    public void openOpinion(String type) {
        UserBean userBean = userModel.loadUserBean();
        HousesBean house = userModel.loadHousesBean();
        // Login is checked before the house, so a logged-out user goes to login even if a house is
        // stored.
        if (userBean == null) {
            view.openLogin();
        } else if (house == null) {
            view.showMsg("请先绑定房屋!");
        } else {
            view.openOpinion(type);
        }
    }

    @Override
    public void openHouse() {
        view.openHouse();
    }

    @Override
    public void openCpOrders() {
        view.openCpOrders();
    }

    @Override
    public void openHouseUsers() {
        // Only the owner label passes; any other role, including the guest default before the
        // house reply arrives, just shows a message.
        if (!userRole.equals("业主")) {
            view.showMsg("你不是此房屋业主");
            return;
        }
        view.openHouseUsers();
    }

    @Override
    public void updateHouseRole(HouseUserBean houseUserBean) {
        if (houseUserBean != null) {
            // Flags are checked in the order owner, family member, tenant; for example, isCust 0
            // with isHousehold 2 gives family member.
            if (houseUserBean.getIsCust() > 0) {
                userRole="业主";
            } else if (houseUserBean.getIsHousehold() > 0) {
                userRole="家属";
            } else if (houseUserBean.getIsTenant() > 0) {
                userRole="租户";
            } else {
                userRole="未知";
            }
            view.setUserRole(userRole);
            // A binding count of 3 is shown as "(3)".
            view.setBindingCount("(" + houseUserBean.getBindingCount() + ")");
        } else {
            userRole="游客";
            view.setBindingCount("(0)");
        }
        view.setUserRole(userRole);
    }

    @Override
    public void updateUserInfo(String returnData) {
        Gson gson = new Gson();
        TypeToken<List<UserDetailBean>> token = new TypeToken<List<UserDetailBean>>() {
        };
        // Gson returns null for an empty reply, which is replaced by an empty list so nothing is
        // shown; only the first element is used.
        List<UserDetailBean> userDetailBeanList = gson.fromJson(returnData, token.getType());
        if (userDetailBeanList == null) {
            userDetailBeanList = new ArrayList<>();
        }
        if (userDetailBeanList.size() > 0) {
            UserDetailBean userDetailBean = userDetailBeanList.get(0);
            // An empty picture address falls back to the bundled default head image.
            if (StringUtils.isEmpty(userDetailBean.getUserPic())) {
                view.showAvatarResource(R.mipmap.my_head);
            } else {
                view.showAvatarUrl(userDetailBean.getUserPic());
            }
            view.setNickName(userDetailBean.getNickName());
        }
    }

    @Override
    public void openMyPost() {
        if (userModel.loadUserBean() == null) {
            view.openLogin();
        } else {
            view.openMyPost();
        }
    }

    @Override
    public void openWorkOrders() {
        view.openWorkOrders();
    }

    @Override
    public void openOrders(int type) {
        // Orders, post, shop cart and score all send a logged-out user to login, which also
        // finishes MainActivity.
        if (userModel.loadUserBean() != null) {
            view.openMyOrders(type);
        } else {
            view.openLogin();
        }
    }

    @Override
    public void openComingBm() {
        view.openComingBm();
    }

    @Override
    public void openPaymentHistory() {
        UserBean userBean = userModel.loadUserBean();
        HousesBean house = userModel.loadHousesBean();
        if (userBean == null) {
            view.openLogin();
        } else {
            // Like openOpinion, this needs a login first and then a bound house.
            if (house == null) {
                view.showMsg("请先绑定房屋!");
            } else {
                view.openPaymentHistory();
            }
        }
    }

    @Override
    public void openShopCart() {
        if (userModel.loadUserBean() == null) {
            view.openLogin();
        } else {
            view.openShopCart();
        }
    }

    @Override
    public void openMyScore() {
        if (userModel.loadUserBean() == null) {
            view.openLogin();
        } else {
            view.openMyScore();
        }
    }

    @Override
    public void openMyStoreUp() {
        view.openMyStoreUp();
    }

    @Override
    public void openConfig() {
        view.openConfig();
    }
}
