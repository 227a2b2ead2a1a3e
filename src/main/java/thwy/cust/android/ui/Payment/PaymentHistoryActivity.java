/*
 * Shows the payment history. onCreate builds the history presenter through
 * DaggerPaymentHistoryComponent and calls init straight away, and the presenter then drives the
 * screen through this view. feesHistoryList fetches the history with CommunityApi and hands the
 * raw response to presenter.loadBills. Bills reach the screen through setBillList and are shown in
 * an expandable list. The binding lives in a static field that onDestroy clears.
 */
package thwy.cust.android.ui.Payment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

import app.community.CommunityApi;
import app.databinding.ActivityPaymentHistoryBinding;

import callback.RequestCallback;

import util.DensityUtil;

import payment.PaymentBillsAdapter;

import thwy.cust.android.R;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class PaymentHistoryActivity extends BaseActivity implements PaymentHistoryContract.PaymentHistoryView{
    private PaymentHistoryContract.PaymentHistoryPresenter presenter;
    private PaymentBillsAdapter billAdapter;

    /**
     * Static and reassigned in each onCreate. Any instance's onDestroy sets it to null, including
     * when a newer history screen has replaced it.
     */
    public static ActivityPaymentHistoryBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        presenter= DaggerPaymentHistoryComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setPaymentHistoryModule(new PaymentHistoryViewModule(this))
                .build()
                .getPresenter();
        // init runs once, after both the binding and the presenter exist, so view callbacks made
        // during it can reach mBinding.
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the static field no longer holds this screen's views.
        mBinding = null;
    }

    /**
     * 设置标题栏
     */
    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Same 20dp back icon as the fees screen. setCompoundDrawables requires these explicit
        // bounds.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        mBinding.tvTitle.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setTvHousetext(String s) {
        mBinding.tvHouse.setText(s);
    }

    /**
     * 初始化列表
     */
    @Override
    public void initRecyclerView() {
        billAdapter=new PaymentBillsAdapter(this);
        mBinding.lvBills.setNestedScrollingEnabled(true);
        mBinding.lvBills.setAdapter(billAdapter);
        mBinding.lvBills.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
              // Returning false leaves the click unhandled, so the list performs its default
              // expand or collapse of the group.
              return false;
            }
        });




    }

    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentHistoryActivity.this.finish();

            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setBillList(List<PaymentBillGroupBean> paymentBillGroupBeanList) {

        // The adapter receives the list exactly as the presenter passes it. This is the one place
        // in this class where bills reach the list.
        billAdapter.setGroups(paymentBillGroupBeanList);
    }


    // 捕获返回键的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down finishes at once and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void feesHistoryList(String communityId, String id, String id1) {
        // The three arguments go to getFeesHistoryList in order. The progress indicator is shown
        // for the request's duration.
        addRequest(new CommunityApi().getFeesHistoryList(communityId,id,id1), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // Success hands the raw text to loadBills. An unsuccessful response shows the
                    // returned data as the message, and a transport failure shows content.
                    presenter.loadBills(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isUnknownError, String content) {
                showMsg(content);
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
}
