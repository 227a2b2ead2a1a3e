package thwy.cust.android.ui.Main.IndexFragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.AllWork.AllWorkActivity;
import thwy.cust.android.ui.CentralPurchasing.CpProductActivity;
import thwy.cust.android.ui.CheckIn.CheckInActivity;
import thwy.cust.android.ui.Coming.ComingDetailActivity;
import thwy.cust.android.ui.Coming.ComingListActivity;
import thwy.cust.android.ui.EvlaZo.EvlaZoActivity;
import thwy.cust.android.ui.EvlaZo.GoodActivity;
import thwy.cust.android.ui.Hint.HintActivity;
import thwy.cust.android.ui.InBox.InBoxListActivity;
import thwy.cust.android.ui.More.MoreActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.News.NewsActivity;
import thwy.cust.android.ui.Payment.PaymentActivity;
import thwy.cust.android.ui.RequestCaller.RequestCallerActivity;
import thwy.cust.android.ui.SelectCommunity.SelectCommunityActivity;
import thwy.cust.android.ui.Ys7.Ys7DeviceListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page (Main's first tab) from the app's start: its sections, buttons, items and the community switch. */
@RunWith(RobolectricTestRunner.class)
public class IndexScreensTest {

    private static final String NOTICE = "BusinessDetailsHtml/NoticeView.aspx?Id=";
    private static final String INFO = "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=";

    private UserBean user;

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private Activity home() throws Exception {
        user = Session.signIn();
        Session.bindHouse(user);
        return Screens.start();
    }

    private static RecyclerView list(Activity main, int id) {
        RecyclerView list = main.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The screen started by clicking the view. */
    private static Intent open(Activity main, View view) throws Exception {
        view.performClick();
        return Screens.next(main);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The reminder the ticker shows now: 金地花园 has two, which take turns every 3 s. */
    private static String remind(Activity main) {
        String shown = ((TextView) ((TextSwitcher) main.findViewById(R.id.remind_switcher)).getCurrentView()).getText().toString();
        assertTrue(shown, shown.equals("4月物业费账单已出,请及时缴纳") || shown.equals("本周六上午停水维修"));
        return shown;
    }

    @Test
    public void theHomePageShowsAllItsSections() throws Exception {
        Activity main = home();
        List<String> texts = Screens.texts(main.findViewById(R.id.refresh_layout));
        assertTrue(texts.contains("金地花园"));
        assertTrue(texts.contains(remind(main)));
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // one group-buy product on sale in 金地花园, so only the first of its two ads is shown, in the list
        assertEquals(1, list(main, R.id.rv_product).getAdapter().getItemCount());
        assertEquals(1, list(main, R.id.rv_notify).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.rv_notify_grid).getVisibility());

        CommunityApi api = new CommunityApi();
        JSONArray goods = new JSONArray(Session.call(api.getAllScoreGoods(1, 6)));
        for (int i = 0; i < goods.length(); i++) {
            assertTrue(texts.contains(goods.getJSONObject(i).getString("GoodName")));
        }
        JSONArray comings = new JSONArray(Session.call(api.getMainComingList("1001", "1")));
        assertEquals(comings.length(), list(main, R.id.rv_coming).getAdapter().getItemCount());
        assertTrue(texts.contains(comings.getJSONObject(0).getString("ComingTitle")));
        boolean unread = !"0".equals(Session.call(api.getUnReadInfo(user.getId())));
        assertEquals(unread ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.msg_badge).getVisibility());
    }

    @Test
    public void eachHomeButtonOpensTheScreenItsCodeNames() throws Exception {
        Activity main = home();
        Object[][] buttons = {
                {R.id.btn_flag_off, AllWorkActivity.class}, {R.id.btn_flag_on, AllWorkActivity.class},
                {R.id.btn_menu, PaymentActivity.class}, {R.id.btn_property, NewsActivity.class},
                {R.id.btn_community_list, EvlaZoActivity.class}, {R.id.btn_community_list_more, EvlaZoActivity.class},
                {R.id.btn_door, MoreActivity.class}, {R.id.btn_evla_zo, HintActivity.class},
                {R.id.btn_notice, ComingListActivity.class}, {R.id.btn_repair_list, InBoxListActivity.class},
                {R.id.btn_house_select, CheckInActivity.class}, {R.id.tv_community, SelectCommunityActivity.class},
                {R.id.btn_community_detail, Ys7DeviceListActivity.class}, {R.id.btn_room, RequestCallerActivity.class}};
        for (Object[] button : buttons) {
            String name = main.getResources().getResourceEntryName((Integer) button[0]);
            Intent next = open(main, main.findViewById((Integer) button[0]));
            assertNotNull(name + ": " + ShadowToast.getTextOfLatestToast(), next);
            assertEquals(name, ((Class<?>) button[1]).getName(), target(next));
            if (button[0].equals(R.id.btn_flag_on) || button[0].equals(R.id.btn_flag_off)) {
                assertEquals(button[0].equals(R.id.btn_flag_on), next.getBooleanExtra(AllWorkActivity.IsComplaints, false));
            }
        }
    }

    @Test
    public void eachHomeItemOpensItsPage() throws Exception {
        Activity main = home();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        banner.measure(0, 0);
        banner.layout(0, 0, 1080, 400);
        Intent notice = open(main, banner.getChildAt(0));
        assertEquals(MyWebViewActivity.class.getName(), target(notice));
        assertTrue(notice.getStringExtra("url").endsWith(NOTICE + "2001"));
        assertTrue(open(main, banner.getChildAt(1)).getStringExtra("url").endsWith(INFO + "2002"));
        String remindId = remind(main).equals("本周六上午停水维修") ? "3002" : "3001";
        assertTrue(open(main, main.findViewById(R.id.remind_switcher)).getStringExtra("url").endsWith(INFO + remindId));

        assertEquals(GoodActivity.class.getName(), target(open(main, list(main, R.id.rv_score).getChildAt(0))));
        Intent product = open(main, list(main, R.id.rv_product).getChildAt(0));
        assertEquals(CpProductActivity.class.getName(), target(product));
        assertTrue(product.hasExtra("Goods"));
        Intent coming = open(main, list(main, R.id.rv_coming).getChildAt(0));
        assertEquals(ComingDetailActivity.class.getName(), target(coming));
        assertTrue(coming.hasExtra("ComingId"));

        // the ad leads to a WeChat mini-program, and WeChat is not installed here
        list(main, R.id.rv_notify).getChildAt(0).performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterAFirstLogInAndAPickMyRoomOpensItsScreen() throws Exception {
        user = Session.signIn();
        Session.call(new CommunityApi().verifyRoomInfo("", "1001", "10011101", "张伟", "440300198001010001", user.getId()));
        Context app = RuntimeEnvironment.getApplication();
        Activity main = Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent request;
        while (!target(request = Screens.next(main)).equals(SelectCommunityActivity.class.getName())) {
            main = Screens.launch(request);
        }
        pick(main, request, 0);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(RequestCallerActivity.class.getName(), target(open(main, main.findViewById(R.id.btn_room))));
    }

    /** Picks the community in this row of the picker the main screen started, and returns to the main screen. */
    private static void pick(Activity main, Intent request, int row) throws Exception {
        Activity select = Screens.launch(request);
        Screens.waitFor(() -> list(select, R.id.rv_all).getAdapter().getItemCount() == 2);
        list(select, R.id.rv_all).getChildAt(row).performClick();
        assertTrue(select.isFinishing());
        // back on the main screen: the result comes before onResume, which reloads the home page
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
    }

    @Test
    public void switchingCommunityStoresTheHouseBoundThereAndReloadsTheHomePageAndTheUserCentre() throws Exception {
        Activity main = home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // the user centre lists 金地花园's housekeepers before the switch
        main.findViewById(R.id.ll_user).performClick();
        Screens.waitFor(() -> {
            main.findViewById(R.id.ll_gj).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null;
        });
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.ll_index).performClick();
        Session.call(new CommunityApi().verifyRoomInfo("", "1002", "10021101", "张伟", "440300198001010009", user.getId()));

        main.findViewById(R.id.tv_community).performClick();
        pick(main, Screens.next(main), 1);

        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog bound = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已将房屋 （金地名苑1-1-101） 设为当前绑定房屋", shadowOf(bound).getMessage().toString());
        assertEquals("10021101", new UserModel().loadHousesBean().getRoomID());
        Screens.waitFor(() -> Screens.texts(main.findViewById(R.id.refresh_layout)).contains("5月1日起启用新门禁"));
        assertTrue(Screens.texts(main.findViewById(R.id.refresh_layout)).contains("金地名苑"));
        // the user centre shows the new house once the main screen comes back
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        main.findViewById(R.id.ll_user).performClick();
        Screens.waitFor(() -> ((TextView) main.findViewById(R.id.tv_house_addr)).getText().toString().equals("金地名苑 1栋1单元101"));
        // and 管家 dials 金地名苑's service number instead of listing 金地花园's housekeepers
        Screens.waitFor(() -> {
            main.findViewById(R.id.ll_gj).performClick();
            Intent dial = shadowOf(main).peekNextStartedActivity();
            return dial != null && "tel:0755-86000012".equals(dial.getDataString());
        });
    }
}
