package thwy.cust.android.ui.HouseUser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.House.AuditingBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * 房屋成员 for the stored current house. An invitation with ID card photos uploads both photos
 * first and sends the returned addresses (comma separated, front first) with it.
 */
public class HouseUserPresenter implements HouseUserContract.Presenter {

    private HouseUserContract.View2 view;
    private UserModel model;
    private UserBean user;
    private CommunityBean community;
    private HousesBean house;
    private String[] idCardPaths = new String[2];
    private String inviteName;
    private String inviteMobile;
    private int inviteIdentity;
    private String inviteIdCardNum;

    @Inject
    public HouseUserPresenter(HouseUserContract.View2 view, UserModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void init() {
        user = model.loadUserBean();
        community = model.loadCommunity();
        house = model.loadHousesBean();
        if (user == null || community == null || house == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        view.setHouseText("当前房屋: " + community.getCommName() + " " + house.getRoomName());
        loadUsers();
    }

    @Override
    public void loadUsers() {
        view.getBindingUserList(user.getId(), community.getCommID(), community.getId(), house.getRoomID());
        view.getWaitingAuditList(community.getCommID(), community.getId(), house.getRoomID(), user.getId());
    }

    @Override
    public void onUsersLoaded(String data) {
        List<HousesBean> users = new Gson().fromJson(data, new TypeToken<List<HousesBean>>() {
        }.getType());
        view.setUserList(users);
    }

    @Override
    public void onAuditingsLoaded(String data) {
        List<AuditingBean> auditings = new Gson().fromJson(data, new TypeToken<List<AuditingBean>>() {
        }.getType());
        view.setAuditingList(auditings);
    }

    @Override
    public void onRemoveUser(HousesBean user) {
        view.unbindRelation(community.getCommID(), community.getId(), user.getRelationID());
    }

    @Override
    public void onRemoveInvite(AuditingBean auditing) {
        view.deleteInvite(auditing.getInviteId());
    }

    @Override
    public void onRemoved(String msg) {
        view.showMsg(msg);
        loadUsers();
    }

    @Override
    public void onInviteClick() {
        idCardPaths = new String[2];
        view.showInviteDialog();
    }

    @Override
    public void onIdCardClick(int which) {
        view.selectIdCardPhoto(which);
    }

    @Override
    public void onIdCardSelected(int which, String path) {
        idCardPaths[which - 1] = path;
        view.setIdCardPhoto(which, path);
    }

    @Override
    public void onInviteSubmit(String name, String mobile, int identity, String idCardNum) {
        if (StringUtils.isEmpty(name)) {
            view.showMsg("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            view.showMsg("请填写手机号");
            return;
        }
        inviteName = name;
        inviteMobile = mobile;
        inviteIdentity = identity;
        inviteIdCardNum = idCardNum;
        boolean front = !StringUtils.isEmpty(idCardPaths[0]);
        boolean back = !StringUtils.isEmpty(idCardPaths[1]);
        if (front && back) {
            view.uploadIdCards(community.getCommID(), community.getId(), Arrays.asList(idCardPaths[0], idCardPaths[1]));
        } else if (front || back) {
            view.showMsg("请上传身份证正反面照片");
        } else {
            onIdCardsUploaded("");
        }
    }

    @Override
    public void onIdCardsUploaded(String urls) {
        List<String> parts = new ArrayList<>(Arrays.asList(urls.split(",")));
        while (parts.size() < 2)
            parts.add("");
        view.addInviteUser(community.getCommID(), community.getId(), house.getRoomID(), user.getId(),
                inviteName, inviteMobile, inviteIdentity, parts.get(0), parts.get(1), inviteIdCardNum);
    }

    @Override
    public void onInvited(String msg) {
        view.showMsg(msg);
        view.dismissInviteDialog();
        idCardPaths = new String[2];
        loadUsers();
    }
}
