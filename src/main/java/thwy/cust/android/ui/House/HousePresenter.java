package thwy.cust.android.ui.House;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 我的房屋. The bound houses come back as one list; they are shown in two groups, the stored
 * current house first and then the others.
 */
public class HousePresenter implements HouseContract.Presenter {

    private HouseContract.View2 view;
    private UserModel model;
    private HousesBean removing;

    @Inject
    public HousePresenter(HouseContract.View2 view, UserModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        loadHouses();
    }

    @Override
    public void loadHouses() {
        UserBean user = model.loadUserBean();
        if (user == null) {
            view.showMsg("请先登录");
            view.exit();
            return;
        }
        CommunityBean community = model.loadCommunity();
        if (community == null) {
            view.showMsg("请先选择小区");
            view.exit();
            return;
        }
        view.getBindingRoomList(community.getCommID(), community.getId(), user.getId(), user.getMobile());
    }

    @Override
    public void onHousesLoaded(String data) {
        List<HousesBean> houses = new Gson().fromJson(data, new TypeToken<List<HousesBean>>() {
        }.getType());
        HousesBean current = model.loadHousesBean();
        List<HousesBean> currentList = new ArrayList<>();
        List<HousesBean> others = new ArrayList<>();
        if (houses != null) {
            for (HousesBean house : houses) {
                if (current != null && current.getRoomID() != null && current.getRoomID().equals(house.getRoomID()))
                    currentList.add(house);
                else
                    others.add(house);
            }
        }
        List<HouseBean> groups = new ArrayList<>();
        if (!currentList.isEmpty())
            groups.add(new HouseBean("当前房屋", currentList));
        if (!others.isEmpty())
            groups.add(new HouseBean("其他房屋", others));
        if (groups.isEmpty())
            view.showMsg("暂无绑定房屋");
        view.setHouses(groups);
    }

    @Override
    public void onHouseClick(HousesBean house) {
        model.saveHousesBean(house);
        view.showMsg("已将房屋 （" + house.getCommName() + house.getRoomSign() + "） 设为当前绑定房屋");
        loadHouses();
    }

    @Override
    public void onHouseDelete(HousesBean house) {
        view.showDeleteDialog(house);
    }

    @Override
    public void onDeleteConfirmed(HousesBean house) {
        CommunityBean community = model.loadCommunity();
        if (community == null)
            return;
        removing = house;
        view.unbindRoom(house.getRelationID(), community.getCommID(), community.getId());
    }

    @Override
    public void onUnbound(String msg) {
        view.showMsg(msg);
        HousesBean current = model.loadHousesBean();
        // Unbinding the current house also forgets it as the current one.
        if (removing != null && current != null && current.getRoomID() != null
                && current.getRoomID().equals(removing.getRoomID()))
            model.deleteAllHousesBean();
        removing = null;
        loadHouses();
    }

    @Override
    public void onAddClick() {
        view.toSelectAllCommunity();
    }
}
