/*
 * Shows every community in one list; when the user picks one, it opens the house selection screen
 * and passes that screen's success back to its own caller. onCreate builds the component, injects
 * the CommunityApi and gets the presenter. The presenter then drives this activity through View2
 * callbacks: title bar, listener and list setup, and then a network request whose parsed result
 * the presenter hands back as the adapter's list. A tap on a row goes from the adapter to
 * onSelectCommunity, then to the presenter, then to toSelectHouseActivity.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import adapter.CommunityAdapter;
import app.community.CommunityApi;
import app.databinding.ActivitySelectAllCommunityBinding;
import callback.RequestCallback;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.SelectHouse.SelectHouseActivity;

public class SelectAllCommunityActivity
        extends BaseActivity
        implements CommunityAdapter.OnSelectCommunityListener, SelectAllCommunityContract.View2 {

    /**
     * Filled in by component.inject in onCreate and null before that, so initCommunity can only
     * work after injection.
     */
    @Inject
    protected CommunityApi apiService;

    private ActivitySelectAllCommunityBinding binding;
    private SelectAllCommunityContract.Presenter presenter;
    /**
     * Created in initRecyclerView. setCommunityList uses it, so the list must be set up before any
     * data arrives.
     */
    private CommunityAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        //设置内容
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_all_community);
        //初始化注入
        SelectAllCommunityComponent component = DaggerSelectAllCommunityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .selectAllCommunityModule(new SelectAllCommunityModule(this))
                .build();
        // Injection has to come before getPresenter and the requestPermissions call, because that
        // chain reaches initCommunity, which uses apiService.
        component.inject(this);
        // The presenter receives this activity as its view through SelectAllCommunityModule, so
        // presenter calls land back in the View2 methods below.
        presenter = component.getPresenter();
        //检测权限
        presenter.requestPermissions();
    }

    /**
     * Reached through presenter.requestPermissions. It runs initView before loadCommunity so the
     * adapter exists before the response is delivered to setCommunityList.
     */
    @Override
    public void checkPermission() {
        //-初始化控件
        presenter.initView();
        //-加载数据
        presenter.loadCommunity();
    }

    @Override
    public void initTitleBar() {
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // A compound drawable is not drawn without explicit bounds. The icon is given a 20dp
        // square, converted to pixels for this screen's density.
        left.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitle.setCompoundDrawables(left, null, null, null);
    }
    /**
     * Tapping the title closes the screen without setting any result.
     */
    @Override
    public void initListener() {
        //退出页面
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Sets up a vertical list with a divider taken from the shared divider drawable. The rows
     * arrive later through setCommunityList.
     */
    @Override
    public void initRecyclerView(CommunityBean communityBean) {
        //全部社区列表
        adapter = new CommunityAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCommunity.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_eeeeee));
        binding.rvCommunity.addItemDecoration(divider);
        binding.rvCommunity.setAdapter(adapter);
    }
    /**
     * The request goes through addRequest, and onRequestStart and onFinish show and hide the
     * progress indicator. A true status parses the data's JSON text into a CommunityInfoBean and
     * passes it to the presenter. A false status shows the data text as a message, and a failure
     * shows the failure message.
     */
    @Override
    public void initCommunity(String userId) {
        addRequest(apiService.getNewCommunityList(userId), new RequestCallback() {

            @Override
            protected void onData(boolean status, Object data) {
                if (status)
                    presenter.onCommunityLoaded(new Gson().fromJson(data.toString(), CommunityInfoBean.class));
                else
                    showMsg(data.toString());
            }

            @Override
            protected void onFailure(Throwable t, boolean status, String message) {
                showMsg(message);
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
    public void setCommunityList(List<CommunityBean> list) {
        adapter.setList(list);
    }
    /**
     * Opens house selection with the chosen community's id under the "communityId" extra.
     * FLAG_ACTIVITY_SINGLE_TOP stops a second copy from opening if that screen is already on top.
     * 61444 is the request code that onActivityResult matches.
     */
    @Override
    public void toSelectHouseActivity(CommunityBean communityBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SelectHouseActivity.class);
        intent.putExtra("communityId", communityBean.getId());
        startActivityForResult(intent, 61444);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onSelectCommunity(CommunityBean communityBean) {
        presenter.onCommunitySelected(communityBean);
    }

    /**
     * Only a RESULT_OK answer to request 61444 closes this screen, passing RESULT_OK back with an
     * empty intent. Any other result leaves the list open so the user can pick again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 61444) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    /**
     * For request code 101, the view is set up and the data loaded again whatever grantResults
     * holds.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                int status = grantResults[0];
            }
            presenter.initView();
            presenter.loadCommunity();
        }
    }

}
