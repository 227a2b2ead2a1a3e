/*
 * Runs the charge payment page: it shows the house address and amount, lets the user pick Alipay
 * (type 1), the open-bank cashier (type 2) or WeChat (type 3), and hands each choice and the Pay
 * tap to the presenter. UnionPayByAli, UnionPayByWx and OpenBankPay are not called inside this
 * class; each creates an order through CommunityApi. Alipay and WeChat order replies go back to
 * the presenter. The open-bank reply is handled here: it stores uniqueNo and opens the SccbaSDK
 * cashier, and onActivityResult later passes uniqueNo to presenter.queryOrder. The pay* outcome
 * methods each open ChargeInfoPayResultActivity and finish this page.
 */
package thwy.cust.android.ui.ChargeInfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.community.CommunityApi;
import app.databinding.ActivityChargeInfoBinding;

import callback.RequestCallback;

import com.sccba.sdk.SccbaSDK;
import com.sccba.sdk.wxapi.IPayResultCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import util.DensityUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Payment.UnionPayInfoBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 用户生成订单，挑起第三方支付，支付
 */

public class ChargeInfoActivity extends BaseActivity implements ChargeInfoContract.ChargeInfoView {
    /**
     * Public constant whose value is its own name; nothing in this class reads it.
     */
    public final static String param_charge_amount = "param_charge_amount";
    /**
     * Assigned by DataBindingUtil in onCreate; every view method below writes through it, so none
     * of them may run before setContentView.
     */
    private ActivityChargeInfoBinding binding;
    /**
     * Taken from the Dagger component in onCreate; click handlers, request callbacks and
     * onActivityResult all forward to it.
     */
    private ChargeInfoContract.ChargeInfoPresenter presenter;

    //为false时开行订单查询失败会继续重试
    private boolean isEnabledAgain = false;
    /**
     * Stays empty until an open-bank order reply supplies a value in OpenBankPay; onActivityResult
     * asks for an order query only when it is non-empty, so a cashier result with no earlier order
     * reply starts no query.
     */
    String uniqueNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_info);

        // The component has to be built and injected first, because presenter is only assigned
        // from it, and both handleIntent and refreshPaymentOptions call into the presenter.
        ChargeInfoComponent chargeInfoComponent = DaggerChargeInfoComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .chargeInfoModule(new ChargeInfoModule(this))
                .build();
        chargeInfoComponent.inject(this);
        presenter = chargeInfoComponent.getPresenter();
        // refreshPaymentOptions runs after this, so any default pay type it selects is applied
        // after the presenter has processed the intent.
        presenter.handleIntent(getIntent());
        refreshPaymentOptions();
    }

    /**
     * 根据配置控制支付方式的可见性，并设置默认支付方式
     */
    private void refreshPaymentOptions() {
        // 支付宝
        if (AppConfig.aliPay) {
            // The aliPay flag switches between the Alipay section and the other-pay section, and
            // it also decides whether the Alipay item can be picked at all.
            binding.alipaySection.setVisibility(View.VISIBLE);
            binding.otherPaySection.setVisibility(View.GONE);
            binding.alipayItem.setVisibility(View.VISIBLE);
        } else {
            binding.alipaySection.setVisibility(View.GONE);
            binding.otherPaySection.setVisibility(View.VISIBLE);
            binding.alipayItem.setVisibility(View.GONE);
            presenter.choosePayType(2); // 默认开行
        }
        // 微信
        if (AppConfig.weiXinPay) {
            binding.wechatItem.setVisibility(View.VISIBLE);
        } else {
            binding.wechatItem.setVisibility(View.GONE);
            // Worked cases: aliPay on and weiXinPay off selects type 1; aliPay off selects type 2,
            // possibly twice; with aliPay and weiXinPay both on, this method selects nothing.
            if (binding.alipayItem.getVisibility() == View.GONE) {
                presenter.choosePayType(2); // 默认开行
            } else {
                presenter.choosePayType(1); // 默认支付宝
            }
        }
        // 开行
        if (AppConfig.openBankPay) {
            // openBankPay only changes visibility and plays no part in the default choice above.
            binding.openBankItem.setVisibility(View.VISIBLE);
        } else {
            binding.openBankItem.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates to super, so getIntent still returns the first intent and a relaunch with
        // new extras does not reach handleIntent.
        super.onNewIntent(intent);
    }


    @Override
    public void initTitleBar() {
        // The back arrow is scaled to a 20dp square before it is attached, because
        // setCompoundDrawables draws the drawable at the bounds it already has.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.backView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These type codes are shared with the presenter: 1 is Alipay, 2 is open bank and 3 is
        // WeChat, the same values refreshPaymentOptions uses for its defaults.
        binding.alipayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.choosePayType(1);
            }
        });

        binding.openBankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.choosePayType(2);
            }
        });

        binding.wechatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.choosePayType(3);
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is sent as the raw text in the field; no parsing or validation
                // happens here.
                presenter.submitAmount(binding.chargeAmountView.getText().toString());
            }
        });
    }

    @Override
    public void setTvHouseAddrText(String houseAddrText) {
        binding.houseAddressText.setText(houseAddrText);
    }

    @Override
    public void setTvChargeAmountText(String text) {
        binding.chargeAmountView.setText(text);
    }

    @Override
    public void setTvPayAlipayCompoundDrawables(@DrawableRes int resId) {
        // The icon methods set the view background and not a compound drawable, so the resource
        // replaces the icon's whole background.
        binding.alipayIcon.setBackgroundResource(resId);
    }

    @Override
    public void setTvPayWchatpayCompoundDrawables(@DrawableRes int resId) {
        binding.wechatIcon.setBackgroundResource(resId);
    }

    @Override
    public void UnionPayByAli(String houseId, String communityId, String communityName, String roomName, String chargeAmount) {
        // The parameters go to generateAliChargeOrder in the same order. onRequestStart and
        // onFinish toggle the shared progress indicator around the request.
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.generateAliChargeOrder(houseId, communityId, communityName, roomName, chargeAmount), new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                // A successful reply goes to the presenter as text. An unsuccessful reply shows
                // the server's data as the message, and a transport failure shows a fixed text
                // instead.
                if (success) {
                    presenter.onAliOrderCreated(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean failure, String msg) {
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
        });
    }

    @Override
    public void UnionPayByWx(String houseId, String communityId, String communityName, String roomName, String chargeAmount) {
        // Works like UnionPayByAli but uses generateWxChargeOrder and onWxOrderCreated, with the
        // same three outcomes.
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.generateWxChargeOrder(houseId, communityId, communityName, roomName, chargeAmount), new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    presenter.onWxOrderCreated(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean failure, String msg) {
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
        });
    }

    @Override
    public void startUnionPayByWx(UnionPayInfoBean unionPayInfoBean) {
        // The API instance is built from the application context and the configured WeChat app id.
        // The request opens a mini program page whose path is the server's unionPayUrl.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), AppConfig.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_xxxxxxxxxxxx"; // 填小程序原始id
        req.path = unionPayInfoBean.unionPayUrl;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 正式版
        api.sendReq(req);
    }

    @Override
    public void startUnionPayByAli(UnionPayInfoBean unionPayInfoBean) {
        // Opens unionPayUrl with ACTION_VIEW, leaving it to whichever installed app handles that
        // URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(unionPayInfoBean.unionPayUrl));
        startActivity(intent);
    }

    @Override
    public void OpenBankPay(String houseId, String communityId, String communityName, String roomName, String chargeAmount) {
        //流程开通,开行支付，生成用于支付的url
        CommunityApi communityApi = new CommunityApi();
        // Unlike the Alipay and WeChat paths, the order reply is handled here and not by the
        // presenter.
        addRequest(communityApi.generateOpenBankChargeOrder(houseId, communityId, communityName, roomName, chargeAmount), new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    try {
                        // The reply must be a JSON array whose first object holds onlineCasherUrl
                        // and uniqueNo. An empty array, a missing key or bad JSON raises
                        // JSONException, which the catch below rethrows as a RuntimeException.
                        JSONArray arr = new JSONArray(data.toString());
                        JSONObject mJSONObject = (JSONObject) arr.get(0);
                        String onlineCasherUrl = mJSONObject.getString("onlineCasherUrl");
                        //保存uniqueNo
                        uniqueNo = mJSONObject.getString("uniqueNo");

                        // initPayNew configures the cashier with this activity and the URL, and
                        // its callback only shows the returned code in a toast. showForResult then
                        // opens the cashier.
                        SccbaSDK.initPayNew(ChargeInfoActivity.this, 810, 2002, onlineCasherUrl, new IPayResultCallback() {
                            @Override
                            public void onResponse(int i) {
                                Toast.makeText(ChargeInfoActivity.this, "微信支付结果回调: " + i, Toast.LENGTH_LONG).show();
                            }
                        });

                        SccbaSDK.showForResult(ChargeInfoActivity.this);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean failure, String msg) {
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
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply with request code 8008 is processed; anything else goes no
        // further than the super call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8008) {
                //解析处理数据
                Bundle bundle = data.getExtras();
                // The result extra must be a JSON object holding orderNo and orderState, or
                // getString throws and the catch rethrows unchecked. The status query uses
                // uniqueNo from the order reply, not the orderNo in this result.
                String result = bundle.getString("result");
                String mbankBackData = bundle.getString("mbankBackData");
                try {
                    JSONObject json = new JSONObject(result);
                    String orderNo = json.getString("orderNo");
                    String orderState = json.getString("orderState");

                    //uniqueNo用于轮询，查看是否支付成功
                    if (!uniqueNo.equals("")) {
                        presenter.queryOrder(uniqueNo);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void setRefreshOpenBank(String houseId, String communityId, String orderNo) {
        CommunityApi communityApi = new CommunityApi();
        // Each call sends one refreshOpenBankOrder request. The retry is a new recursive call with
        // the same arguments, sent with no delay.
        addRequest(communityApi.refreshOpenBankOrder(houseId, communityId, orderNo), new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                // A success response ends the page. The first unsuccessful response sends the same
                // query again at once and sets isEnabledAgain, so a later one ends the page.
                if (success) {
                    showMsg("支付成功");
                    finish();
                } else {
                    //未停止重试时，就继续再来一遍
                    if (!isEnabledAgain) {
                        // Nothing in this class resets isEnabledAgain, so at most one retry
                        // happens in this activity's life, even across separate queries.
                        isEnabledAgain = true;
                        setRefreshOpenBank(houseId, communityId, orderNo);
                    } else {
                        showMsg(data.toString());
                        finish();
                    }

                }
            }

            @Override
            protected void onFailure(Throwable t, boolean failure, String msg) {
                // A transport failure only shows a message. It neither retries nor finishes, so
                // the user stays on this page.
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
        });
    }

    @Override
    public void setTvPayOpenCompoundDrawables(int drawable) {
        binding.openBankIcon.setBackgroundResource(drawable);
    }

    /**
     * Each outcome opens the result page and then finishes this one, so pressing back does not
     * return to the payment form. Type codes sent from this class: 1 success, 2 wait, 3 fail, 5
     * error, 6 cancel.
     */
    @Override
    public void paySuccess(String orderNo) {
        //支付成功
        Intent mIntent = new Intent();
        // Only this outcome passes PayType and outTradeNo, and PayType is the fixed string AliPay
        // whichever method was used.
        mIntent.setClass(this, ChargeInfoPayResultActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses a result page that is already on top of the task instead
        // of stacking another one.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("PayType", "AliPay"); //做根据支付类型,做不同的判断
        mIntent.putExtra("outTradeNo", orderNo);
        mIntent.putExtra("type", 1); //支付成功
        startActivity(mIntent);
        finish();
    }

    @Override
    public void payErr() {
        //支付出错
        Intent mIntent = new Intent();
        mIntent.setClass(this, ChargeInfoPayResultActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("type", 5); //支付出错
        startActivity(mIntent);
        finish();
    }

    @Override
    public void payWait() {
        //支付等待
        Intent mIntent = new Intent();
        mIntent.setClass(this, ChargeInfoPayResultActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("type", 2); //支付等待
        startActivity(mIntent);
        finish();
    }

    /**
     * 用户自己操作取消
     */
    @Override
    public void payCancel() {
        //支付取消
        Intent mIntent = new Intent();
        mIntent.setClass(this, ChargeInfoPayResultActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("type", 6); //支付取消
        startActivity(mIntent);
        finish();
    }

    @Override
    public void payFail() {
        //支付失败
        Intent mIntent = new Intent();
        mIntent.setClass(this, ChargeInfoPayResultActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("type", 3); //支付失败
        startActivity(mIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the page directly and consumes the event; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
