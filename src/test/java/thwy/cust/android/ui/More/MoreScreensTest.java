package thwy.cust.android.ui.More;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
import thwy.cust.android.ui.CentralPurchasing.CpProductListActivity;
import thwy.cust.android.ui.Coming.ComingBmListActivity;
import thwy.cust.android.ui.Coming.ComingListActivity;
import thwy.cust.android.ui.EvlaZo.EvlaZoActivity;
import thwy.cust.android.ui.Face.FaceListActivity;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.MyPost.MyPostActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.News.NewsActivity;
import thwy.cust.android.ui.Opinion.OpinionActivity;
import thwy.cust.android.ui.OpinionResponse.OpinionResponseActivity;
import thwy.cust.android.ui.Payment.PaymentActivity;
import thwy.cust.android.ui.Payment.PaymentHistoryActivity;
import thwy.cust.android.ui.Questionnaire.QuestionnaireListActivity;
import thwy.cust.android.ui.Rent.MainListActivity;
import thwy.cust.android.ui.RequestCaller.RequestCallerActivity;
import thwy.cust.android.ui.Shop.MyOrderActivity;
import thwy.cust.android.ui.Shop.MyStoreUpActivity;
import thwy.cust.android.ui.YunMou.YunMouDeviceListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More menu, opened from the home page's button as the resident does. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    private Activity main;

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private Activity more() throws Exception {
        main = Screens.start();
        main.findViewById(R.id.btn_door).performClick();
        return Screens.launch(Screens.next(main));
    }

    @Test
    public void eachItemOpensWhatItsCodeNames() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity more = more();
        Object[][] items = {
                {R.id.all_work_item, AllWorkActivity.class}, {R.id.work_list_item, AllWorkActivity.class},
                {R.id.complaints_item, AllWorkActivity.class}, {R.id.complaint_list_item, AllWorkActivity.class},
                {R.id.payment_item, PaymentActivity.class}, {R.id.evla_zo_item, EvlaZoActivity.class},
                {R.id.lease_item, MainListActivity.class}, {R.id.advise_item, OpinionActivity.class},
                {R.id.news_item, NewsActivity.class}, {R.id.news_web_item, MyWebViewActivity.class},
                {R.id.property_item, MyWebViewActivity.class}, {R.id.questionnaire_item, QuestionnaireListActivity.class},
                {R.id.cp_product_item, CpProductListActivity.class}, {R.id.coming_item, ComingListActivity.class},
                {R.id.cp_order_item, CpOrderListActivity.class}, {R.id.house_item, HouseActivity.class},
                {R.id.store_up_item, MyStoreUpActivity.class}, {R.id.coming_bm_item, ComingBmListActivity.class},
                {R.id.we_chat_service_item, RequestCallerActivity.class}, {R.id.car_park_item, YunMouDeviceListActivity.class},
                {R.id.orders_item, PaymentHistoryActivity.class}, {R.id.my_orders_item, MyOrderActivity.class},
                {R.id.my_favorites_item, MyPostActivity.class}, {R.id.select_type_item, FaceListActivity.class},
                {R.id.opinion_type_item, OpinionResponseActivity.class}};
        for (Object[] item : items) {
            String name = more.getResources().getResourceEntryName((Integer) item[0]);
            more.findViewById((Integer) item[0]).performClick();
            Intent next = Screens.next(more);
            assertNotNull(name + ": " + ShadowToast.getTextOfLatestToast(), next);
            assertEquals(name, ((Class<?>) item[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void shopAndLifeSwitchMainsTabAndCloseTheMenu() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity more = more();
        more.findViewById(R.id.shop_item).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(more.isFinishing());
        more = more();
        more.findViewById(R.id.life_item).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(more.isFinishing());
    }

    @Test
    public void rowsThatNeedAHouseSaySoWithoutOne() throws Exception {
        // a resident who chose 金地花园 but has no house there
        UserBean user = Session.signIn();
        CommunityInfoBean communities = new Gson().fromJson(Session.call(new CommunityApi().getNewCommunityList(user.getId())), CommunityInfoBean.class);
        new UserModel().saveCommunityBean(communities.getCommunityList().get(0));
        Activity more = more();
        for (int item : new int[]{R.id.orders_item, R.id.opinion_type_item, R.id.we_chat_service_item, R.id.select_type_item}) {
            ShadowToast.reset();
            more.findViewById(item).performClick();
            Screens.waitFor(() -> "请先绑定房屋!".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** Taps the service phone until its list opens (a tap before the list is loaded only loads it). */
    private static View keeper(Activity more, int position) throws Exception {
        Screens.waitFor(() -> {
            more.findViewById(R.id.service_tel_item).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null;
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** The service phone of 金地花园's building lists its housekeepers. */
    @Test
    public void theServicePhoneDialsThePickedNumberOrCopiesItWithoutPermission() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity more = more();
        keeper(more, 0).performClick();
        // CALL_PHONE is asked for; refused, the number goes to the clipboard
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screens.next(more).getAction());
        int request = shadowOf(more).getLastRequestedPermission().requestCode;
        more.onRequestPermissionsResult(request, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) more.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13900000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(more.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        keeper(more, 1).performClick();
        Intent dial = Screens.next(more);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }
}
