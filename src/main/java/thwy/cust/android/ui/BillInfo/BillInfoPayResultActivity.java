/*
 * Shows the outcome of a bill payment, and can poll the server for an Alipay or WeChat order's
 * status for a limited time. onCreate builds a non-cancelable progress dialog and a 30-second
 * CountDownTimer, starts the timer, then hands the launching intent to the presenter. The two
 * refresh methods re-send their request after each non-success reply, and they share the
 * countdownFinished and progressShown flags with the timer, so polling ends once a reply succeeds
 * or the window closes. setTvTipsText turns the type codes sent by BillInfoActivity into tip
 * strings.
 */
package thwy.cust.android.ui.BillInfo;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.community.CommunityApi;
import app.databinding.ActivityPayResultBinding;
import callback.RequestCallback;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.DefineProgressDialog;

public class BillInfoPayResultActivity extends BaseActivity implements ResultContract.ResultView {
    private ResultContract.ResultPresenterApi presenter;
    private ActivityPayResultBinding binding;
    private DefineProgressDialog progressDialog;
    private CountDownTimer countDownTimer;
    /**
     * Set only by the timer's onFinish. The refresh loops read it after each reply, not while a
     * request is in flight.
     */
    boolean countdownFinished = false;
    /**
     * Makes sure the dialog is shown only once, even though each refresh re-enters its own method.
     */
    boolean progressShown = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payresult);

        PayResultComponent component = PayResultComponentImpl.builder().setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this)).setResultModule(new ResultModule(this)).build();
        component.inject(this);
        presenter = component.presenter();
        // The dialog must exist before presenter.initData, because the refresh methods call
        // progressDialog.show.
        progressDialog = new DefineProgressDialog(this, "正在查询结果");
        // Not cancelable, so the dialog goes away only when a poll succeeds, a request fails or
        // the 30-second window has ended.
        progressDialog.setCancelable(false);
        // Runs 30 * 1000 = 30000 ms, ticking every 1000 ms. onTick does nothing, so only the end
        // of the window matters.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                countdownFinished = true;
            }
        };
        // Started before presenter.initData, so any poll begun during initData already has a
        // running window.
        countDownTimer.start();
        presenter.initData(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTvTelText(String phone) {
        binding.tvTel.setText(phone);
    }

    @Override
    public void showResultView(int type) {
        binding.resultView.setResultType(type);
    }

    @Override
    public void showResultTime(String time) {
        binding.tvTime.setText(time);
    }

    /**
     * Codes 1 to 6 map to the tip strings below. Any other value sets the tip text empty. Code 4
     * is not sent by any of the BillInfoActivity result methods.
     */
    @Override
    public void setTvTipsText(int type) {
        String tips = "";
        switch (type) {
            case 1:
                tips = getString(R.string.pay_success_tips);
                break;
            case 2:
                tips = getString(R.string.pay_wait_tips);
                break;
            case 3:
                tips = getString(R.string.pay_fail_tips);
                break;
            case 4:
                tips = getString(R.string.pay_lock_tips);
                break;
            case 5:
                tips = getString(R.string.pay_err_tips);
                break;
            case 6:
                tips = getString(R.string.pay_cancel_tips);
                break;
        }
        binding.tvTips.setText(tips);
    }

    @Override
    public void setTvResultTextColor(boolean isWhite) {
        // Passing true gives material_blue and false gives material_red.
        if (isWhite) {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_blue));
        } else {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_red));
        }

    }

    @Override
    public void setTvResultText(String text) {
        binding.tvResult.setText(text);
    }

    /**
     * Each non-success reply re-sends the same request at once until success or countdownFinished.
     * Stopping cancels the timer and dismisses the dialog, and progressShown keeps the dialog to
     * one show across the recursion. A transport failure stops too and sends nothing further.
     */
    @Override
    public void setRefreshAliOrder(String communityName, String userId, String strBillIds) {
        if (!progressShown) {
            progressShown = true;
            progressDialog.show();
        }
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    countDownTimer.cancel();
                    progressDialog.dismiss();
                    showMsg(jsonData.toString());
                } else {
                    //继续轮询当前订单状态
                    if (!countdownFinished) {
                        setRefreshAliOrder(communityName, userId, strBillIds);
                    } else {
                        countDownTimer.cancel();
                        progressDialog.dismiss();
                        showMsg(jsonData.toString());
                    }
                }
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                countDownTimer.cancel();
                progressDialog.dismiss();
                // Shows the code string passed to onFailure, unlike BillInfoActivity, which shows
                // a fixed message.
                showMsg(code);
            }

            @Override
            protected void onFinish() {
            }
        };
        addRequest(api.refreshAlipayOrder(communityName, userId, strBillIds), callback);
    }

    /**
     * Same loop as setRefreshAliOrder, using the refreshWeixinOrder endpoint. It shares the same
     * timer, dialog and flags, so running both at once would stop together.
     */
    @Override
    public void setRefreshWxOrder(String communityName, String userId, String strBillIds) {
        if (!progressShown) {
            progressShown = true;
            progressDialog.show();
        }
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    countDownTimer.cancel();
                    progressDialog.dismiss();
                    showMsg(jsonData.toString());
                } else {
                    //继续轮询当前订单状态
                    if (!countdownFinished) {
                        setRefreshWxOrder(communityName, userId, strBillIds);
                    } else {
                        countDownTimer.cancel();
                        progressDialog.dismiss();
                        showMsg(jsonData.toString());
                    }
                }
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                countDownTimer.cancel();
                progressDialog.dismiss();
                showMsg(code);
            }

            @Override
            protected void onFinish() {
            }
        };
        addRequest(api.refreshWeixinOrder(communityName, userId, strBillIds), callback);
    }


}
