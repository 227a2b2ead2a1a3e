package thwy.cust.android.ui.Charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.ChargeInfo.ChargeInfoActivity;
import thwy.cust.android.ui.ChargeInfo.ChargeInfoPayResultActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Topping up the bound room's account: the amount, the pay way, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ChargeScreensTest {

    private final CommunityApi api = new CommunityApi();
    private HousesBean house;

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the top-up screen of the bound room (nothing in the app starts it) and picks 50 to pay. */
    private ChargeInfoActivity chargeInfo() throws Exception {
        house = Session.bindHouse(Session.signIn());
        Activity charge = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChargeActivity.class));
        Screens.waitFor(() -> "86.50".equals(text(charge, R.id.tv_amount)));
        assertEquals("2024-11-30", text(charge, R.id.tv_time));
        charge.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入充值金额!", ShadowToast.getTextOfLatestToast());
        charge.findViewById(R.id.btn_50).performClick();
        charge.findViewById(R.id.btn_pay).performClick();
        return (ChargeInfoActivity) Screens.launch(Screens.next(charge));
    }

    @Test
    public void topUpByAlipayOpensTheUnionPayPageOfAnUnpaidOrder() throws Exception {
        ChargeInfoActivity info = chargeInfo();
        assertEquals("50.00", text(info, R.id.charge_amount_view));
        assertEquals("金地花园 1栋1单元101", text(info, R.id.house_address_text));
        info.findViewById(R.id.alipay_item).performClick();
        info.findViewById(R.id.pay_button).performClick();
        Intent page = Screens.next(info);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("50.0", page.getData().getQueryParameter("amount"));

        String orderNo = page.getData().getQueryParameter("orderNo");
        assertEquals("订单未支付", new JSONObject(api.refreshUnionPayAliOrder("1001", "1", orderNo).blockingFirst()).getString("data"));
        assertEquals(86.5, new JSONObject(Session.call(api.getFeesStatisticsForRoom("", "1001", "1", house.getRoomID()))).getDouble("ChargeAmount"), 0);
    }

    @Test
    public void topUpResultScreenPollsTheOrderAndSaysItIsUnpaid() throws Exception {
        ChargeInfoActivity info = chargeInfo();
        info.findViewById(R.id.pay_button).performClick();
        String orderNo = Screens.next(info).getData().getQueryParameter("orderNo");
        // what the screen opens once a payment reports success
        info.paySuccess(orderNo);
        Activity result = Screens.launch(Screens.next(info));
        assertEquals(ChargeInfoPayResultActivity.class, result.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Screens.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
