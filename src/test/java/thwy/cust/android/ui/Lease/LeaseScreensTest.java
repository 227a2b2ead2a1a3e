package thwy.cust.android.ui.Lease;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.service.LeaseApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lease market (declared, started by nothing, so launched as its intent names it), its detail and posting. */
@RunWith(RobolectricTestRunner.class)
public class LeaseScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static LeaseActivity market() throws Exception {
        LeaseActivity market = (LeaseActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LeaseActivity.class));
        Screens.idle();
        return market;
    }

    /** Posts a house through the lease API as the user; its title. */
    private static String house(UserBean user, String type, String commName, String model, String amount) throws Exception {
        String title = "房源" + Session.newMobile();
        Session.call(new LeaseApi().sendLeaseHouse(user.getId(), type, title, "深圳市", commName, "金地路1号", model, "89",
                amount, "刘先生", "13700000009", "家电齐全"));
        return title;
    }

    /** Lays a view out on a phone-sized screen so that its lists make their rows. */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps an option of the filter menu the header opened. */
    private static void choose(String option) throws Exception {
        Screens.waitFor(() -> find(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), option) != null);
        View tapped = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), option);
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
    }

    /** The titles the market's list shows. */
    private static List<String> titles(Activity market) {
        ListView list = market.findViewById(R.id.lv_lease);
        laidOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static void waitForTitles(Activity market, List<String> shown, String... hidden) throws Exception {
        Screens.waitFor(() -> titles(market).containsAll(shown) && !titles(market).removeAll(Arrays.asList(hidden)));
    }

    @Test
    public void marketFiltersByCityCommunityLayoutAndPriceForRentOrSale() throws Exception {
        UserBean user = Session.signIn();
        String garden = house(user, "0", "金地花园", "二室一厅", "2500");
        String court = house(user, "0", "金地名苑", "三室", "4800");
        String forSale = house(user, "1", "金地花园", "二室一厅", "260");
        Activity market = market();
        waitForTitles(market, Arrays.asList(garden, court), forSale);

        market.findViewById(R.id.rl_city).performClick();
        choose("深圳市");
        choose("金地花园");
        assertEquals("金地花园", ((TextView) market.findViewById(R.id.tv_city)).getText().toString());
        waitForTitles(market, Arrays.asList(garden), court);

        market.findViewById(R.id.rl_size).performClick();
        choose("三室");
        waitForTitles(market, new ArrayList<String>(), garden);
        market.findViewById(R.id.rl_size).performClick();
        choose("全部");
        market.findViewById(R.id.rl_amount).performClick();
        choose("3000-4500元");
        waitForTitles(market, new ArrayList<String>(), garden);
        market.findViewById(R.id.rl_amount).performClick();
        choose("2000-3000元");
        waitForTitles(market, Arrays.asList(garden));

        market.findViewById(R.id.tv_lease_buy).performClick();
        assertEquals("价格", ((TextView) market.findViewById(R.id.tv_amount)).getText().toString());
        waitForTitles(market, Arrays.asList(forSale), garden);
    }

    @Test
    public void aHousesDetailShowsItAndCallsItsContact() throws Exception {
        String title = house(Session.signIn(), "0", "金地名苑", "一室一厅", "1800");
        Activity market = market();
        waitForTitles(market, Arrays.asList(title));
        ListView list = market.findViewById(R.id.lv_lease);
        int position = titles(market).indexOf(title);
        list.performItemClick(list.getChildAt(position), position, position);
        Activity detail = Screens.launch(Screens.next(market));
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(title, "租金: 1800元/月",
                "金地名苑 一室一厅 89㎡", "深圳市 金地路1号", "家电齐全", "联系人: 刘先生 13700000009")));
        detail.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000009", dial.getDataString());
    }

    @Test
    public void postAHouseForSaleThenSeeItInMyPostsAndTheMarket() throws Exception {
        Session.signIn();
        LeaseActivity market = market();
        market.toSend();
        Activity send = Screens.launch(Screens.next(market));
        send.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        String title = "名苑三房急售" + Session.newMobile();
        ((EditText) send.findViewById(R.id.ed_title)).setText(title);
        ((EditText) send.findViewById(R.id.ed_city)).setText("深圳市");
        ((EditText) send.findViewById(R.id.ed_comm_name)).setText("金地名苑");
        ((EditText) send.findViewById(R.id.ed_house_model)).setText("三室二厅");
        ((EditText) send.findViewById(R.id.ed_area)).setText("132");
        ((EditText) send.findViewById(R.id.ed_amount)).setText("450");
        ((EditText) send.findViewById(R.id.ed_link_man)).setText("孙女士");
        ((EditText) send.findViewById(R.id.ed_mobile)).setText("13700000010");
        send.findViewById(R.id.rb_sale).performClick();
        send.findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> Screens.texts(send.findViewById(R.id.ll_history)).contains("[出售] " + title));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(send.findViewById(R.id.ll_history)).contains("450万元"));

        market.findViewById(R.id.tv_lease_buy).performClick();
        waitForTitles(market, Arrays.asList(title));
    }
}
