/*
 * Shows the signed-in resident's repair or complaint orders in a paged, pull-to-refresh list and
 * opens the detail and new-order screens. onCreate builds the Dagger component, which injects the
 * CommunityApi and supplies the presenter; the presenter then calls back into this activity to set
 * up the title, listeners, list and refresh layout. Data flows from the presenter to
 * getAllWorkList, then through the network callback to presenter.onLoadSuccess, and back as
 * setAllWorkList or addAllWorkList. The presenter owns the paging state while the activity owns
 * the views and requests. The first load is not started by setup but by onResume, which reloads
 * page one each time the screen comes back.
 */
package thwy.cust.android.ui.AllWork;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import javax.inject.Inject;

import app.adapter2.WorkOrderAdapter;
import app.community.CommunityApi;
import app.databinding.ActivityAllworkBinding;
import callback.RequestCallback;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Allwork.AllWorkBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Repair.RepairActivity;
import thwy.cust.android.ui.RepairDetail.RepairDetailActivity;

/**
 * 全部任务
 */
public class AllWorkActivity extends BaseActivity implements WorkOrderAdapter.WorkOrderItemClickListener, AllWorkContract.View2 {
    /**
     * Extra key for a boolean that the presenter reads in handleIntent; true switches the screen
     * to complaint mode.
     */
    public static String IsComplaints = "IsComplaints";
    private ActivityAllworkBinding binding;
    private WorkOrderAdapter adapter;
    private AllWorkContract.Presenter presenter;
    /**
     * Filled by component.inject in onCreate; getAllWorkList uses it, so no request may be made
     * before injection.
     */
    @Inject
    protected CommunityApi basePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before handleIntent below, because every init method it triggers
        // reaches the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allwork);

        AllWorkComponent component = DaggerAllWorkComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .allWorkModule(new AllWorkModule(this))
                .build();
        // Injection comes before the presenter is used, so basePresenter is already set when
        // onResume starts the first request.
        component.inject(this);
        presenter = component.getPresenter();
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar(String title) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Both sides are 20 dp converted to pixels, so the back icon keeps the same size across
        // screen densities.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));//这一步必须要做,否则不会显示.
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
        binding.tvTitle.setText(title);
    }

    @Override
    public void initRecycleView() {
        // The adapter gets this activity as its click listener, so row taps come back through
        // onClick to the presenter.
        adapter = new WorkOrderAdapter(this,this);
        binding.rvAllWork.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAllWork.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The repair button and the new-order button both lead to the same presenter call, which
        // opens the repair form in the current mode.
        binding.btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onRepairClick();
            }
        });
        binding.btnNewWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onRepairClick();
            }
        });
    }

    @Override
    public void toRepairDetailActivity(AllWorkBean bean) {
        Intent intent = new Intent();
        // With SINGLE_TOP, a target activity already at the top of the stack is reused instead of
        // a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RepairDetailActivity.class);
        // The detail screen receives only the incident ID, under the key incidentId.
        intent.putExtra("incidentId", bean.getIncidentID());
        startActivity(intent);
    }

    @Override
    public void initRefreshView() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // refresh() only starts a request; the indicators are stopped here right away and
                // again in onFinish once the request ends.
                presenter.refresh();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // loadData(true) requests the page after the last one loaded, so the result is
                // appended.
                presenter.loadData(true);
            }
        });
    }

    @Override
    public void getAllWorkList(final String commID, final String id, final String custId, final int i, final int page, int pageSize) {
        // page is captured so onLoadSuccess learns which page arrived; for example, a load-more
        // after page 1 passes 2, and the presenter then records 2.
        addRequest(basePresenter.getIncidentHistory(commID, id, custId, i, page, pageSize), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    presenter.onLoadSuccess(data.toString(), page);
                } else {
                    // On a failed response, data carries the message shown to the user, and the
                    // list is left as it was.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Hides the spinner and stops both refresh indicators, so neither stays on after
                // the request ends.
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Set to false once a page shorter than the page size arrives, which turns off pull-up
        // loading.
        binding.refreshLayout.setLoadMore(canLoadMore);
    }

    @Override
    public void addAllWorkList(List<AllWorkBean> list) {
        adapter.addItems(list);
    }

    @Override
    public void toRepairActivity(boolean isComplaints) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RepairActivity.class);
        intent.putExtra(RepairActivity.IsComplaints, isComplaints);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setAllWorkList(List<AllWorkBean> list) {
        // A null or empty list shows the empty view in place of the list; the adapter is given the
        // list in either case.
        if (list == null || list.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvAllWork.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvAllWork.setVisibility(View.VISIBLE);
        }
        adapter.setItems(list);
    }

    @Override
    public void onClick(AllWorkBean workBean) {
        presenter.onItemClick(workBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled here; it closes the screen and returns true so the
        // default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one on every resume, so the list is first fetched here and fetched again
        // whenever the user returns from another screen.
        presenter.refresh();
    }
}
