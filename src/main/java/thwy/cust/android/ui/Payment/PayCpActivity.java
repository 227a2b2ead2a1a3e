/*
 * Runs the payment screen that continues an order by its number, letting the user choose Alipay or
 * WeChat Pay and passing the payment to that SDK. It follows the same layout as PayActivity but
 * pairs with a PaymentPresenterImpl through PaymentView: clicks, returning intents and parsed
 * server replies all go to the presenter. Compared with PayActivity, it only continues orders,
 * checks permission without a business id, shows every request failure as a plain message, and
 * tags WeChat payments with the source "cp". The seven pay* methods each open PayResultActivity
 * with a "type" extra and finish.
 */
package thwy.cust.android.ui.Payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.community.CommunityApi;
import app.databinding.ActivityPayCpBinding;

import com.google.gson.reflect.TypeToken;

import callback.RequestCallback;

import io.reactivex.functions.Consumer;

import thread.ThreadManager;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.PayResult.PayResultActivity;
import thwy.cust.android.ui.Shop.BaseActivity;

public class PayCpActivity extends BaseActivity implements PaymentView {

    public static final String mShoppingIds = "mShoppingIds";

    /**
     * Binding for activity_pay_cp, set in onCreate; the view methods that touch widgets depend on
     * it being assigned first.
     */
    private ActivityPayCpBinding binding;

    /**
     * Created in onCreate with this activity as its view, then given the launching intent.
     */
    private PaymentPresenter presenter;

    //支付方式
    public static final class PayCpTypes {
        /**
         * Same codes as PayActivity.PayTypes, 1 for Alipay and 2 for WeChat, sent by the two rows.
         */
        public static final int ALIPAY_TYPE = 1; //支付宝类型
        public static final int WCHAT_TYPE = 2; //微信类型
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before the presenter is built so the widgets exist when initData runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_cp);

        presenter = new PaymentPresenterImpl(this);
        presenter.initData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent to this activity is passed to the presenter as a payment result;
        // getIntent() keeps the original launch data.
        presenter.handlePayResult(intent);
    }

    @Override
    public void initTitleBar() {
        // The arrow gets explicit 20dp bounds because setCompoundDrawables draws using the
        // drawable's bounds.
        Drawable backLeft = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        backLeft.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20),
            (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(backLeft, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //支付宝
        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the type code is passed; the payment starts from the pay button's
                // presenter.pay().
                presenter.setPayType(PayCpTypes.ALIPAY_TYPE);
            }
        });

        //微信
        binding.rlWchatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setPayType(PayCpTypes.WCHAT_TYPE);
            }
        });

        //支付
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pay();
            }
        });
    }

    @Override
    public void dataErr(String msg) {
        // Shows the message, then closes the screen with no retry.
        showMsg(msg);
        finish();
    }

    /**
     * The lint suppression covers building the displayed text by concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setAmount(String amount) {
        // The amount arrives as text and is only prefixed with the yuan sign, so "12.50" shows as
        // ￥12.50; no rounding or formatting happens here.
        binding.tvAmount.setText("￥" + amount);
    }

    @Override
    public void setIvAliPaySelectVisible(int visible) {
        binding.ivAlipaySelect.setVisibility(visible);
    }

    @Override
    public void setIvWchatPaySelectVisible(int visible) {
        binding.ivWchatpaySelect.setVisibility(visible);
    }

    //继续支付接口：支付宝
    @Override
    public void AliPay(String orderNo) {
        // Continues an Alipay order by number; a successful reply is parsed into
        // AliPayInfoNewBean, an unsuccessful one is shown.
        addRequest(new CommunityApi().continueAlipayOrderNew(orderNo),
            new RequestCallback() {
                @Override
                protected void onData(boolean isSuccess, Object data) {
                    if (isSuccess) {
                        Gson gson = new Gson();
                        AliPayInfoNewBean aliPayInfoBean = gson.fromJson(data.toString(),
                            new TypeToken<AliPayInfoNewBean>() {
                            }.getType());
                        presenter.handleAliPayInfo(aliPayInfoBean);
                    } else {
                        showMsg(data.toString());
                    }
                }

                @Override
                protected void onFailure(Throwable error, boolean isNetWork, String msg) {
                    // Every failure, including any lock message, is only shown; no lockPay call is
                    // made here.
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
    public void getCpPermission() {
        // The permission check takes no id; a failure shows the message and passes null, so
        // handlePermission must accept null.
        addRequest(CommunityApi.checkPayInfo(), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                if (isSuccess) {
                    Gson gson = new Gson();
                    PermissionBean permissionBean = gson.fromJson(data.toString(), new TypeToken<PermissionBean>() {
                    }.getType());
                    presenter.handlePermission(permissionBean);
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetWork, String msg) {
                showMsg(msg);

                presenter.handlePermission(null);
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
    public void WchatPay(String orderNo) {
        // Continues a WeChat order by number and parses the reply into WxPayInfoBean for the
        // presenter.
        addRequest(CommunityApi.continueWeixinOrder(orderNo), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                if (isSuccess) {
                    Gson gson = new Gson();
                    WxPayInfoBean wxPayInfoBean = gson.fromJson(data.toString(),
                        new TypeToken<WxPayInfoBean>() {
                        }.getType());
                    presenter.handleWxPayInfo(wxPayInfoBean);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetWork, String msg) {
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
    public boolean hasPermission(String permission) {
        return false;
    }

    @Override
    public void requestPermission(String permission, Consumer<Boolean> callback) {
    }

    @Override
    public void isEnableAliPay(boolean isEnable) {
        if (isEnable) {
            // GONE takes the row out of the layout so no empty space is left.
            binding.rlAlipay.setVisibility(View.VISIBLE);
        } else {
            binding.rlAlipay.setVisibility(View.GONE);
        }
    }

    @Override
    public void isEnableWChatPay(boolean isEnable) {
        if (isEnable) {
            binding.rlWchatpay.setVisibility(View.VISIBLE);
        } else {
            binding.rlWchatpay.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isInstallWchat() {
        // Built from the application context each time, so no activity reference is kept.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxapi.registerApp(AppConfig.getWxAppId()); //先获得IWXAPI再进行获取该app是否安装

        return wxapi.isWXAppInstalled();
    }

    @Override
    public void startAliPay(AliPayInfoNewBean aliPayInfoBean) {
        // The Alipay call blocks, so it runs through the background thread manager.
        ThreadManager.getInstance().runOnBackground(new PayCpAliPayRunnable(aliPayInfoBean));
    }

    @Override
    public void startWchatPay(WxPayInfoBean wxPayInfoBean) {
        // Tags this WeChat payment with the source "cp", where PayActivity uses "shop".
        AppTracker.getInstance().setPaySource("cp");

        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        // Registers with the appid from the server reply before sending the request.
        wxapi.registerApp(wxPayInfoBean.appid);

        PayReq req = new PayReq();

        req.appId = wxPayInfoBean.appid;
        req.partnerId = wxPayInfoBean.partnerid;
        req.prepayId = wxPayInfoBean.prepayid;
        // Fixed package value required by the WeChat SDK for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayInfoBean.noncestr;
        // Converted to text because PayReq.timeStamp is a String.
        req.timeStamp = wxPayInfoBean.timestamp + "";
        req.sign = wxPayInfoBean.sign;

        //调起wxapi
        wxapi.sendReq(req);
    }

    @Override
    public void paySuccess() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        // SINGLE_TOP avoids a second result screen on top; type 1, the same numbers as in
        // PayActivity, with payErr 5 and payCancel 6.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 1);
        startActivity(intent);
        // The screen closes so back does not return to a finished payment.
        finish();
    }

    @Override
    public void payWait() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }

    @Override
    public void payFail() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 3);
        startActivity(intent);
        finish();
    }

    @Override
    public void payLock() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 4);
        startActivity(intent);
        finish();
    }

    @Override
    public void payCancel() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 6);
        startActivity(intent);
        finish();
    }

    @Override
    public void payErr() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 5);
        startActivity(intent);
        finish();
    }

    @Override
    public void payExist() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 7);
        startActivity(intent);
        finish();
    }

    /**
     * Makes the blocking Alipay call off the UI thread, then posts the result string back to the
     * UI thread for presenter.handleAliPayResult.
     */
    class PayCpAliPayRunnable implements Runnable {

        AliPayInfoNewBean bean;

        public PayCpAliPayRunnable(AliPayInfoNewBean bean) {
            this.bean = bean;
        }

        @Override
        public void run() {
            PayTask aliPay = new PayTask(PayCpActivity.this);
            // getSdkUrl provides the order string from the server reply; true lets the SDK show
            // its own loading view.
            final String result = aliPay.pay(bean.getSdkUrl(), true);

            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.handleAliPayResult(result);
                }
            });
        }
    }

    @Override
    public void postDelayed(Runnable task, long delayTime) {
    }
}
