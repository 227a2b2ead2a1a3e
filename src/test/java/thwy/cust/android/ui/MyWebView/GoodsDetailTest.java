package thwy.cust.android.ui.MyWebView;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import java.lang.reflect.Field;

import org.json.JSONArray;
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
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.ui.Shop.StoreHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods' page (MyWebViewActivity in shop mode, opened with its GoodsID) and its merchant's home. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static void clickForToast(Activity screen, int id, final String toast) throws Exception {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the looper until the page holds its goods' details (the server's reply can come late). */
    private static void waitForDetails(Activity goods) throws Exception {
        Field presenter = MyWebViewActivity.class.getDeclaredField("presenter");
        Field details = MyWebPresenter.class.getDeclaredField("goodsDetail");
        presenter.setAccessible(true);
        details.setAccessible(true);
        Screens.waitFor(() -> details.get(presenter.get(goods)) != null);
    }

    @Test
    public void addToCartCollectBuyNowAndOpenTheShop() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity goods = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("GoodsID", "G004"));
        assertTrue(goods.findViewById(R.id.shop_bar).isShown());
        waitForDetails(goods);
        clickForToast(goods, R.id.add_cart_button, "加入购物车成功");
        clickForToast(goods, R.id.collect_layout, "收藏成功");
        JSONArray collections = new JSONArray(Session.call(new CommunityApi().getResourcesCollection(user.getId(), 1, 10)));
        assertEquals("红富士苹果 5斤", collections.getJSONObject(0).getString("ResourcesName"));

        goods.findViewById(R.id.buy_now_button).performClick();
        assertEquals(ShopCartActivity.class.getName(), Screens.next(goods).getComponent().getClassName());
        JSONArray cart = new JSONArray(Session.call(new CommunityApi().getShoppingCar(user.getId())));
        assertEquals(1, cart.length());
        assertEquals(2, cart.getJSONObject(0).getInt("Number"));

        goods.findViewById(R.id.store_layout).performClick();
        Intent home = Screens.next(goods);
        assertEquals(StoreHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("B02", home.getStringExtra("BussId"));
    }

    @Test
    public void aSecondTapOnCollectWithinMomentsIsIgnored() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity goods = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("GoodsID", "G001"));
        waitForDetails(goods);
        goods.findViewById(R.id.collect_layout).performClick();
        clickForToast(goods, R.id.collect_layout, "收藏成功");
        Screens.idle();
        assertEquals(1, new JSONArray(Session.call(new CommunityApi().getResourcesCollection(user.getId(), 1, 10))).length());
    }

    @Test
    public void theShopHomeShowsTheContactAndCallsItsMobile() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity home = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), StoreHomeActivity.class)
                .putExtra("BussId", "B02"));
        Screens.waitFor(() -> Screens.texts(home.getWindow().getDecorView()).contains("鲜果时光"));
        assertTrue(Screens.texts(home.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "13900001200", "深圳市南山区金地路1号商铺102", "暂无")));

        home.findViewById(R.id.ll_call).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals("未授予拨打电话的权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.ll_call).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent call = Screens.next(home);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001200", call.getDataString());
    }
}
