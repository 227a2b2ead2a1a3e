/*
 * Screen where the user picks or types a top-up amount, sees the current house balance and due
 * date, and starts the bank payment. onCreate inflates the layout into the static mBinding and
 * builds the presenter through DaggerChargeComponent. Each onResume calls presenter.start(), which
 * sets up the title bar and listeners and then requests the balance and payment-option flags
 * through methods here. The Pay button checks the amount and hands it to the presenter, which
 * opens ChargeInfoActivity. bankByWx saves the order's uniqueNo and passes the cashier URL to
 * SccbaSDK. onActivityResult reads the returned order and, once uniqueNo is set, asks the
 * presenter to refresh the balance and the order state.
 */
package thwy.cust.android.ui.Charge;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.community.CommunityApi;
import app.databinding.ActivityChargeBinding;

import callback.RequestCallback;

import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.sccba.sdk.SccbaSDK;
import com.sccba.sdk.wxapi.IPayResultCallback;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Charge.ChargeBillBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.ChargeInfo.ChargeInfoActivity;
import thwy.cust.android.ui.Payment.PaymentHistoryActivity;

/**
 * 生成充值账单, 必须先绑定房屋
 */
public class ChargeActivity extends BaseActivity implements ChargeContract.View2 {

    /**
     * Built in onCreate and first used in onResume, so start() always runs after the presenter
     * exists; the presenter calls back into this activity through View2.
     */
    private ChargeContract.Presenter presenter;

    /**
     * Static, so it holds the binding of the most recently created ChargeActivity; each onCreate
     * replaces it, and every view accessor in this class reads through it.
     */
    public static ActivityChargeBinding mBinding;
    /**
     * Allows digits and an optional fraction. "20" and "20.5" match, but "-3", ".5", "20." and
     * "1,000" do not.
     */
    private String amountPattern = "\\d+(\\.\\d+)?";
    /**
     * Order number from the last successful bankByWx response, empty until then; onActivityResult
     * forwards a payment result only when this is non-empty.
     */
    String uniqueNo= "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Must run before onResume, because start() calls initTitleBar and initListener, and both
        // dereference mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_charge);

        // ChargeModule supplies this activity as the View2 the presenter talks to; the builder
        // throws IllegalStateException if any of the three parts is left unset.
        presenter = DaggerChargeComponent.builder()
                .appComponent(getAppComponent())
                .baseModule(new ActivityModule(this))
                .chargeModule(new ChargeModule(this))
                .build().getPresenter();
    }

    @Override
    public void initTitleBar() {
        // 左侧返回按钮
        Drawable drawableLeft;
        drawableLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables needs explicit bounds, or the drawable has zero size and is not
        // drawn; here it is 20dp square, converted to pixels for the screen density.
        drawableLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        mBinding.tvTitleLeft.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Called from presenter.start() on every resume, so the listeners are registered again each
     * time; setOnClickListener replaces the previous listener, so handlers do not pile up.
     */
    @Override
    public void initListener() {
        // 左侧返回按钮
        mBinding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each quick-amount button copies its own label into the amount field, so the label must
        // be text that amountPattern accepts, or Pay will reject it.
        mBinding.btnAmount20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAmountText(mBinding.btnAmount20.getText().toString());
            }
        });
        mBinding.btnAmount50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAmountText(mBinding.btnAmount50.getText().toString());

            }
        });
        mBinding.btnAmount100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAmountText(mBinding.btnAmount100.getText().toString());
            }
        });
        mBinding.btnAmount150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAmountText(mBinding.btnAmount150.getText().toString());
            }
        });
        mBinding.btnAmount200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAmountText(mBinding.btnAmount200.getText().toString());
            }
        });
        mBinding.btnAmount300.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAmountText(mBinding.btnAmount300.getText().toString());
            }
        });
        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = mBinding.etAmount.getText().toString();
                // An amount that passes, e.g. "150", goes to the presenter and on to
                // ChargeInfoActivity; blank or rejected input only shows the prompt and stays on
                // this screen. No upper limit or decimal-place limit is checked here.
                if (!StrUtil.isBlank(amount) && amount.matches(amountPattern)) {
                    presenter.onChargeInfoClick(mBinding.etAmount.getText().toString());
                } else {
                    ToastUtils.show(ChargeActivity.this, "请输入充值金额!");
                }
            }
        });
        mBinding.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到账单列表
                toPaymentHistoryActivity();
            }
        });
    }

    /**
     * 业主充值记录显示界面
     */
    @Override
    public void toPaymentHistoryActivity()
    {
        Intent intent = new Intent();
        // SINGLE_TOP reuses PaymentHistoryActivity only when it is already at the top of the task,
        // instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PaymentHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 生成银行支付账单, 并通过SDK跳转到支付界面
     */
    @Override
    public void bankByWx(String authCode, String openId, String phone, String amountValue)
    {
        // The response must be a JSON array whose first element holds onlineCasherUrl and
        // uniqueNo; an empty array or a missing key raises JSONException, which is rethrown as
        // RuntimeException.
        addRequest(new CommunityApi().generateOpenBankOrder(authCode, openId, phone, amountValue), new RequestCallback()
        {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if(isSuccess){
                    //代表生成支付账单成功
                    try {
                        JSONArray jsonArray = new JSONArray(data.toString());
                        JSONObject jsonObject =(JSONObject)jsonArray.get(0);
                        String cashierUrl = jsonObject.getString("onlineCasherUrl");
                        // Saved before the SDK starts, so onActivityResult can tell that this
                        // activity created an order.
                        uniqueNo = jsonObject.getString("uniqueNo");
                        //交给支付SDK处理
                        SccbaSDK.initPayNew(ChargeActivity.this, 810, 2002, cashierUrl,new IPayResultCallback() {
                            @Override
                            public void onResponse(int errCode) {
                                Toast.makeText(ChargeActivity.this, "微信支付结果回调: " + errCode, Toast.LENGTH_LONG).show();
                            }
                        });
                        //跳转到支付界面
                        SccbaSDK.showForResult(ChargeActivity.this);

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                else {
                    // When isSuccess is false, data is shown to the user as plain text.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String massage) {
                // Transport failures show a fixed message rather than the message passed in.
                showMsg("生成账单失败");
            }

            // In these callbacks progress is shown from onRequestStart and hidden in onFinish,
            // and the same pair appears in each request below.
            @Override
            protected void onRequestStart() {
                // Show Progress
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Dismiss Progress
                setProgressVisible(false);
            }
        });
    }

    /**
     * 银行支付完成后刷新订单状态
     */
    @Override
    public void refreshBankByWx(String phone, String houseId, String orderState)
    {
        // The response body is ignored: a reply, successful or not, shows and updates nothing
        // here, and only a failure shows the timeout message.
        addRequest(new CommunityApi().refreshOpenBankOrder(phone, houseId, orderState), new RequestCallback()
        {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String massage) {
                showMsg("网络请求超时,请稍后重试");
            }

            @Override
            protected void onRequestStart() {
                // Show Progress
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Dismiss Progress
                setProgressVisible(false);
            }
        });
    }


    /**
     * 获取支付方式的显示控制
     */
    @Override
    public void getIsBank(String controlFlag) {
        // Sets three global flags in AppConfig from the OpenBankPay, WeiXinPay and AliPay keys of
        // the response object. A missing key raises JSONException, which is rethrown as
        // RuntimeException, and a value that is not a JSON boolean fails the Boolean cast.
        addRequest(new CommunityApi().checkOpenBankSupport(controlFlag), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {

                super.onData(isSuccess, data);
                if (isSuccess) {
                    System.out.println("data:" + data.toString());
                    //获取支付模块显示控制
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        // The flags are assigned one at a time, so a failure on a later key leaves
                        // the earlier flags already updated.
                        AppConfig.openBankPay = (Boolean) jsonObject.get("OpenBankPay");
                        AppConfig.weiXinPay = (Boolean) jsonObject.get("WeiXinPay");
                        AppConfig.aliPay = (Boolean) jsonObject.get("AliPay");

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String massage) {
                showMsg(massage);
            }

            @Override
            protected void onRequestStart() {
                // Show Progress
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Dismiss Progress
                setProgressVisible(false);
            }
        });
    }

    /**
     * 加载显示当前房屋充值余额信息
     */
    @Override
    public void getChargeBalance(String authCode,String communityId,String houseCode, String buildingId)
    {
        // A successful reply is parsed into ChargeBillBean and handed to presenter.showBill, which
        // formats the amount and due date and sends them back through setTvAmountText and
        // setTvTimeText.
        addRequest(new CommunityApi().getFeesStatisticsForRoom(authCode, communityId,houseCode,buildingId), new RequestCallback()
        {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                super.onData(isSuccess, data);
                if (isSuccess) {

                    Gson gson = new Gson();
                    // For a non-generic class, the TypeToken gives the same result as
                    // ChargeBillBean.class; a body that is not a matching JSON object makes Gson
                    // throw, and nothing here catches it.
                    ChargeBillBean chargeBillBean = gson.fromJson(data.toString(), new com.google.gson.reflect.TypeToken<ChargeBillBean>(){}.getType());
                    // 显示当前账户明细
                    presenter.showBill(chargeBillBean);

                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorInfo, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                // Show Progress
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Dismiss Progress
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setTvAmountText(String amount) {
        mBinding.tvAmount.setText(amount);
    }

    @Override
    public void setTvTimeText(String time) {
        mBinding.tvTime.setText(time);
    }

    @Override
    public void setTvHouseText(String houseAddr) {
        mBinding.tvHouseAddr.setText(houseAddr);
    }

    /**
     * The quick-amount buttons also call this, and whatever text ends up in the field is what the
     * Pay button checks.
     */
    @Override
    public void setEtAmountText(String amount) {
        mBinding.etAmount.setText(amount);
    }

    /**
     * The presenter calls this when no user, community or house is stored, right after showing the
     * binding prompt.
     */
    @Override
    public void exit() {
        finish();
    }

    /**
     * The amount string is passed on unchanged under param_charge_amount, and the Pay listener has
     * already checked it against amountPattern.
     */
    @Override
    public void toChargeInfoActivity(String bindData) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ChargeInfoActivity.class);
        intent.putExtra("param_charge_amount", bindData);
        startActivity(intent);
    }

    /**
     * start() runs on every resume, so coming back from the history or info screen fetches the
     * balance and payment flags again and checks the house binding again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * Back is handled on ACTION_DOWN by finishing directly and returning true, so the default back
     * handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //监听退出事件
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 8008 is processed. The extras must hold "result" as a
        // JSON string with orderNo and orderState, or JSONException is rethrown as
        // RuntimeException.
        if (RESULT_OK == resultCode) {
            if (8008 == requestCode) {// 银行app充值回调信息处理
                Bundle mbankParams = data.getExtras();
                String mbankPayOrderInfo = mbankParams.getString("result");
                String mbankBackData = mbankParams.getString("mbankBackData");

                JSONObject jsonObject = null;
                try
                {
                    jsonObject = new JSONObject(mbankPayOrderInfo);
                    String orderNo = jsonObject.getString("orderNo");// 订单编号
                    String orderState = jsonObject.getString("orderState");
                    //刷新订单状态
                    if (!uniqueNo.isEmpty() && !uniqueNo.equals("")) {
                        // The order number from the SDK result, not the saved uniqueNo, is what
                        // gets passed on; the presenter then requests the balance and the
                        // order-state refresh.
                        this.presenter.onBankPayResult(orderNo);
                    }

                }
                catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
