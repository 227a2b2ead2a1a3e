package thwy.cust.android.ui.Main.UserFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.AllWork.AllWorkActivity;
import thwy.cust.android.ui.CentralPurchasing.CpOrderListActivity;
import thwy.cust.android.ui.Coming.ComingBmListActivity;
import thwy.cust.android.ui.Config.ConfigActivity;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.HouseUser.HouseUserActivity;
import thwy.cust.android.ui.MyScore.MyScoreActivity;
import thwy.cust.android.ui.OpinionResponse.OpinionResponseActivity;
import thwy.cust.android.ui.Payment.PaymentHistoryActivity;
import thwy.cust.android.ui.Shop.MyOrderActivity;
import thwy.cust.android.ui.Shop.MyStoreUpActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.ui.UserDetail.UserDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user centre (Main's fourth tab) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The main screen on the user centre tab, once the centre's replies are in. */
    private static Activity userCentre() throws Exception {
        Activity main = Screens.start();
        main.findViewById(R.id.ll_user).performClick();
        Screens.waitFor(() -> text(main, R.id.tv_user_identity).length() > 0 && text(main, R.id.tv_username).length() > 0);
        return main;
    }

    private static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theUserCentreShowsTheUserTheHouseAndTheRole() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity main = userCentre();
        assertEquals(user.getMobile(), text(main, R.id.tv_username));
        assertEquals("金地花园 1栋1单元101", text(main, R.id.tv_house_addr));
        assertEquals("业主", text(main, R.id.tv_user_identity));
        // every test binds the same room; the count is the server's
        String count = new JSONObject(Session.call(new CommunityApi().getIdentityAndBindingCount(user.getMobile(), "1001", "1", "10011101")))
                .getString("BindingCount");
        assertEquals("(" + count + ")", text(main, R.id.tv_house_user_count));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = userCentre();
        Object[][] rows = {
                {R.id.civ_head, UserDetailActivity.class}, {R.id.iv_head_sz, ConfigActivity.class},
                {R.id.rl_my_order, MyOrderActivity.class, 1}, {R.id.ll_wait_pay, MyOrderActivity.class, 2},
                {R.id.ll_wait_goods, MyOrderActivity.class, 4}, {R.id.ll_wait_evaluation, MyOrderActivity.class, 5},
                {R.id.ll_shop_cart, ShopCartActivity.class}, {R.id.ll_tuangou, CpOrderListActivity.class},
                {R.id.ll_house, HouseActivity.class}, {R.id.ll_receipt, PaymentHistoryActivity.class},
                {R.id.ll_score, MyScoreActivity.class}, {R.id.ll_shop_save, MyStoreUpActivity.class},
                {R.id.ll_all_work, AllWorkActivity.class}, {R.id.ll_ts, OpinionResponseActivity.class, "0001"},
                {R.id.ll_opinion_response, OpinionResponseActivity.class, "0002"}, {R.id.ll_bm, ComingBmListActivity.class},
                {R.id.ll_request_user, HouseUserActivity.class}, {R.id.ll_house_sum, HouseUserActivity.class}};
        for (Object[] row : rows) {
            String name = main.getResources().getResourceEntryName((Integer) row[0]);
            main.findViewById((Integer) row[0]).performClick();
            Intent next = Screens.next(main);
            assertNotNull(name + ": " + ShadowToast.getTextOfLatestToast(), next);
            assertEquals(name, ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            if (row.length > 2 && row[2] instanceof Integer) {
                assertEquals(name, row[2], next.getIntExtra("MyOrderType", 0));
            } else if (row.length > 2) {
                assertEquals(name, row[2], next.getStringExtra("SuggestionType"));
            }
        }
    }

    @Test
    public void withoutAHouseTheUserIsAGuestAndHouseRowsSaySo() throws Exception {
        UserBean user = Session.signIn();
        CommunityInfoBean communities = new Gson().fromJson(Session.call(new CommunityApi().getNewCommunityList(user.getId())), CommunityInfoBean.class);
        new UserModel().saveCommunityBean(communities.getCommunityList().get(0));
        Activity main = userCentre();
        assertEquals("游客", text(main, R.id.tv_user_identity));
        assertEquals("(0)", text(main, R.id.tv_house_user_count));
        assertEquals("金地花园", text(main, R.id.tv_house_addr));
        main.findViewById(R.id.ll_receipt).performClick();
        assertEquals("请先绑定房屋!", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.ll_request_user).performClick();
        assertEquals("你不是此房屋业主", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callingTheHousekeeperListsTheNumbersAndDialsOne() throws Exception {
        Session.bindHouse(Session.signIn());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity main = userCentre();
        // a tap before the housekeepers are in only says that no number is set
        Screens.waitFor(() -> {
            main.findViewById(R.id.ll_gj).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null;
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("[管家李明：, 13900000001, 管家周婷：, 13900000002]", Screens.texts(list).toString());
        list.getChildAt(1).performClick();
        Intent dial = Screens.next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void theBankRowReachesTheBankSdkAndSharingNeedsWeChat() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = userCentre();
        main.findViewById(R.id.ll_bank).performClick();
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("微信支付结果回调"));
        assertEquals("微信支付结果回调: -2", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.ll_share).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
