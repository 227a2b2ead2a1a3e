/*
 * Lets the user pick a community from two lists, all communities and the user's own, and returns
 * the choice to the calling screen. onCreate wires up the component, injects the CommunityApi and
 * gets the presenter. The presenter then sets up the title, the listener and both lists, and it
 * loads data through initCommunity. The parsed response fills both adapters through
 * setCommunityList and setMyList. A tap in either list reaches presenter.onCommunitySelected,
 * which calls setResult(CommunityBean) to return RESULT_OK with the bean and close the screen.
 */
package thwy.cust.android.ui.SelectCommunity;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import adapter.MyCommunityAdapter;
import app.community.CommunityApi;
import app.databinding.SelectCommunityBinding;
import callback.RequestCallback;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class SelectCommunityActivity
        extends BaseActivity
        implements MyCommunityAdapter.OnMyCommunityListener,
        CommunityAdapter.OnSelectCommunityListener,
        SelectCommunityContract.View2 {

    /**
     * Assigned by component.inject in onCreate and null before that. initCommunity depends on it.
     */
    @Inject
    protected CommunityApi apiService;

    /**
     * The extra key under which setResult(CommunityBean) stores the chosen bean. A caller reads
     * the result with this same key.
     */
    public static final String result_community_bean = "result_community_bean";
    private SelectCommunityBinding binding;
    private SelectCommunityContract.Presenter presenter;
    private CommunityAdapter communityAdapter;
    /**
     * Reused for both lists: initRecyclerView assigns a second manager for rvMy, so afterwards
     * this field refers to that one.
     */
    private LinearLayoutManager layoutManager;
    private MyCommunityAdapter myAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        //设置内容
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_community);
        //初始化注入
        SelectCommunityComponent component = DaggerSelectCommunityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .selectCommunityModule(new SelectCommunityModule(this))
                .build();
        // Must run before getPresenter and requestPermissions, because that call chain reaches
        // initCommunity, which needs apiService.
        component.inject(this);
        presenter = component.getPresenter();
        //检测权限
        presenter.requestPermissions();
    }

    /**
     * Called back from presenter.requestPermissions. It sets up the views before loading so that
     * both adapters exist when the response arrives.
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
        // Bounds are required for a compound drawable to show. The icon is a 20dp square converted
        // to pixels.
        left.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitle.setCompoundDrawables(left, null, null, null);
    }
    @Override
    public void initListener() {
        //退出页面
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Both lists share one DividerItemDecoration, but each gets its own LinearLayoutManager
     * because a RecyclerView cannot share its layout manager.
     */
    @Override
    public void initRecyclerView(CommunityBean communityBean) {
        //全部社区列表
        communityAdapter = new CommunityAdapter(this, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAll.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_eeeeee));
        binding.rvAll.addItemDecoration(divider);
        binding.rvAll.setAdapter(communityAdapter);

        //我的本地小区列表
        myAdapter = new MyCommunityAdapter(this, this, communityBean);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMy.setLayoutManager(layoutManager);
        binding.rvMy.addItemDecoration(divider);
        binding.rvMy.setAdapter(myAdapter);
    }
    @Override
    public void initCommunity(String userId) {
        // addRequest runs the request with the progress indicator shown from start to finish. A
        // true status parses the data's JSON into a CommunityInfoBean for the presenter. A false
        // status shows the data text, and a failure shows its message.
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
    /**
     * The header and list become visible only once data arrives, so until then they keep whatever
     * visibility the layout gives them.
     */
    @Override
    public void setCommunityList(List<CommunityBean> communityList) {
        binding.tvAll.setVisibility(View.VISIBLE);
        binding.rvAll.setVisibility(View.VISIBLE);
        communityAdapter.setList(communityList);
    }
    @Override
    public void setMyList(List<CommunityBean> myList) {
        binding.tvMy.setVisibility(View.VISIBLE);
        binding.rvMy.setVisibility(View.VISIBLE);
        myAdapter.setList(myList);
    }

    @Override
    public void exit() {
        finish();
    }
    /**
     * Overloads the framework setResult: it puts the bean under result_community_bean, sets
     * RESULT_OK and closes the screen. putExtra accepts the bean only because CommunityBean is
     * Serializable or Parcelable.
     */
    @Override
    public void setResult(CommunityBean result) {
        Intent intent = new Intent();
        intent.putExtra(result_community_bean, result);
        // Resolves to Activity.setResult(int, Intent), not this overload, because the argument
        // types differ.
        setResult(RESULT_OK, intent);
        exit();
    }

    @Override
    public void onSelectCommunity(CommunityBean communityBean) {
        presenter.onCommunitySelected(communityBean);
    }
    /**
     * Rows from the user's own list go through the same presenter call as rows from the full list,
     * so both return a result the same way.
     */
    @Override
    public void onMyCommunity(CommunityBean communityBean) {
        presenter.onCommunitySelected(communityBean);
    }

    /**
     * For request code 101, an empty or denied first grant shows a notice, and the screen still
     * sets up its views and loads the data.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMsg("已取消授权,可能影响部分功能");
            }
            presenter.initView();
            presenter.loadCommunity();
        }
    }

}
