package thwy.cust.android.ui.EvlaZo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.EvlaZo.ScoreOrderBean;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Score goods on Main's second tab and in the score shop, exchanging points for them, score orders. */
@RunWith(RobolectricTestRunner.class)
public class ScoreShopScreensTest {

    private UserBean user;
    private final CommunityApi api = new CommunityApi();

    @Before
    public void resident() throws Exception {
        TestServer.ensureStarted();
        user = Session.signIn();
        Session.bindHouse(user);
    }

    private void checkIn() throws Exception {
        Session.call(api.dailyCheckIn("1001", "1", user.getId()));
    }

    private int balance() throws Exception {
        return new JSONObject(Session.call(api.getPointBalance(user.getId()))).getInt("PointBalance");
    }

    private ScoreBean good(String id) throws Exception {
        List<ScoreBean> goods = new Gson().fromJson(Session.call(api.getAllScoreGoods(1, 10)), new TypeToken<List<ScoreBean>>() {
        }.getType());
        for (ScoreBean good : goods) {
            if (good.getId().equals(id)) {
                return good;
            }
        }
        throw new AssertionError(id);
    }

    private List<ScoreOrderBean> scoreOrders() throws Exception {
        return new Gson().fromJson(Session.call(api.getAllScoreOrders(user.getId(), 1, 10)), new TypeToken<List<ScoreOrderBean>>() {
        }.getType());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The row at position of the list under id once the list holds count rows. */
    private static View row(Activity screen, int id, int position, int count) throws Exception {
        RecyclerView list = screen.findViewById(id);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The exchange form of the good, opened from its detail page. */
    private Activity exchangeForm(String goodId) throws Exception {
        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), GoodActivity.class).putExtra("Goods", good(goodId)));
        click(detail, R.id.btn_exchange);
        return Screens.launch(Screens.next(detail));
    }

    @Test
    public void scoreGoodsOnMainsSecondTabOpenTheirDetail() throws Exception {
        Activity main = Screens.start();
        click(main, R.id.ll_shop);
        View first = row(main, R.id.score_View, 0, 4);
        assertEquals("抽纸 3包装", rowText(first, R.id.tv_title));
        assertEquals("10", rowText(first, R.id.tv_amount));
        first.performClick();
        Intent detail = Screens.next(main);
        assertEquals(GoodActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SG01", ((ScoreBean) detail.getSerializableExtra("Goods")).getId());
    }

    @Test
    public void theScoreShopFromTheHomePageShowsMyBalance() throws Exception {
        checkIn();
        Activity main = Screens.start();
        click(main, R.id.btn_community_list);
        Activity shop = Screens.launch(Screens.next(main));
        assertEquals(EvlaZoActivity.class, shop.getClass());
        Screens.waitFor(() -> "10".equals(text(shop, R.id.tv_my_score)));
        assertEquals("金地花园 1栋1单元101", text(shop, R.id.tv_house_addr));
        assertEquals("不锈钢保温杯", rowText(row(shop, R.id.rv_goods, 1, 4), R.id.tv_title));
        click(shop, R.id.tv_orders);
        assertEquals(ScoreOrderActivity.class.getName(), Screens.next(shop).getComponent().getClassName());
    }

    @Test
    public void goodsDetailShowsItsPageAndLeadsToExchange() throws Exception {
        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), GoodActivity.class).putExtra("Goods", good("SG03")));
        WebView page = detail.findViewById(R.id.web_view);
        Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/BusinessDetailsHtml/ScoreDetails.aspx?GoodsId=SG03"));
        click(detail, R.id.btn_exchange);
        Intent exchange = Screens.next(detail);
        assertEquals(ScoreAdressActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("洗衣液 2kg", ((ScoreBean) exchange.getSerializableExtra("Goods")).getGoodName());
    }

    @Test
    public void exchangePointsForAGoodTheBalanceMustCoverItsPrice() throws Exception {
        checkIn();
        Activity cup = exchangeForm("SG02");
        assertEquals("500积分", text(cup, R.id.tv_goods_price));
        click(cup, R.id.btn_pay);
        Screens.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(cup).getNextStartedActivity());

        int stock = Integer.parseInt(good("SG01").getGoodCount());
        Activity tissue = exchangeForm("SG01");
        assertEquals(user.getMobile(), text(tissue, R.id.tv_phone));
        ((EditText) tissue.findViewById(R.id.tv_address)).setText("金地花园 1栋1单元101 门卫室");
        click(tissue, R.id.btn_pay);
        Intent orders = Screens.next(tissue);
        assertEquals(ScoreOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, balance());
        assertEquals("金地花园 1栋1单元101 门卫室", scoreOrders().get(0).getAddress());
        assertEquals(String.valueOf(stock - 1), good("SG01").getGoodCount());
    }

    @Test
    public void confirmReceiptOfAScoreOrder() throws Exception {
        checkIn();
        Session.call(api.exchangePoints(user.getId(), "1001", "1", "10011101", user.getMobile(), "金地花园 1栋1单元101", "SG01"));
        Activity orders = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ScoreOrderActivity.class));
        View row = row(orders, R.id.score_View, 0, 1);
        assertEquals("抽纸 3包装", rowText(row, R.id.tv_title));
        row.findViewById(R.id.btn_take).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.waitFor(() -> row(orders, R.id.score_View, 0, 1).findViewById(R.id.btn_take).getVisibility() == View.GONE);
        assertEquals("是", scoreOrders().get(0).getIsTake());
    }
}
