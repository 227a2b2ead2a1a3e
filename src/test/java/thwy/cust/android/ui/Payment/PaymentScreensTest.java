package thwy.cust.android.ui.Payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.BillInfo.BillInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bound room's unpaid fees by year, picking them for payment, and the payment history. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Signs in, binds the first room and opens the fees from the home page's menu button. */
    private static Activity fees() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.btn_menu).performClick();
        Activity payment = Screens.launch(Screens.next(main));
        assertEquals(PaymentActivity.class, payment.getClass());
        Screens.waitFor(() -> rows(payment, R.id.rv_fees).contains("2025年"));
        return payment;
    }

    /** The texts of the list's rows, laid out as the screen shows them. */
    private static List<String> rows(Activity screen, int list) {
        View view = screen.findViewById(list);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return Screens.texts(view);
    }

    /** Clicks the select mark of the list row titled title. */
    private static void select(Activity screen, String title) {
        ExpandableListView list = screen.findViewById(R.id.rv_fees);
        rows(screen, R.id.rv_fees);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                list.getChildAt(i).findViewById(R.id.iv_select).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void seeTheUnpaidFeesByYearPickAYearAndGoToPay() throws Exception {
        Activity payment = fees();
        assertEquals("金地花园 1栋1单元101", text(payment, R.id.tv_house));
        assertEquals("453.50", text(payment, R.id.tv_fees_amount));
        assertEquals(Arrays.asList("2024年", "305.50元", "2025年", "148.00元"), rows(payment, R.id.rv_fees));

        select(payment, "2025年");
        assertEquals("305.50元", text(payment, R.id.tv_fees_amount));
        payment.findViewById(R.id.btn_pay).performClick();
        Intent next = Screens.next(payment);
        assertEquals(4, next.getParcelableArrayListExtra(BillInfoActivity.param_payment_fees_bean_list).size());

        List<String> bill = Screens.texts(Screens.launch(next).getWindow().getDecorView());
        assertTrue(bill.toString(), bill.containsAll(Arrays.asList("￥305.50", "2024-11~2024-12", "金地花园 1栋1单元101")));
    }

    @Test
    public void overdueMonthsStayPickedAndYearsArePaidInOrder() throws Exception {
        Activity payment = fees();
        ((ExpandableListView) payment.findViewById(R.id.rv_fees)).expandGroup(0);
        select(payment, "2024年11月");
        assertEquals("不能取消缴费", ShadowToast.getTextOfLatestToast());

        select(payment, "2024年");
        assertEquals("0.00元", text(payment, R.id.tv_fees_amount));
        select(payment, "2025年");
        assertEquals("不能跨年缴费", ShadowToast.getTextOfLatestToast());
        payment.findViewById(R.id.btn_pay).performClick();
        assertEquals("请先选择费用项目!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feesNeedABoundRoom() throws Exception {
        Session.signIn();
        Activity payment = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class));
        assertEquals("请先绑定房屋", ShadowToast.getTextOfLatestToast());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void paymentHistoryListsThePaidFeesByYearAndMonth() throws Exception {
        Activity payment = fees();
        payment.findViewById(R.id.tv_history).performClick();
        Activity history = Screens.launch(Screens.next(payment));
        assertEquals(PaymentHistoryActivity.class, history.getClass());
        Screens.waitFor(() -> rows(history, R.id.lv_bills).contains("2024年"));
        ((ExpandableListView) history.findViewById(R.id.lv_bills)).expandGroup(0);
        List<String> rows = rows(history, R.id.lv_bills);
        assertEquals("金地花园 1栋1单元101", text(history, R.id.tv_house));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("272.50元", "09月", "120.00元", "10月", "152.50元")));
    }
}
