/*
 * Shows a payment screen for one business item, lets the user pick Alipay or WeChat Pay, and sends
 * the chosen payment to that SDK. The activity passes itself to a PaymentPresenter2, and the click
 * listeners, request callbacks and onNewIntent all forward to that presenter. The CommunityApi
 * requests here either create a new business order from its fields or continue an existing one by
 * order number. Each reply is parsed with Gson and handed to a presenter handler, while
 * startAliPay and startWchatPay pass parsed payment info into the matching SDK. The seven pay*
 * result methods each open PayResultActivity with a distinct integer "type" extra and close this
 * screen.
 */
package thwy.cust.android.ui.Payment;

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
import app.databinding.PayBinding;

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

public class PayActivity extends BaseActivity implements PaymentView2 {

    /**
     * Generated binding for layout_pay, assigned in onCreate; every view method that touches a
     * widget goes through it, so none of them may run before onCreate.
     */
    private PayBinding binding;

    /**
     * Built in onCreate with this activity as its view; it is the only place clicks, server
     * replies and SDK results are sent.
     */
    private PaymentPresenterDelegate presenter;

    //支付类型
    public static final class PayTypes {
        /**
         * Codes passed to presenter.setPayType; the Alipay row sends 1 and the WeChat row sends 2.
         */
        public static final int ALIPAY_TYPE = 1; //支付宝类型
        public static final int WCHAT_TYPE = 2; //微信类型
        public static final int CARD_TYPE = 4;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before the presenter exists, so the widgets are ready before
        // initData starts working from the launching intent.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pay);

        presenter = new PaymentPresenter2(this);
        presenter.initData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity is treated as a payment result;
        // super.onNewIntent does not replace getIntent(), so the launch data stays as it was.
        presenter.handlePayResult(intent);
    }

    @Override
    public void initTitleBar() {
        // setCompoundDrawables draws with the drawable's own bounds, so the back arrow is given
        // 20dp by 20dp in pixels first; left at empty bounds it would not show.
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
                // The back arrow only closes the screen; no request is cancelled here.
                finish();
            }
        });

        //支付宝
        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a row only passes the type code; the payment itself starts from
                // presenter.pay() on the pay button.
                presenter.setPayType(PayTypes.ALIPAY_TYPE);
            }
        });

        //微信
        binding.rlWchatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setPayType(PayTypes.WCHAT_TYPE);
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
        // Shows the message and then closes the screen at once; nothing is retried.
        showMsg(msg);
        finish();
    }

    @Override
    public void setTvSubject(String subject) {
        binding.tvSubject.setText(subject);
    }

    @Override
    public void setTvSubjectValue(String subjectValue) {
        binding.tvSubjectValue.setText(subjectValue);
    }

    @Override
    public void setAmount(double amount) {
        // The double goes straight into String.format with the pay_amount resource, so that
        // resource needs a floating-point placeholder; a %d there would throw at runtime.
        binding.tvAmount.setText(String.format(getString(R.string.pay_amount), amount));
    }

    @Override
    public void setIvAliPaySelectVisible(int visible) {
        // visible is a View visibility constant such as View.VISIBLE or View.GONE and is applied
        // as given.
        binding.ivAlipaySelect.setVisibility(visible);
    }

    @Override
    public void setIvWchatPaySelectVisible(int visible) {
        binding.ivWchatpaySelect.setVisibility(visible);
    }

    //正常支付接口：支付宝
    @Override
    public void AliPay(String alipayType, String totalFee, String paymentId,
        String propertyId, String subject, String bussId, String requestId, int source) {
        // Creates a new Alipay order on the server from the eight order fields; a successful reply
        // is parsed into AliPayInfoNewBean for the presenter, an unsuccessful one is shown as
        // text.
        addRequest(CommunityApi.generateAlipayBusinessOrder(alipayType, totalFee, paymentId, propertyId, subject,
            bussId, requestId, source), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                if (isSuccess) {
                    Gson gson = new Gson();
                    AliPayInfoNewBean aliPayInfoBean = gson.fromJson(data.toString(), new TypeToken<AliPayInfoNewBean>() {
                    }.getType());
                    presenter.handleAliPayInfo(aliPayInfoBean);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isNetWork, String msg) {
                // A failure message containing the pay_lock_str text is routed to
                // presenter.lockPay instead of being shown; every other message is shown as is.
                if (msg.contains(getString(R.string.pay_lock_str))) {
                    presenter.lockPay();
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onRequestStart() {
                // The progress indicator is shown when the request starts and hidden in onFinish.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    //继续支付接口：支付宝
    @Override
    public void AliPay(String orderNo) {
        // Same handling as the order-creating overload, but continues an existing order by its
        // number, called through a CommunityApi instance.
        addRequest(new CommunityApi().continueAlipayBusinessOrder(orderNo),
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
                    if (msg.contains(getString(R.string.pay_lock_str))) {
                        presenter.lockPay();
                    } else {
                        showMsg(msg);
                    }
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
    public void getBussPermission(String bussId) {
        // Asks the server which payment methods this business id allows. A successful reply
        // becomes a PermissionBean; a failure shows the message and passes null, so
        // handlePermission has to accept null.
        addRequest(CommunityApi.checkNewPayInfo(bussId), new RequestCallback() {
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
        // Continues an existing WeChat order by number; the reply is parsed into WxPayInfoBean,
        // and lock messages are handled as in the Alipay requests.
        addRequest(CommunityApi.continueWeixinBusinessOrder(orderNo), new RequestCallback() {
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
                if (msg.contains(getString(R.string.pay_lock_str))) {
                    presenter.lockPay();
                } else {
                    showMsg(msg);
                }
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

    //正常支付接口：微信
    @Override
    public void WchatPay(String weixinType, String totalFee, String paymentId,
        String propertyId, String subject, String bussId, String requestId, int source) {
        // Creates a new WeChat order from the same eight fields as the Alipay overload and parses
        // the reply into WxPayInfoBean.
        addRequest(CommunityApi.generateWeixinBusinessOrder(weixinType, totalFee, paymentId,
            propertyId, subject, bussId, requestId, source), new RequestCallback() {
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
                if (msg.contains(getString(R.string.pay_lock_str))) {
                    presenter.lockPay();
                } else {
                    showMsg(msg);
                }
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
            // GONE removes the row from the layout, so the other method's row moves up instead of
            // leaving a gap.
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
        // The IWXAPI is made from the application context on each call, so it holds no reference
        // to this activity.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxapi.registerApp(AppConfig.getWxAppId()); //先获得IWXAPI再进行获取该app是否安装

        return wxapi.isWXAppInstalled();
    }

    @Override
    public void startAliPay(AliPayInfoNewBean aliPayInfoBean) {
        // PayTask.pay blocks until the Alipay flow returns, so it has to run on a background
        // thread, not the UI thread.
        ThreadManager.getInstance().runOnBackground(new AliPayRunnable(aliPayInfoBean));
    }

    @Override
    public void startWchatPay(WxPayInfoBean wxPayInfoBean) {
        // Records "shop" as the payment source before WeChat takes over; PayCpActivity records
        // "cp" at the same point.
        AppTracker.getInstance().setPaySource("shop");

        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        // Registers with the appid from the server reply, not the one from AppConfig used by
        // isInstallWchat.
        wxapi.registerApp(wxPayInfoBean.appid);

        PayReq req = new PayReq();

        req.appId = wxPayInfoBean.appid;
        req.partnerId = wxPayInfoBean.partnerid;
        req.prepayId = wxPayInfoBean.prepayid;
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayInfoBean.noncestr;
        // PayReq.timeStamp is a String, so the numeric timestamp is turned into text.
        req.timeStamp = wxPayInfoBean.timestamp + "";
        req.sign = wxPayInfoBean.sign;

        //调起wxapi
        wxapi.sendReq(req);
    }

    @Override
    public void paySuccess() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        // SINGLE_TOP reuses a result screen already on top instead of stacking another; this is
        // type 1, and the others are payWait 2, payFail 3, payLock 4, payErr 5, payCancel 6 and
        // payExist 7.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 1);
        startActivity(intent);
        // Finishing here keeps the back button from returning to a payment that has already ended.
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
        // 6 here while payErr uses 5; the numbers do not follow method order, so they must be
        // matched by value.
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
     * Inner class so it can reach the presenter and PayActivity.this; it makes the blocking Alipay
     * call and posts the raw result string back to the UI thread.
     */
    class AliPayRunnable implements Runnable {

        AliPayInfoNewBean bean;

        public AliPayRunnable(AliPayInfoNewBean bean) {
            this.bean = bean;
        }

        @Override
        public void run() {
            PayTask aliPay = new PayTask(PayActivity.this);
            // The order string comes from the server reply through getSdkUrl; true asks the SDK to
            // show its own loading indicator.
            final String result = aliPay.pay(bean.getSdkUrl(), true);

            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The presenter is only called on the UI thread, even though the result was
                    // produced in the background.
                    presenter.handleAliPayResult(result);
                }
            });
        }
    }

    @Override
    public void postDelayed(Runnable task, long delayTime) {
    }
}
