/*
 * Shows the outcome of a charge payment and, when asked, polls the server until the order reports
 * success or a 30-second window ends. onCreate builds the Dagger graph, prepares a non-cancelable
 * progress dialog and starts the countdown before it calls presenter.handleIntent, so the timer
 * and dialog exist before any presenter call can reach the polling methods. The presenter fills
 * the page through the setter methods. setRefreshAliOrder and setRefreshWxOrder share the timeout
 * and requested flags, the timer and the dialog, and each sends its own query again after every
 * unsuccessful reply until timeout is set.
 */
package thwy.cust.android.ui.ChargeInfo;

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

public class ChargeInfoPayResultActivity extends BaseActivity implements ChargeInfoPayResultContract.ChargeInfoPayResultView {
    private ChargeInfoPayResultContract.ChargeInfoPayResultPresenter presenter;
    private ActivityPayResultBinding binding;

    private DefineProgressDialog progressDialog;
    /**
     * Started in onCreate, so the 30-second limit counts from page creation and not from the first
     * query; it is cancelled whenever polling stops.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by the timer's onFinish and never cleared; once it is true, the next unsuccessful
     * reply stops polling.
     */
    boolean timeout = false;
    /**
     * Makes sure the dialog is shown only on the first polling call, even across both order types.
     */
    boolean requested = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payresult);

        ChargeInfoPayResultComponent component = DaggerChargeInfoPayResultComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .chargeInfoPayResultModule(new ChargeInfoPayResultModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();

        progressDialog = new DefineProgressDialog(this, "正在查询结果");
        // Back cannot dismiss the dialog, so it stays up until one of the polling callbacks below
        // dismisses it.
        progressDialog.setCancelable(false);
        // Example: if the first query goes out 5 s after creation, unsuccessful replies keep
        // triggering new queries for about 25 s more. The 1000 ms tick does nothing; only onFinish
        // matters.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                timeout = true;
            }
        };
        countDownTimer.start();
        presenter.handleIntent(getIntent());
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
    public void setTvTelText(String tel) {
        binding.tvTel.setText(tel);
    }

    @Override
    public void showResultView(int visibility) {
        // Passes the value to resultView.setResultType unchanged.
        binding.resultView.setResultType(visibility);
    }

    @Override
    public void showResultTime(String resultTime) {
        binding.tvTime.setText(resultTime);
    }

    @Override
    public void setTvTipsText(int wait) {
        // Codes 1 to 6 each pick a tips string, with 4 mapped to the lock tips. Any other code
        // leaves tips empty, which clears the text view.
        String tips = "";
        switch (wait) {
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
    public void setTvResultTextColor(boolean status) {
        // true shows the result in material_blue and false shows it in material_red.
        if (status) {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_blue));
        } else {
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.material_red));
        }
    }

    @Override
    public void setTvResultText(String text) {
        binding.tvResult.setText(text);
    }

    @Override
    public void setRefreshAliOrder(String houseId, String communityId, String orderNo) {
        // Each call sends a single query; the callback decides whether this method is called
        // again.
        if (!requested) { //if not requested,is first to request
            requested = true;
            progressDialog.show();
        }
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.refreshUnionPayAliOrder(houseId, communityId, orderNo), new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    countDownTimer.cancel();
                    // On success the server's data is shown as a message, and the page stays open.
                    progressDialog.dismiss();
                    //支付成功
                    showMsg(data.toString());
                } else {
                    //如果未超时，就继续再来一遍
                    if (!timeout) {
                        // The retry is sent as soon as the reply arrives, with no delay, so the
                        // pace of polling depends only on the server's response time.
                        setRefreshAliOrder(houseId, communityId, orderNo);
                    } else {
                        countDownTimer.cancel();
                        progressDialog.dismiss();
                        showMsg(data.toString());
                    }
                }

            }

            // Left empty, so retries do not toggle any per-request indicator; progressDialog alone
            // marks the whole polling run.
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable t, boolean failure, String msg) {
                // A network failure ends polling at once, with no retry even if time remains, and
                // shows the callback's msg.
                countDownTimer.cancel();
                progressDialog.dismiss();
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void setRefreshWxOrder(String houseId, String communityId, String orderNo) {
        if (!requested) { //if not requested,is first to request
            requested = true;
            progressDialog.show();
        }
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.refreshUnionPayWxOrder(houseId, communityId, orderNo), new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    countDownTimer.cancel();
                    progressDialog.dismiss();
                    showMsg(data.toString());
                } else {
                    //如果未超时，就继续再来一遍
                    if (!timeout) {
                        // Same rules as the Alipay poll, using refreshUnionPayWxOrder.
                        setRefreshWxOrder(houseId, communityId, orderNo);
                    } else {
                        countDownTimer.cancel();
                        progressDialog.dismiss();
                        showMsg(data.toString());
                    }
                }
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable t, boolean failure, String msg) {
                countDownTimer.cancel();
                progressDialog.dismiss();
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
