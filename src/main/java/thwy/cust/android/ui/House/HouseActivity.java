package thwy.cust.android.ui.House;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import app.community.CommunityApi;
import app.databinding.ActivityHouseBinding;
import app.house.adapter.HouseAdapter;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.SelectAllCommunity.SelectAllCommunityActivity;
import util.DensityUtil;

/**
 * 我的房屋: the houses bound in the current community. Tapping a house makes it the current one;
 * its delete button unbinds it after a confirmation; 绑定房屋 picks a community and house to bind.
 */
public class HouseActivity extends BaseActivity implements HouseContract.View2, HouseAdapter.OnHouseActionListener {

    @Inject
    protected CommunityApi apiService;

    private ActivityHouseBinding binding;
    private HouseContract.Presenter presenter;
    private HouseAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house);
        HouseComponent component = DaggerHouseComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .houseModule(new HouseModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        left.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitle.setCompoundDrawables(left, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAddClick();
            }
        });
    }

    @Override
    public void initRecyclerView() {
        adapter = new HouseAdapter(this, this);
        binding.rvHouse.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHouse.setAdapter(adapter);
    }

    @Override
    public void getBindingRoomList(String commNum, String commId, String userId, String mobile) {
        addRequest(apiService.getBindingRoomList(commNum, commId, userId, mobile), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success)
                    presenter.onHousesLoaded(data.toString());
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
    public void setHouses(List<HouseBean> groups) {
        adapter.setHouses(groups);
    }

    @Override
    public void showDeleteDialog(final HousesBean house) {
        new AlertDialog.Builder(this)
                .setMessage("确定解除绑定房屋 " + house.getRoomName() + " 吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onDeleteConfirmed(house);
                    }
                })
                .show();
    }

    @Override
    public void unbindRoom(String relationId, String commNum, String commId) {
        addRequest(apiService.unbindRoom(relationId, commNum, commId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success)
                    presenter.onUnbound(data.toString());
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
    public void toSelectAllCommunity() {
        Intent intent = new Intent();
        intent.setClass(this, SelectAllCommunityActivity.class);
        startActivityForResult(intent, 61443);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 61443 && resultCode == RESULT_OK)
            presenter.loadHouses();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void delete(HousesBean hb) {
        presenter.onHouseDelete(hb);
    }

    @Override
    public void onclick(HousesBean hb) {
        presenter.onHouseClick(hb);
    }

    @Override
    public void onNumClick(String guid) {
        // HouseAdapter never reports it: its members count has an empty click handler.
    }
}
