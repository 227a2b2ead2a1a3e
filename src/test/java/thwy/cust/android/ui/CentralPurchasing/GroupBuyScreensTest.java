package thwy.cust.android.ui.CentralPurchasing;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Payment.PayCpActivity;
import thwy.cust.android.ui.PayResult.PayResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying: products, the order form, paying, and my orders in their five tabs. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyScreensTest {

    private UserBean user;

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private void resident() throws Exception {
        user = Session.signIn();
        Session.bindHouse(user);
    }

    /** An account the start data holds earlier orders of, registered and living in a room. */
    private void account(String mobile) throws Exception {
        CommunityApi api = new CommunityApi();
        Session.call(api.requestVerifyCode(mobile, "0"));
        Session.call(api.registerUser(mobile, "pw"));
        user = new Gson().fromJson(Session.call(api.login(mobile, "pw")), UserBean.class);
        new UserModel().saveUserBean(user);
        Session.bindHouse(user);
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static RecyclerView rows(Activity screen, int list, int count) throws Exception {
        final RecyclerView view = screen.findViewById(list);
        Screens.waitFor(() -> view.getAdapter().getItemCount() == count);
        return view;
    }

    /** The row views of the screen's list once it holds count rows. */
    private static View row(Activity screen, int list, int position, int count) throws Exception {
        RecyclerView view = rows(screen, list, count);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at position of the order list once it shows this order. */
    private static View order(Activity screen, int position, String orderId) throws Exception {
        RecyclerView view = screen.findViewById(R.id.cp_View);
        View[] row = new View[1];
        Screens.waitFor(() -> {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null && orderId.equals(rowText(row[0], R.id.tv_order_id));
        });
        return row[0];
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) throws Exception {
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private List<CpOrderBean> orders(String status) throws Exception {
        String data = Session.call(new CommunityApi().getOrderListByStatus(user.getId(), status, 1, 10));
        return new Gson().fromJson(data, new TypeToken<List<CpOrderBean>>() {
        }.getType());
    }

    /** Opens the product's detail and presses buy once the product has come. */
    private static Activity orderForm(String goodsId) throws Exception {
        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CpProductActivity.class).putExtra("GoodsId", goodsId));
        Screens.waitFor(() -> {
            click(detail, R.id.btn_go);
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        return Screens.launch(Screens.next(detail));
    }

    /** Names the contact through the contact screen the address icon opens. */
    private static void contact(Activity form, String name) throws Exception {
        click(form, R.id.iv_address);
        Intent toContact = Screens.next(form);
        Activity contact = Screens.launch(toContact);
        ((EditText) contact.findViewById(R.id.et_name)).setText(name);
        click(contact, R.id.btn_submit);
        shadowOf(form).receiveResult(toContact, Activity.RESULT_OK, shadowOf(contact).getResultIntent());
    }

    @Test
    public void browseTheCommunitysProductsAndOpenOne() throws Exception {
        resident();
        Activity list = open(CpProductListActivity.class);
        View first = row(list, R.id.cp_View, 0, 3);
        assertEquals("东北五常大米 10kg", rowText(first, R.id.tv_title));
        assertEquals("进行中", rowText(first, R.id.tv_flag));
        assertEquals("有效期：2021年05月01日 至 2099年12月31日", rowText(first, R.id.tv_time));
        assertEquals("已结束", rowText(row(list, R.id.cp_View, 1, 3), R.id.tv_flag));
        assertEquals("未开始", rowText(row(list, R.id.cp_View, 2, 3), R.id.tv_flag));
        first.performClick();
        Intent detail = Screens.next(list);
        assertEquals(CpProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CP1001", detail.getStringExtra("GoodsId"));
    }

    @Test
    public void aRunningProductCanBeBoughtAnEndedOneNot() throws Exception {
        resident();
        Activity form = orderForm("CP1001");
        assertEquals(CreateOrderActivity.class, form.getClass());
        assertEquals("东北五常大米 10kg", text(form, R.id.tv_good_title));

        Activity ended = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CpProductActivity.class).putExtra("GoodsId", "CP1002"));
        Screens.waitFor(() -> !ended.findViewById(R.id.btn_go).isEnabled());
    }

    @Test
    public void orderTwoWithAnEditedContactThenPay() throws Exception {
        resident();
        Activity form = orderForm("CP1001");
        assertEquals("金地花园 1栋1单元101", text(form, R.id.tv_address));
        assertEquals(user.getMobile(), text(form, R.id.tv_phone));
        click(form, R.id.btn_to_commit);
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());

        contact(form, "张伟");
        assertEquals("张伟", text(form, R.id.tv_name));

        click(form, R.id.tv_add);
        assertEquals("2", text(form, R.id.tv_number));
        assertEquals("￥25.00", text(form, R.id.tv_amount));
        click(form, R.id.btn_to_commit);
        Intent toPay = Screens.next(form);
        assertEquals(PayCpActivity.class.getName(), toPay.getComponent().getClassName());
        CpOrderBean order = orders("1").get(0);
        assertEquals(2, order.getCount());
        assertEquals(25.0, order.getAmount(), 0);
        assertEquals(order.getId(), ((CpOrderBean) toPay.getSerializableExtra("Order")).getId());
    }

    @Test
    public void anUnpaidOrderMustBePaidOrDeletedBeforeTheNext() throws Exception {
        resident();
        Activity form = orderForm("CP1001");
        contact(form, "张伟");
        click(form, R.id.btn_to_commit);
        Screens.next(form);
        click(form, R.id.btn_to_commit);
        waitForToast("有未支付订单");
        assertEquals(CpOrderListActivity.class.getName(), Screens.next(form).getComponent().getClassName());
        assertEquals(1, orders("0").size());
    }

    @Test
    public void payByAlipayOrWeChatLeavesTheOrderUnpaid() throws Exception {
        resident();
        Activity form = orderForm("CP1001");
        contact(form, "张伟");
        click(form, R.id.btn_to_commit);
        Activity pay = Screens.launch(Screens.next(form));
        Screens.waitFor(() -> pay.findViewById(R.id.rl_wchatpay).getVisibility() == View.VISIBLE);
        assertEquals("￥12.5", text(pay, R.id.tv_amount));
        click(pay, R.id.btn_pay);
        waitForToast("请选择支付方式！");
        click(pay, R.id.rl_wchatpay);
        click(pay, R.id.btn_pay);
        waitForToast("当前设备未安装微信,请更换支付方式!");

        click(pay, R.id.rl_alipay);
        click(pay, R.id.btn_pay);
        Intent result = Screens.next(pay);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付取消", text(Screens.launch(result), R.id.tv_result));
        assertEquals("否", orders("1").get(0).getIsPay());
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void myOrdersInFiveTabsConfirmReceiptAndDeleteAnUnpaidOne() throws Exception {
        account("13900001201");
        Session.call(new CommunityApi().createOrder(user.getId(), "1001", "1", "10011101", "张伟", user.getMobile(),
                "金地花园 1栋1单元101", "1", "12.50", "CP1001"));
        String unpaid = orders("1").get(0).getOrderId();
        Activity list = open(CpOrderListActivity.class);
        assertEquals("待付款", rowText(order(list, 0, unpaid), R.id.tv_status));
        assertEquals("已完成", rowText(order(list, 1, "CP202103060004"), R.id.tv_status));

        click(list, R.id.rl_wait_deliver);
        assertEquals(View.GONE, order(list, 0, "CP202105020001").findViewById(R.id.btn_confirm_order).getVisibility());
        click(list, R.id.rl_wait_goods);
        order(list, 0, "CP202105020002").findViewById(R.id.btn_confirm_order).performClick();
        confirmDialog();
        rows(list, R.id.cp_View, 0);
        click(list, R.id.rl_wait_evaluation);
        assertEquals(View.VISIBLE, order(list, 0, "CP202105020002").findViewById(R.id.btn_eva_order).getVisibility());

        click(list, R.id.rl_wait_pay);
        View row = order(list, 0, unpaid);
        row.findViewById(R.id.btn_pay_order).performClick();
        assertEquals(PayCpActivity.class.getName(), Screens.next(list).getComponent().getClassName());
        row.findViewById(R.id.btn_del_order).performClick();
        confirmDialog();
        rows(list, R.id.cp_View, 0);
        assertEquals(3, orders("0").size());
    }

    @Test
    public void evaluateAReceivedOrder() throws Exception {
        account("13900001202");
        Activity list = open(CpOrderListActivity.class);
        click(list, R.id.rl_wait_evaluation);
        order(list, 0, "CP202103050003").findViewById(R.id.btn_eva_order).performClick();
        Activity eval = Screens.launch(Screens.next(list));
        assertEquals("新疆阿克苏苹果 5kg", text(eval, R.id.tv_good_title));
        click(eval, R.id.btn_send_eval);
        assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) eval.findViewById(R.id.eval_content)).setText("苹果很甜");
        click(eval, R.id.btn_send_eval);
        waitForToast("评价成功");
        assertTrue(eval.isFinishing());
        assertTrue(orders("4").isEmpty());
        assertFalse(orders("0").isEmpty());
    }
}
