package thwy.cust.android.ui.Payment;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.PayResult.PayResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying a shop order, with the screen opened as the order confirmation opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The pay screen for one piece of the goods from the cart, as MakeOrderActivity starts it. */
    private static Activity payFor(UserBean user, String goods, String bussId, String subject, double amount) throws Exception {
        Session.call(CommunityApi.setShoppingCar(goods, bussId, user.getId(), 100));
        String line = new JSONArray(Session.call(new CommunityApi().getShoppingCar(user.getId()))).getJSONObject(0).getString("Id");
        Activity pay = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("IsShop", true).putExtra("Amount", amount).putExtra("BussId", bussId).putExtra("Subject", subject)
                .putExtra("Goods", "<Product><Id>" + goods + "</Id><Quantity>1</Quantity><ShoppingId>" + line + "</ShoppingId></Product>")
                .putExtra("Remark", "").putExtra("UserName", "赵敏").putExtra("Address", "金地花园1栋101")
                .putExtra("Mobile", "13900001101").putExtra("CorpId", 100));
        Screens.waitFor(() -> pay.findViewById(R.id.rl_alipay).isShown());
        return pay;
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndWeChatNeedsItsApp() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity pay = payFor(user, "G001", "B01", "东北大米 5kg", 49.9);
        assertTrue(pay.findViewById(R.id.rl_alipay).isShown());
        assertTrue(pay.findViewById(R.id.rl_wchatpay).isShown());
        pay.findViewById(R.id.btn_pay).performClick();
        Screens.idle();
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.rl_wchatpay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        Screens.idle();
        assertEquals("当前设备未安装微信,请更换支付方式!", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.rl_alipay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        Intent result = Screens.next(pay);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Screens.launch(result);
        assertTrue(Screens.texts(shown.getWindow().getDecorView()).contains("支付取消"));

        JSONObject order = new JSONArray(Session.call(new CommunityApi().getOrdersByStatus(user.getId(), 1, 10, "待付款"))).getJSONObject(0);
        assertEquals(49.9, order.getDouble("Amount"), 0.001);
        assertEquals("赵敏", order.getString("Name"));
        assertEquals("[]", Session.call(new CommunityApi().getShoppingCar(user.getId())));
    }

    @Test
    public void aMerchantWithoutWeChatPayOffersOnlyAlipay() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity pay = payFor(user, "G004", "B02", "红富士苹果 5斤", 30);
        assertTrue(pay.findViewById(R.id.rl_alipay).isShown());
        assertFalse(pay.findViewById(R.id.rl_wchatpay).isShown());
    }
}
