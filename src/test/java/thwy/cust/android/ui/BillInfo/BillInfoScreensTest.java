package thwy.cust.android.ui.BillInfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import io.reactivex.Observable;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.ui.Payment.PaymentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Paying the picked bills by each way the bill screen offers (bank card, Alipay, WeChat), and by
 * Alipay's own SDK. No pay way reaches a payment here, so every order the server makes stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillInfoScreensTest {

    private final CommunityApi api = new CommunityApi();
    private HousesBean house;

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Binds the first room, opens its fees as the home page does and goes to pay all of them. */
    private BillInfoActivity bill() throws Exception {
        house = Session.bindHouse(Session.signIn());
        Activity payment = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class));
        View fees = payment.findViewById(R.id.rv_fees);
        Screens.waitFor(() -> {
            fees.measure(0, 0);
            fees.layout(0, 0, 1080, 1920);
            return Screens.texts(fees).contains("2025年");
        });
        payment.findViewById(R.id.btn_pay).performClick();
        return (BillInfoActivity) Screens.launch(Screens.next(payment));
    }

    /** The reply of a command, whether the server did it or refused it. */
    private static JSONObject reply(Observable<String> request) throws Exception {
        return new JSONObject(request.blockingFirst());
    }

    /** The fees the room still owes, as the server lists them later. */
    private int owed() throws Exception {
        return new JSONArray(Session.call(api.getDebtsFeesList("1001", "1", house.getRoomID(), ""))).length();
    }

    @Test
    public void payByBankCardLeavesTheOrderUnpaid() throws Exception {
        BillInfoActivity bill = bill();
        assertTrue(Screens.texts(bill.getWindow().getDecorView()).contains("￥453.50"));
        bill.findViewById(R.id.ll_openPay).performClick();
        bill.findViewById(R.id.btn_to_pay).performClick();
        Screens.waitFor(() -> "微信支付结果回调: -2".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("订单未支付", reply(api.refreshOpenBankOrder("1001", "1", bill.uniqueNo)).getString("data"));
        assertEquals(6, owed());
    }

    @Test
    public void payByAlipayOpensTheUnionPayPageOfAnUnpaidOrder() throws Exception {
        BillInfoActivity bill = bill();
        bill.findViewById(R.id.ll_alipay).performClick();
        bill.findViewById(R.id.btn_to_pay).performClick();
        Intent page = Screens.next(bill);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("alipays", page.getData().getScheme());

        String orderNo = page.getData().getQueryParameter("orderNo");
        assertEquals("订单未支付", reply(api.refreshUnionPayAliOrder("1001", "1", orderNo)).getString("data"));
        assertEquals(6, owed());
    }

    @Test
    public void payByWeChatHandsTheOrderToWeChatWhichIsNotInstalled() throws Exception {
        BillInfoActivity bill = bill();
        bill.findViewById(R.id.ll_wchatPay).performClick();
        bill.findViewById(R.id.btn_to_pay).performClick();
        assertNull(Screens.next(bill));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(6, owed());
    }

    @Test
    public void alipaysOwnPayWayEndsCancelledOnTheResultScreen() throws Exception {
        BillInfoActivity bill = bill();
        List<String> ids = new ArrayList<>();
        for (PaymentFeesBean fees : bill.getIntent().<PaymentFeesBean>getParcelableArrayListExtra(BillInfoActivity.param_payment_fees_bean_list)) {
            ids.add(fees.getFeesID());
        }
        // the bill screen's buttons lead to the UnionPay ways; its Alipay SDK way is reached by its view method
        bill.AliPay("1001", "1", String.join(",", ids), house.getCustID());
        Activity result = Screens.launch(Screens.next(bill));
        assertEquals(BillInfoPayResultActivity.class, result.getClass());
        assertEquals("支付取消", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(6, owed());
    }
}
