package com.tw369.jindi.cust.wxapi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.ui.BillInfo.BillInfoActivity;
import thwy.cust.android.ui.BillInfo.BillInfoPayResultActivity;
import thwy.cust.android.ui.Payment.PaymentActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's pay callback opens the result screen of the flow that paid. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Sends WeChat's answer to a pay request to the app, the way WeChat does. */
    private static Intent weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + AppConfig.getWxAppId();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void billPaidByWeChatPayOpensTheBillResultWhichFindsTheOrderUnpaid() throws Exception {
        HousesBean house = Session.bindHouse(Session.signIn());
        Activity payment = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class));
        View fees = payment.findViewById(R.id.rv_fees);
        Screens.waitFor(() -> {
            fees.measure(0, 0);
            fees.layout(0, 0, 1080, 1920);
            return Screens.texts(fees).contains("2025年");
        });
        payment.findViewById(R.id.btn_pay).performClick();
        BillInfoActivity bill = (BillInfoActivity) Screens.launch(Screens.next(payment));
        List<String> ids = new ArrayList<>();
        for (PaymentFeesBean bean : bill.getIntent().<PaymentFeesBean>getParcelableArrayListExtra(BillInfoActivity.param_payment_fees_bean_list)) {
            ids.add(bean.getFeesID());
        }
        // the bill screen's WeChat Pay (its buttons lead to the UnionPay ways): the order goes to WeChat's SDK
        bill.WeChatPay("1001", "1", String.join(",", ids), house.getCustID());
        Screens.waitFor(() -> "bill".equals(AppTracker.getInstance().getPaySource()) && AppTracker.getInstance().getOutTradeNo() != null);

        Activity entry = Screens.launch(weChatAnswers(BaseResp.ErrCode.ERR_OK));
        Intent next = Screens.next(entry);
        assertEquals(BillInfoPayResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppTracker.getInstance().getOutTradeNo(), next.getStringExtra("outTradeNo"));
        Screens.launch(next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Screens.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
