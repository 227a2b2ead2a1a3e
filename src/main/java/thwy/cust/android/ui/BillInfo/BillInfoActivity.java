/*
 * Shows a bill with its fee items, lets the user pick a pay type, and carries the chosen payment
 * through to a result screen. A tap on btnToPay goes to presenter.submitPaymentIfNeeded. The order
 * methods (AliPay, WeChatPay, UnionPayByAli, UnionPayByWx, OpenBankPay) each ask CommunityApi for
 * an order and pass the reply text to a presenter handle method. The start methods then hand an
 * order to the Alipay or WeChat SDK, a mini program, a browser or the SccbaSDK cashier, and the
 * refresh methods poll the server for the order's state. The result methods open
 * BillInfoPayResultActivity with a type code and close this screen, while pollingStopped,
 * progressShown and uniqueNo carry state between the asynchronous callbacks.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.sccba.sdk.SccbaSDK;
import com.sccba.sdk.wxapi.IPayResultCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import util.DensityUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.community.CommunityApi;
import app.databinding.BillInfoBinding;
import callback.RequestCallback;
import payment.BillFeesAdapter;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.bean.Payment.AliPayInfoNewBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.bean.Payment.UnionPayInfoBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.DefineProgressDialog;

public class BillInfoActivity extends BaseActivity implements BillInfoContract.BillInfoView {
    public static final String param_payment_bill_bean = "param_payment_bill_bean";
    public static final String param_payment_fees_bean_list = "param_payment_fees_bean_list";
    public static final String param_payment_fees_item_bean_list = "param_payment_fees_item_bean_list";
    private BillInfoContract.BillInfoPresenterApi presenter;
    private BillInfoBinding binding;
    /**
     * Read by all three refresh loops after each non-success reply: while false the request is
     * sent again, and once true the reply text is shown and the screen closes.
     */
    private boolean pollingStopped = false; // 标志轮询是否停止
    private DefineProgressDialog progressDialog;
    /**
     * Set by the first setRefreshAliOrder or setRefreshWxOrder call, so the recursive re-sends do
     * not show progress again.
     */
    private boolean progressShown = false; // 跟踪 ProgressDialog 是否显示
    /**
     * Filled from a successful OpenBankPay reply; onActivityResult asks for a refresh only after
     * it has been filled.
     */
    String uniqueNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before presenter.initData runs, because every view setter below
        // dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_info);

        //初始化
        BillInfoComponent component = BillInfoComponentImpl.builder().setAppComponent(getAppComponent()).setActivityModule(new ActivityModule(this)).setBillInfoModule(new BillInfoModule(this)).build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.initData(getIntent());
        // Runs after injection and initData because it calls presenter.selectPayType, and any type
        // it picks overrides one chosen during initData.
        updateViewVisibility();
    }

    /**
     * Pay type codes match the listeners: 1 is rlOpenPay, 2 is rlAlipay and 3 is rlWchatPay.
     * Example: with openBankPay true and weiXinPay false, rlOpenPay stays visible and type 1 is
     * selected. With both flags false, type 2 is selected twice. With both flags true, nothing is
     * selected here.
     */
    private void updateViewVisibility() {
        // 控制银行卡支付方式的显示
        if (AppConfig.openBankPay) {
            binding.tvRzyh.setVisibility(View.VISIBLE);
            binding.imgDgnsh.setVisibility(View.GONE);
            binding.rlOpenPay.setVisibility(View.VISIBLE);
        } else {
            binding.tvRzyh.setVisibility(View.GONE);
            binding.imgDgnsh.setVisibility(View.VISIBLE);
            binding.rlOpenPay.setVisibility(View.GONE);
            presenter.selectPayType(2);
        }

        // 控制微信支付方式的显示并设置默认支付方式
        if (AppConfig.weiXinPay) {
            binding.rlWchatPay.setVisibility(View.VISIBLE);
        } else {
            binding.rlWchatPay.setVisibility(View.GONE);
            // Reads the visibility set by the bank block above, so the two blocks must keep this
            // order.
            if (binding.rlOpenPay.getVisibility() == View.GONE) {
                presenter.selectPayType(2);
            } else {
                presenter.selectPayType(1);
            }
        }

        // 控制支付宝支付方式的显示
        if (AppConfig.aliPay) {
            binding.rlAlipay.setVisibility(View.VISIBLE);
        } else {
            binding.rlAlipay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, which are empty for a freshly
        // loaded drawable, so the 20dp square must be set first.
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
        // Each row click passes its type code to the presenter, which keeps the selection and
        // supplies the check images through the setTvPay...CompoundDrawables setters.
        binding.rlOpenPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectPayType(1);
            }
        });

        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectPayType(2);
            }
        });

        binding.rlWchatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectPayType(3);
            }
        });

        binding.btnToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter decides which order method to call, based on the selected type.
                presenter.submitPaymentIfNeeded();
            }
        });

    }

    @Override
    public void setTvBillSettlementDrawable(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        // The bounds must be set here too, for the same reason as in initTitleBar, giving a 100dp
        // square drawn above the text.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 100.0F), (int) DensityUtil.dp2px(this, 100.0F));
        binding.tvBillSettlement.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void setRvContainer(List<PaymentFeesItemBean> list) {
        // A new adapter is built on each call, so the list replaces whatever was shown before
        // rather than being appended.
        BillFeesAdapter adapter = new BillFeesAdapter(this);
        adapter.setList(list);
        binding.rvContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContainer.setNestedScrollingEnabled(true);
        binding.rvContainer.setAdapter(adapter);
    }

    @Override
    public void setRvContainerVisible(int visible) {
        binding.rvContainer.setVisibility(visible);
    }

    @Override
    public void setRlBillSettlementBoxVisible(int visible) {
        binding.llBillSettlementBox.setVisibility(visible);
    }

    @Override
    public void setTvHouseAddrText(String text) {
        binding.tvHouseAddr.setText(text);
    }

    @Override
    public void setRlBillInfoBoxVisible(int visible) {
        binding.llBillInfoBox.setVisibility(visible);
    }

    @Override
    public void setTvBillAmountText(String text) {
        binding.tvBillAmount.setText(text);
    }

    @Override
    public void setTvBillTitleText(String text) {
        binding.tvBillTitle.setText(text);
    }

    @Override
    public void setTvBillContentVisible(int visible) {
        binding.tvBillContent.setVisibility(visible);
    }

    @Override
    public void setLlPayBoxVisible(int visible) {
        binding.llPayBox.setVisibility(visible);
    }

    @Override
    public void setTvPayAlipayCompoundDrawables(@DrawableRes int resId) {
        binding.imgPayAlipay.setBackgroundResource(resId);
    }

    @Override
    public void setTvPayWchatpayCompoundDrawables(@DrawableRes int resId) {
        binding.imgPayWchatpay.setBackgroundResource(resId);
    }

    /**
     * Sends the order request. Progress is shown by onRequestStart and hidden by onFinish. A
     * success passes the raw reply text to handleAliPayInfo, and a non-success shows that text. A
     * transport failure shows a fixed message and hands nothing to the presenter.
     */
    @Override
    public void AliPay(String communityName, String userId, String strBillIds, String payment) {

        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    presenter.handleAliPayInfo(jsonData.toString());
                } else {
                    showMsg(jsonData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                showMsg("生成账单失败");
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(api.generateAlipayOrder(communityName, userId, strBillIds, payment), callback);
    }

    /**
     * Same flow as AliPay, but uses the generateUnionPayAliOrder endpoint and
     * handleUnionPayByAliInfo.
     */
    @Override
    public void UnionPayByAli(String communityName, String userId, String strBillIds, String payment) {
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    presenter.handleUnionPayByAliInfo(jsonData.toString());
                } else {
                    showMsg(jsonData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                showMsg("生成账单失败");
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(api.generateUnionPayAliOrder(communityName, userId, strBillIds, payment), callback);
    }

    /**
     * Same flow as AliPay, but uses the generateWeixinOrder endpoint and handleWeChatPayInfo.
     */
    @Override
    public void WeChatPay(String communityName, String userId, String strBillIds, String payment) {

        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    presenter.handleWeChatPayInfo(jsonData.toString());
                } else {
                    showMsg(jsonData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                showMsg("生成账单失败");
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(api.generateWeixinOrder(communityName, userId, strBillIds, payment), callback);
    }

    /**
     * Same flow as AliPay, but uses the generateUnionPayWxOrder endpoint and
     * handleUnionPayByWxInfo.
     */
    @Override
    public void UnionPayByWx(String communityName, String userId, String strBillIds, String payment) {
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    presenter.handleUnionPayByWxInfo(jsonData.toString());
                } else {
                    showMsg(jsonData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                showMsg("生成账单失败");
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(api.generateUnionPayWxOrder(communityName, userId, strBillIds, payment), callback);
    }

    @Override
    public void startWeChatPay(WxPayInfoBean bean) {
        // The source tag and trade number go into the AppTracker singleton before the request
        // leaves, because the WeChat reply does not come back through this method.
        AppTracker.getInstance().setPaySource("bill");
        AppTracker.getInstance().setOutTradeNo(bean.out_trade_no);
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        // Fixed package value that the WeChat app-pay request format expects.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.noncestr;
        // The bean's timestamp is concatenated with an empty string so it fits the String field
        // timeStamp.
        req.timeStamp = bean.timestamp + "";
        req.sign = bean.sign;
        wxApi.sendReq(req);
    }

    @Override
    public void startUnionPayByWx(UnionPayInfoBean bean) {
        showProgressDialog("WeChat", bean.outTradeNo);
        // Builds its own IWXAPI from AppConfig.getWxAppId rather than using wxApi as
        // startWeChatPay does.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConfig.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";//快钱原始id
        // The mini program opens at the server-supplied unionPayUrl and uses the release build
        // type.
        req.path = bean.unionPayUrl;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxapi.sendReq(req);
    }


    /**
     * 开启支付宝支付
     */
    @Override
    public void startAliPay(final AliPayInfoNewBean aliPayInfo) {
        // Progress stays on for the whole time the blocking SDK call takes, and is turned off only
        // inside the posted runnable.
        setProgressVisible(true);

        run(new Runnable() {
            @Override
            public void run() {
                //构造PayTask对象
                PayTask alipay = new PayTask(BillInfoActivity.this);
                //调用支付接口，获取支付结果
                final String result = alipay.pay(aliPayInfo.getSdkUrl(), true);
                // The result goes back through post, so the progress change and the presenter call
                // do not run on the thread that waited in pay.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setProgressVisible(false);
                        // 处理支付结果
                        presenter.handleAliPayResult(result, aliPayInfo);
                    }
                });
            }
        });
    }

    @Override
    public void startUnionPayByAli(UnionPayInfoBean bean) {
        showProgressDialog("AliPay", bean.outTradeNo);
        // ACTION_VIEW lets the system choose an app for the payment URL. No result comes back to
        // this activity through onActivityResult.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.unionPayUrl));
        startActivity(intent);
    }

    /**
     * Every non-success reply sends the same request again at once, with no delay, until a success
     * arrives or pollingStopped is true. A transport failure hides progress, shows the timeout
     * message and sends nothing further, so polling ends there.
     */
    @Override
    public void setRefreshAliOrder(String communityName, String userId, String strBillIds) {
        // Progress is turned on only on the first call, so the recursive calls from onData do not
        // stack it.
        if (!progressShown) {
            progressShown = true;
            setProgressVisible(true);
        }
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    setProgressVisible(false);
                    showMsg(jsonData.toString());
                    finish();
                } else {
                    //继续轮询当前订单状态
                    if (!pollingStopped) {
                        setRefreshAliOrder(communityName, userId, strBillIds);
                    } else {
                        setProgressVisible(false);
                        showMsg(jsonData.toString());
                        finish();
                    }
                }
            }

            // onRequestStart and onFinish are empty, so progress stays visible across the
            // re-sends. It is hidden only in the success, stopped and failure branches.
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                setProgressVisible(false);
                showMsg("网络请求超时,请稍后重试");
            }

            @Override
            protected void onFinish() {
            }
        };
        addRequest(api.refreshUnionPayAliOrder(communityName, userId, strBillIds), callback);
    }

    /**
     * Same polling loop as setRefreshAliOrder, using refreshUnionPayWxOrder. A non-success reply
     * re-sends at once until success or pollingStopped, and a transport failure ends the loop.
     */
    @Override
    public void setRefreshWxOrder(String communityName, String userId, String strBillIds) {
        if (!progressShown) {
            progressShown = true;
            setProgressVisible(true);
        }
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    setProgressVisible(false);
                    showMsg(jsonData.toString());
                    finish();
                } else {
                    //继续轮询当前订单状态
                    if (!pollingStopped) {
                        setRefreshWxOrder(communityName, userId, strBillIds);
                    } else {
                        setProgressVisible(false);
                        showMsg(jsonData.toString());
                        finish();
                    }
                }
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                setProgressVisible(false);
                showMsg("网络请求超时,请稍后重试");
            }

            @Override
            protected void onFinish() {
            }
        };
        addRequest(api.refreshUnionPayWxOrder(communityName, userId, strBillIds), callback);
    }

    /**
     * Requests a bank order, then opens the SccbaSDK cashier at the returned URL. The order number
     * is kept in uniqueNo so onActivityResult can ask for a refresh once the cashier returns.
     */
    @Override
    public void OpenBankPay(String communityName, String userId, String strBillIds, String payment) {
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    try {
                        //获取原json
                        JSONArray array = new JSONArray(jsonData.toString());
                        JSONObject object = (JSONObject) array.get(0);
                        //跳转url
                        String OnlineCasherUrl = object.getString("onlineCasherUrl");
                        //订单id
                        uniqueNo = object.getString("uniqueNo");
                        int appid = 810; //申请的appid
                        int requestCode = 2002; //客户端发起请求的requestCode


                        // initPayNew must run before showForResult, which opens the cashier it has
                        // set up.
                        SccbaSDK.initPayNew(BillInfoActivity.this, appid, requestCode, OnlineCasherUrl,new IPayResultCallback() {
                            @Override
                            public void onResponse(int requestCode) {
                                Toast.makeText(BillInfoActivity.this, "微信支付结果回调: " + requestCode, Toast.LENGTH_LONG).show();
                            }
                        });

                        SccbaSDK.showForResult(BillInfoActivity.this);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    showMsg(jsonData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                showMsg("生成账单失败");
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(api.generateOpenBankOrder(communityName, userId, strBillIds, payment), callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled and other results leave the screen as it
        // is.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 8008:
                /*以下为业务，客户端需要处理的内容*/
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                String mbankBackData = bundle.getString("mbankBackData");
                try {
                    // Parsing throws when result lacks orderNo or orderState, so the refresh runs
                    // only for a complete result. The refresh itself uses uniqueNo from
                    // OpenBankPay, not the orderNo parsed here.
                    JSONObject object = new JSONObject(result);
                    String orderNo = object.getString("orderNo");
                    String orderState = object.getString("orderState");
                    if (!uniqueNo.equals("")) {
                        presenter.refreshOpenBankOrder(uniqueNo);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
        }
    }

    /**
     * Same re-send loop as the other refresh methods, but progress is toggled for each request
     * through onRequestStart and onFinish. A success shows a fixed message and a transport failure
     * ends the loop without closing the screen.
     */
    @Override
    public void setRefreshOpenBank(String communityName, String userId, String strBillIds) {
        CommunityApi api = new CommunityApi();
        RequestCallback callback = new RequestCallback() {
            @Override
            protected void onData(boolean sucess, Object jsonData) {
                super.onData(sucess, jsonData);
                if (sucess) {
                    showMsg("支付成功");
                    finish();
                } else {
                    //继续轮询当前订单状态
                    if (!pollingStopped) {
                        setRefreshOpenBank(communityName, userId, strBillIds);
                    } else {
                        showMsg(jsonData.toString());
                        finish();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String code) {
                showMsg("网络请求超时,请稍后重试");
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        };
        addRequest(api.refreshOpenBankOrder(communityName, userId, strBillIds), callback);
    }

    @Override
    public void setTvPayOpenCompoundDrawables(int resId) {
        binding.imgPayOpenpay.setBackgroundResource(resId);
    }

    @Override
    public void showProgressDialog(String payWay, String sn) {
    }

    /**
     * The type extra must match the cases in BillInfoPayResultActivity.setTvTipsText: 1 here, 5 in
     * payErr, 2 in payWait, 6 in payCancel, 3 in payFail.
     */
    @Override
    public void paySuccess(String sn) {
        Intent intent = new Intent();
        intent.setClass(this, BillInfoPayResultActivity.class);
        // SINGLE_TOP reuses a BillInfoPayResultActivity already at the top of the stack instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        //支付成功返回1
        intent.putExtra("PayType", "AliPay");
        // The result screen receives the merchant order number along with the type code.
        intent.putExtra("outTradeNo", sn);//返回支付成功的商户订单号
        intent.putExtra("type", 1);
        this.startActivity(intent);
        finish();//结束当前界面，不允许用返回了
    }

    @Override
    public void payErr() {
        Intent intent = new Intent();
        intent.setClass(this, BillInfoPayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 5);
        this.startActivity(intent);
        finish();//结束当前界面，不允许用返回了
    }

    @Override
    public void payWait() {
        Intent intent = new Intent();
        intent.setClass(this, BillInfoPayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 2);
        this.startActivity(intent);
        finish();//结束当前界面，不允许用返回了
    }

    @Override
    public void payCancel() {
        Intent intent = new Intent();
        intent.setClass(this, BillInfoPayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 6);
        this.startActivity(intent);
        finish();//结束当前界面，不允许用返回了
    }

    @Override
    public void payFail() {
        Intent intent = new Intent();
        intent.setClass(BillInfoActivity.this, BillInfoPayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 3);
        startActivity(intent);
        finish();
    }

    /**
     * A back key press closes the screen and consumes the event, so super is reached only for
     * other keys and actions.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回按键并处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish(); // 关闭当前活动
            return true; // 表示已处理事件
        }
        return super.onKeyDown(keyCode, event);
    }
}
