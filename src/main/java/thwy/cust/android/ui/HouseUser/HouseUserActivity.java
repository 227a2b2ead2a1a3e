package thwy.cust.android.ui.HouseUser;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import app.community.CommunityApi;
import app.databinding.ActivityHouseUserBinding;
import app.databinding.ActivityRequestUserBinding;
import app.house.adapter.AuditingAdapter;
import app.house.adapter.HouseUserAdapter;
import callback.RequestCallback;
import io.reactivex.Observable;
import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import thwy.cust.android.R;
import thwy.cust.android.bean.House.AuditingBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DensityUtil;

/**
 * 房屋成员: the people bound to the current house and the invitations waiting for audit; the owner
 * removes either, and invites a new member in a dialog (activity_request_user).
 */
public class HouseUserActivity extends BaseActivity implements HouseUserContract.View2,
        HouseUserAdapter.OnHouseUserRemoveListener, AuditingAdapter.OnAuditingRemoveListener {

    @Inject
    protected CommunityApi apiService;

    private ActivityHouseUserBinding binding;
    private ActivityRequestUserBinding inviteBinding;
    private Dialog inviteDialog;
    private HouseUserContract.Presenter presenter;
    private HouseUserAdapter userAdapter;
    private AuditingAdapter auditingAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_user);
        HouseUserComponent component = DaggerHouseUserComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .houseUserModule(new HouseUserModule(this))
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
        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onInviteClick();
            }
        });
    }

    @Override
    public void initRecyclerView() {
        userAdapter = new HouseUserAdapter(this, this);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(userAdapter);
        auditingAdapter = new AuditingAdapter(this, this);
        binding.rvAuditing.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditing.setAdapter(auditingAdapter);
    }

    @Override
    public void setHouseText(String text) {
        binding.tvHouse.setText(text);
    }

    /**
     * Every request of this screen shows the progress while it runs and reports a failure as a
     * message; success hands the data on to onSuccess.
     */
    private abstract class Callback extends RequestCallback {
        abstract void onSuccess(String data);

        @Override
        protected void onData(boolean success, Object data) {
            if (success)
                onSuccess(data.toString());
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
    }

    @Override
    public void getBindingUserList(String userId, String commNum, String commId, String roomId) {
        addRequest(apiService.getBindingUserList(userId, commNum, commId, roomId), new Callback() {
            @Override
            void onSuccess(String data) {
                presenter.onUsersLoaded(data);
            }
        });
    }

    @Override
    public void getWaitingAuditList(String commNum, String commId, String roomId, String userId) {
        addRequest(apiService.getWaitingAuditList(commNum, commId, roomId, userId), new Callback() {
            @Override
            void onSuccess(String data) {
                presenter.onAuditingsLoaded(data);
            }
        });
    }

    @Override
    public void setUserList(List<HousesBean> users) {
        userAdapter.setUsers(users);
    }

    @Override
    public void setAuditingList(List<AuditingBean> auditings) {
        auditingAdapter.setAuditings(auditings);
    }

    @Override
    public void unbindRelation(String commNum, String commId, String relationId) {
        removeRequest(apiService.unbindRelation(commNum, commId, relationId));
    }

    @Override
    public void deleteInvite(String inviteId) {
        removeRequest(apiService.deleteInvite(inviteId));
    }

    private void removeRequest(Observable<String> request) {
        addRequest(request, new Callback() {
            @Override
            void onSuccess(String data) {
                presenter.onRemoved(data);
            }
        });
    }

    @Override
    public void showInviteDialog() {
        inviteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_request_user, null, false);
        inviteDialog = new Dialog(this);
        inviteDialog.setContentView(inviteBinding.getRoot());
        inviteBinding.ivIdCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onIdCardClick(1);
            }
        });
        inviteBinding.ivIdCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onIdCardClick(2);
            }
        });
        inviteBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissInviteDialog();
            }
        });
        inviteBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = inviteBinding.rgIdentity.getCheckedRadioButtonId();
                // 0 业主, 1 家属, 2 租户, as AuditingAdapter shows them.
                int identity = checked == R.id.rb_owner ? 0 : checked == R.id.rb_tenant ? 2 : 1;
                presenter.onInviteSubmit(inviteBinding.etName.getText().toString(),
                        inviteBinding.etMobile.getText().toString(), identity,
                        inviteBinding.etIdCard.getText().toString());
            }
        });
        inviteDialog.show();
    }

    @Override
    public void selectIdCardPhoto(int which) {
        MultiImageSelector.create().showCamera(true).count(1).single().start(this, which);
    }

    @Override
    public void setIdCardPhoto(int which, String path) {
        if (inviteBinding == null)
            return;
        ImageView target = which == 1 ? inviteBinding.ivIdCard1 : inviteBinding.ivIdCard2;
        Picasso.with(this).load(new File(path)).fit().centerCrop().into(target);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (paths != null && !paths.isEmpty())
                presenter.onIdCardSelected(requestCode, paths.get(0));
        }
    }

    @Override
    public void uploadIdCards(String commNum, String commId, List<String> paths) {
        addRequest(apiService.uploadIdCardFiles(commNum, commId, paths), new Callback() {
            @Override
            void onSuccess(String data) {
                presenter.onIdCardsUploaded(data);
            }
        });
    }

    @Override
    public void addInviteUser(String commNum, String commId, String roomId, String userId, String name, String mobile,
                              int identity, String idCard1, String idCard2, String idCardNum) {
        addRequest(apiService.addInviteUser(commNum, commId, roomId, userId, name, mobile, identity, idCard1, idCard2, idCardNum),
                new Callback() {
                    @Override
                    void onSuccess(String data) {
                        presenter.onInvited(data);
                    }
                });
    }

    @Override
    public void dismissInviteDialog() {
        if (inviteDialog != null && inviteDialog.isShowing())
            inviteDialog.dismiss();
        inviteDialog = null;
        inviteBinding = null;
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void remove(HousesBean user) {
        presenter.onRemoveUser(user);
    }

    @Override
    public void remove(AuditingBean auditing) {
        presenter.onRemoveInvite(auditing);
    }

    @Override
    protected void onDestroy() {
        dismissInviteDialog();
        super.onDestroy();
    }
}
