package thwy.cust.android.ui.SelectHouse;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.community.CommunityApi;
import app.databinding.ActivityHouseRoomSignSelectBinding;
import app.databinding.SelectHouseBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.UserProving.UserProvingActivity;
import util.DensityUtil;

/**
 * 选择房屋: building, unit and floor lists side by side; choosing a floor lists its rooms in a
 * dialog, and choosing a room opens UserProvingActivity to prove ownership of it. A successful
 * binding there closes this screen with RESULT_OK.
 */
public class SelectHouseActivity extends BaseActivity implements SelectHouseContract.View2 {

    @Inject
    protected CommunityApi apiService;

    private SelectHouseBinding binding;
    private SelectHouseContract.Presenter presenter;
    private Dialog roomDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_house);
        SelectHouseComponent component = DaggerSelectHouseComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .selectHouseModule(new SelectHouseModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.init(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        left.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(left, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lvBuild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onBuildClick(position);
            }
        });
        binding.lvUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onUnitClick(position);
            }
        });
        binding.lvFloor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onFloorClick(position);
            }
        });
    }

    @Override
    public void setHouseTag(String text) {
        binding.tvHouseTag.setText(text);
    }

    private void setList(ListView listView, List<String> names) {
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_house_build_select, R.id.tv_name, names));
    }

    @Override
    public void setBuildList(List<String> names) {
        setList(binding.lvBuild, names);
    }

    @Override
    public void setUnitList(List<String> names) {
        setList(binding.lvUnit, names);
    }

    @Override
    public void setFloorList(List<String> names) {
        setList(binding.lvFloor, names);
    }

    @Override
    public void getBuildingList(String commNum, String commId) {
        addRequest(apiService.getBuildingList(commNum, commId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success)
                    presenter.onBuildingsLoaded(data.toString());
                else
                    showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable t, boolean onNet, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void getFloorRoomList(String commNum, String commId, int buildNum, String unitNum, String floorNum) {
        addRequest(apiService.getFloorRoomList(commNum, commId, buildNum, unitNum, floorNum), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success)
                    presenter.onRoomsLoaded(data.toString());
                else
                    showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable t, boolean onNet, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showRoomList(List<String> names) {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.dismiss();
        }
        ActivityHouseRoomSignSelectBinding roomBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_house_room_sign_select, null, false);
        roomDialog = new Dialog(this);
        roomDialog.setContentView(roomBinding.getRoot());
        setList(roomBinding.lvRoom, new ArrayList<>(names));
        roomBinding.lvRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                roomDialog.dismiss();
                presenter.onRoomClick(position);
            }
        });
        roomBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomDialog.dismiss();
            }
        });
        roomDialog.show();
    }

    @Override
    public void toUserProving(String communityId, String roomSign, String roomId) {
        Intent intent = new Intent();
        intent.setClass(this, UserProvingActivity.class);
        intent.putExtra(UserProvingActivity.CommunityId, communityId);
        intent.putExtra(UserProvingActivity.RoomSign, roomSign);
        intent.putExtra(UserProvingActivity.RoomID, roomId);
        startActivityForResult(intent, 61445);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A verified owner is bound; the screen closes with RESULT_OK as well.
        if (requestCode == 61445 && resultCode == RESULT_OK)
            exit(true);
    }

    @Override
    public void exit(boolean bound) {
        if (bound)
            setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        if (roomDialog != null && roomDialog.isShowing())
            roomDialog.dismiss();
        super.onDestroy();
    }
}
