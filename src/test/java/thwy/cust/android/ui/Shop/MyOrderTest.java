package thwy.cust.android.ui.Shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.PayResult.PayResultActivity;
import thwy.cust.android.ui.Payment.PayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders in their five tabs, opened as the "me" page opens them (MyOrderType 1 to 5). */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    /** The account whose earlier orders the server's start data holds (shipped, to evaluate ...). */
    private static final String BUYER = "13900001101";

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static UserBean buyer() throws Exception {
        CommunityApi api = new CommunityApi();
        if ("true".equals(new JSONObject(api.requestVerifyCode(BUYER, "0").blockingFirst()).getString("Result"))) {
            Session.call(api.registerUser(BUYER, "pw"));
        }
        UserBean user = new Gson().fromJson(Session.call(api.login(BUYER, "pw")), UserBean.class);
        new UserModel().saveUserBean(user);
        return user;
    }

    private static Activity myOrders(int type) throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("MyOrderType", type));
    }

    private static List<View> rows(Activity orders) {
        ListView list = orders.findViewById(R.id.lv_order);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /** The row of the order from this merchant, once the list shows it. */
    private static View row(Activity orders, String merchant) throws Exception {
        Screens.waitFor(() -> {
            for (View row : rows(orders)) {
                if (Screens.texts(row).contains(merchant)) {
                    return true;
                }
            }
            return false;
        });
        for (View row : rows(orders)) {
            if (Screens.texts(row).contains(merchant)) {
                return row;
            }
        }
        return null;
    }

    private static void clickForToast(View button, final String toast) throws Exception {
        ShadowToast.reset();
        button.performClick();
        Screens.waitFor(() -> ShadowToast.showedToast(toast));
    }

    @Test
    public void anUnpaidOrderIsPaidAgainShownInDetailAndDeleted() throws Exception {
        UserBean user = Session.signIn();
        Session.call(CommunityApi.generateAlipayBusinessOrder(user.getId(), "<Product><Id>G001</Id><Quantity>1</Quantity><ShoppingId></ShoppingId></Product>",
                "B01", "", "赵敏", "金地花园1栋101", "13900001101", 100));
        Activity orders = myOrders(2);
        View row = row(orders, "金地便利店");
        assertEquals("去支付", ((Button) row.findViewById(R.id.btn_mix_r)).getText().toString());

        row.findViewById(R.id.btn_mix_r).performClick();
        Intent again = Screens.next(orders);
        assertEquals(PayActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("IsMyOrder", false));
        assertEquals("东北大米 5kg", again.getStringExtra("Subject"));
        Activity pay = Screens.launch(again);
        Screens.idle();
        pay.findViewById(R.id.rl_alipay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals(6, Screens.next(pay).getIntExtra("type", 0));

        // the detail shows the total on a phone whose language writes decimals with a comma too
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            row.performClick();
            Activity detail = Screens.launch(Screens.next(orders));
            Screens.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("赵敏"));
            assertTrue(Screens.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                    "待付款", "金地花园1栋101", "金地便利店", "￥49.9")));
        } finally {
            Locale.setDefault(locale);
        }

        row.findViewById(R.id.btn_mix_l).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(() -> ShadowToast.showedToast("删除成功"));
        Screens.waitFor(() -> orders.findViewById(R.id.ll_no_content).isShown());
        assertEquals("[]", Session.call(new CommunityApi().getOrdersByStatus(user.getId(), 1, 10, "")));
    }

    @Test
    public void aTabTappedWhileTheNextPageLoadsShowsItsFirstPage() throws Exception {
        UserBean user = Session.signIn();
        for (int i = 0; i < 11; i++) {
            Session.call(CommunityApi.generateAlipayBusinessOrder(user.getId(), "<Product><Id>G001</Id><Quantity>1</Quantity><ShoppingId></ShoppingId></Product>",
                    "B01", "", "赵敏", "金地花园1栋101", "13900001101", 100));
        }
        Activity orders = myOrders(1);
        Screens.waitFor(() -> rows(orders).size() == 10);
        View list = orders.findViewById(R.id.lv_order);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000); // all ten rows show, so a pull up asks for the next page
        Screens.pullUp(orders.findViewById(R.id.refresh));
        Thread.sleep(1000); // the second page's reply now waits on the main looper
        orders.findViewById(R.id.rl_wait_pay).performClick();
        Screens.waitFor(() -> rows(orders).size() == 10);
    }

    @Test
    public void shippedOrdersAreTrackedReceivedAndEvaluated() throws Exception {
        buyer();
        Activity orders = myOrders(4);
        View received = row(orders, "金地便利店");
        assertEquals(1, rows(orders).size());
        assertTrue(Screens.texts(received).containsAll(java.util.Arrays.asList("待收货", "顺丰速运", "SF1000000002", "东北大米 5kg")));
        received.findViewById(R.id.rl_courier).performClick();
        Intent parcel = Screens.next(orders);
        assertEquals(MyWebViewActivity.class.getName(), parcel.getComponent().getClassName());
        assertTrue(parcel.getStringExtra("url").contains("postid=SF1000000002"));
        clickForToast(received.findViewById(R.id.btn_mix_r), "收货成功");
        Screens.waitFor(() -> orders.findViewById(R.id.ll_no_content).isShown());

        orders.findViewById(R.id.rl_wait_deliver_goods).performClick();
        Screens.waitFor(() -> rows(orders).size() == 1 && Screens.texts(rows(orders).get(0)).contains("抽纸 24包"));
        orders.findViewById(R.id.rl_wait_evaluation).performClick();
        View toEvaluate = row(orders, "鲜果时光");
        assertEquals(2, rows(orders).size());
        toEvaluate.findViewById(R.id.btn_mix_r).performClick();
        Intent evaluate = Screens.next(orders);
        assertEquals(EvalActivity.class.getName(), evaluate.getComponent().getClassName());

        Activity eval = Screens.launch(evaluate);
        assertTrue(Screens.texts(eval.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("红富士苹果 5斤", "海南香蕉 3斤")));
        ((EditText) eval.findViewById(R.id.et_content)).setText("很新鲜");
        clickForToast(eval.findViewById(R.id.submit_button), "评价成功");
        assertTrue(eval.isFinishing());
        assertTrue(Screens.texts(row(myOrders(1), "鲜果时光")).contains("已完成"));
    }
}
