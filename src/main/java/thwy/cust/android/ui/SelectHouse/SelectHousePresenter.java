package thwy.cust.android.ui.SelectHouse;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.House.BuildingBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * 选择房屋. The caller only passes the community's Id, so requests send it as CommId with an empty
 * CommNum (as UserProving does).
 */
public class SelectHousePresenter implements SelectHouseContract.Presenter {

    private SelectHouseContract.View2 view;
    private UserModel model;
    private String communityId;
    private List<BuildingBean> buildings = new ArrayList<>();
    private List<HousesBean> rooms = new ArrayList<>();
    private BuildingBean building;
    private String unitNum;
    private String floorNum;

    @Inject
    public SelectHousePresenter(SelectHouseContract.View2 view, UserModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void init(Intent intent) {
        communityId = intent.getStringExtra("communityId");
        if (StringUtils.isEmpty(communityId)) {
            view.showMsg("参数错误");
            view.exit(false);
            return;
        }
        view.initTitleBar();
        view.initListener();
        view.setHouseTag("请选择楼栋");
        view.getBuildingList("", communityId);
    }

    @Override
    public void onBuildingsLoaded(String data) {
        List<BuildingBean> list = new Gson().fromJson(data, new TypeToken<List<BuildingBean>>() {
        }.getType());
        buildings = list == null ? new ArrayList<BuildingBean>() : list;
        List<String> names = new ArrayList<>();
        for (BuildingBean bean : buildings) {
            names.add(bean.getBuildName());
        }
        view.setBuildList(names);
        if (names.isEmpty()) {
            view.showMsg("该小区暂无楼栋信息");
        }
    }

    @Override
    public void onBuildClick(int position) {
        building = buildings.get(position);
        unitNum = null;
        floorNum = null;
        List<String> units = new ArrayList<>();
        for (int unit = 1; unit <= building.getUnitCount(); unit++) {
            units.add(unit + "单元");
        }
        view.setUnitList(units);
        view.setFloorList(new ArrayList<String>());
        view.setHouseTag(building.getBuildName());
    }

    @Override
    public void onUnitClick(int position) {
        if (building == null) {
            return;
        }
        unitNum = String.valueOf(position + 1);
        floorNum = null;
        List<String> floors = new ArrayList<>();
        for (int floor = 1; floor <= building.getFloorCount(); floor++) {
            floors.add(floor + "层");
        }
        view.setFloorList(floors);
        view.setHouseTag(building.getBuildName() + " " + unitNum + "单元");
    }

    @Override
    public void onFloorClick(int position) {
        if (building == null || unitNum == null) {
            return;
        }
        floorNum = String.valueOf(position + 1);
        view.setHouseTag(building.getBuildName() + " " + unitNum + "单元 " + floorNum + "层");
        view.getFloorRoomList("", communityId, building.getBuildNum(), unitNum, floorNum);
    }

    @Override
    public void onRoomsLoaded(String data) {
        List<HousesBean> list = new Gson().fromJson(data, new TypeToken<List<HousesBean>>() {
        }.getType());
        rooms = list == null ? new ArrayList<HousesBean>() : list;
        if (rooms.isEmpty()) {
            view.showMsg("该楼层暂无房屋");
            return;
        }
        List<String> names = new ArrayList<>();
        for (HousesBean room : rooms) {
            names.add(StringUtils.isEmpty(room.getRoomName()) ? room.getRoomSign() : room.getRoomName());
        }
        view.showRoomList(names);
    }

    @Override
    public void onRoomClick(int position) {
        HousesBean room = rooms.get(position);
        view.toUserProving(communityId, room.getRoomSign(), room.getRoomID());
    }
}
