/*
 * Hosts the property fees screen. It builds its presenter through DaggerPaymentActivityComponent,
 * passes itself as the view, and carries out the presenter's calls by issuing CommunityApi
 * requests and updating the binding. Responses flow back into the presenter (loadFees,
 * selectHouse) or into AppConfig flags, and the pay button hands the adapter's groups to
 * showFeesGroups. Bank payment runs in two stages: bankByWx opens the SccbaSDK cashier and stores
 * uniqueNo, then onActivityResult reads the returned order and calls onChangeType only when
 * uniqueNo is set. Every request shows the progress indicator from its start callback and hides it
 * in its finish callback.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.sccba.sdk.SccbaSDK;
import com.sccba.sdk.wxapi.IPayResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import app.databinding.ActivityPaymentBinding;

import callback.RequestCallback;

import util.DensityUtil;
import util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentFeesAdapter;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.BillInfo.BillInfoActivity;

public class PaymentActivity extends BaseActivity implements PaymentFeesContract.PaymentFeesView {

    private PaymentFeesContract.PaymentFeesPresenter presenter;
    private PaymentFeesAdapter feesAdapter;
    /**
     * Static, so other classes can reach the current screen's views. ownBinding keeps this
     * instance's own binding so the static field can be restored and cleared without touching
     * another instance's binding.
     */
    public static ActivityPaymentBinding mBinding;
    private ActivityPaymentBinding ownBinding;
    /**
     * Empty until a bank order is generated in bankByWx. onActivityResult forwards the bank result
     * only once this is non-empty.
     */
    String uniqueNo = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_payment);
        ownBinding = mBinding;
        // The presenter is only built here. presenter.init runs in onResume, so initialisation
        // repeats each time the screen returns to the foreground.
        presenter= DaggerPaymentActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setPaymentModule(new PaymentFeesViewModule(this))
                .build()
                .getSubComponent();

    }
    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The back icon is sized to 20dp square in pixels. setCompoundDrawables needs explicit
        // bounds, unlike the WithIntrinsicBounds variant.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        mBinding.tvTitle.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initRecyclerView() {
        feesAdapter=new PaymentFeesAdapter(this);
        mBinding.rvFees.setAdapter(feesAdapter);
    }

    @Override
    public void initListener() {
        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentActivity.this.finish();
            }
        });

        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount text is compared as a string, both with and without the 元 suffix. A
                // total of 0.00 in either format counts as nothing selected, and no presenter call
                // is made.
                if (mBinding.tvFeesAmount.getText().toString().equals("0.00元")||mBinding.tvFeesAmount.getText().toString().equals("0.00")) {
                    ToastUtils.show(PaymentActivity.this, "请先选择费用项目!");
                }else{
                    // The presenter receives the adapter's group list as it stands when the button
                    // is pressed.
                    presenter.showFeesGroups(feesAdapter.getGroups());}
            }
        });

        mBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPaymentHistoryActivity();
            }
        });
    }


    @Override
    public void setCanSelected(boolean b) {
        // The flag switches the adapter's selection and the list's nested scrolling together.
        feesAdapter.setEnabled(b);
        mBinding.rvFees.setNestedScrollingEnabled(b);
    }

    @Override
    public void toPaymentHistoryActivity() {
        Intent intent = new Intent();
        // SINGLE_TOP avoids stacking a second history screen when one is already at the top of the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PaymentHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void bankByWx(String communityId, String id, String id1, String totalFee) {
        // The four arguments are passed through to generateOpenBankOrder in the order received.
        addRequest(new CommunityApi().generateOpenBankOrder(communityId,id,id1,totalFee), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {

                    try {

                        // The response is read as a JSON array whose first element carries
                        // onlineCasherUrl and uniqueNo. An empty array or a missing key throws
                        // JSONException, which is rethrown unchecked from the callback.
                        JSONArray array = new JSONArray(data.toString());
                        JSONObject json = (JSONObject)  array.get(0)    ;
                       String onlineCasherUrl= json.getString("onlineCasherUrl");
                       uniqueNo= json.getString("uniqueNo");
                        // The cashier URL from the response is passed to the SDK together with the
                        // fixed integer arguments. The callback only toasts the raw result code.
                        SccbaSDK.initPayNew(PaymentActivity.this,810,
                                2002,
                                onlineCasherUrl,
                                new IPayResultCallback() {
                                    @Override
                                    public void onResponse(int result) {
                                        Toast.makeText(PaymentActivity.this, "微信支付结果回调: " + result, Toast.LENGTH_LONG).show();
                                    }
                                });
                        // onActivityResult handles results with request code 8008 and relies on
                        // the uniqueNo stored above.
                        SccbaSDK.showForResult(PaymentActivity.this);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }


                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable error, boolean isUnknownError, String content) {
                // Failure shows a fixed message rather than the server's content, unlike the other
                // requests on this screen.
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
    public void refreshBankByWx(String communityId, String id, String orderId) {
        addRequest(new CommunityApi().refreshOpenBankOrder(communityId,id,orderId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                // Only the base callback handling runs on data. A failure shows a fixed timeout
                // message.
                super.onData(success, data);
            }

            @Override
            protected void onFailure(Throwable error, boolean isUnknownError, String content) {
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
    public void getIsBank(String communityId) {
        addRequest(new CommunityApi().checkOpenBankSupport(communityId), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    try {
                        System.out.println("data:"+data.toString());
                        JSONObject   jsonObject = new JSONObject(data.toString());
                        // Each flag is read with get and cast to boolean. A missing key throws
                        // JSONException and a non-boolean value throws ClassCastException, and any
                        // flag assigned before that failure keeps its new value.
                        AppConfig.openBankPay=(boolean) jsonObject.get("OpenBankPay");
                        AppConfig.weiXinPay=(boolean) jsonObject.get("WeiXinPay");
                        AppConfig.aliPay=(boolean) jsonObject.get("AliPay");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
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

    @Override
    public void feesTotal(String communityId, String id, String id1, String year) {
        addRequest(new CommunityApi().getFeesStatistics(communityId,id,id1,year),new RequestCallback(){
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // The raw response string is handed to the presenter unparsed. On an
                    // unsuccessful response the data itself is shown as the message.
                    presenter.loadFees(data.toString());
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

    @Override
    public void setTvAmountText(String s) {
        mBinding.tvAmount.setText(s);
    }

    @Override
    public void setTvFeesAmountText(String s) {
        mBinding.tvFeesAmount.setText(s);
    }

    @Override
    public void debtsfeesList(String communityId, String id, String id1, String year) {
        addRequest(new CommunityApi().getDebtsFeesList(communityId,id,id1,year),new RequestCallback(){
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    // The debts list response reaches presenter.selectHouse as text. Unsuccessful
                    // responses show the returned data, and transport failures show content.
                    presenter.selectHouse(data.toString());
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

    @Override
    public void setTvHouseText(String s) {
        mBinding.tvHouse.setText(s);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setFeesList(List<PaymentFeesGroupBean> feesGroupBeanList, int type) {
        feesAdapter.setGroups(feesGroupBeanList);
        // type is forwarded to the adapter as its year value, alongside the groups set just
        // before.
        feesAdapter.setYear(type);
    }

    @Override
    public void toBillInfoActivity(ArrayList<PaymentFeesBean> feesBeanList, ArrayList<PaymentFeesItemBean> feesItemBeanList) {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, BillInfoActivity.class);

        // These extra keys must match the names BillInfoActivity reads. Both lists travel as
        // parcelable array lists.
        intent.putParcelableArrayListExtra("param_payment_fees_bean_list",feesBeanList);
        intent.putParcelableArrayListExtra("param_payment_fees_item_bean_list", feesItemBeanList);
        startActivity(intent);
    }

    @Override
    public void setFeesSelectAll(boolean b) {
        feesAdapter.selectAll(b);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reclaims the static binding in case another PaymentActivity instance overwrote it while
        // this one was in the background, then reinitialises through the presenter.
        mBinding = ownBinding;
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        // Clears the static binding only if it still belongs to this instance, so destroying an
        // older screen does not null out a newer one's views.
        if (mBinding == ownBinding) {
            mBinding = null;
        }
        ownBinding = null;
        super.onDestroy();
    }

        // 捕获返回键的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Back finishes the screen directly on key down and consumes the event. Other keys
            // fall through to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                this.finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 根据上面发送过去的请求吗来区别
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK result with request code 8008 is parsed. The extras must contain a
            // JSON string under result holding orderNo and orderState.
            switch (requestCode) {
                case 8008:
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    String bankBackData = bundle.getString("mbankBackData");
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String orderNo = jsonObject.getString("orderNo");
                        String orderState = jsonObject.getString("orderState");
                        // onChangeType receives the bank's orderNo only after bankByWx has stored
                        // a uniqueNo on this instance. Otherwise the result is parsed and then
                        // dropped.
                        if (!uniqueNo.equals("")) {
                            presenter.onChangeType(orderNo);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
