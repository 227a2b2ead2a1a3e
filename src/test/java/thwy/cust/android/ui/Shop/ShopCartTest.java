package thwy.cust.android.ui.Shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shopping cart, grouped by merchant, as the "me" page opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static Activity openCart() throws Exception {
        Activity cart = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class));
        Screens.waitFor(() -> list(cart).getExpandableListAdapter().getGroupCount() > 0);
        return cart;
    }

    private static ExpandableListView list(Activity cart) {
        return cart.findViewById(R.id.eplv_shop_cart);
    }

    /** The row the list shows for this goods name, or for null the merchant's pay row. */
    private static View row(Activity cart, String merchant, String goods) {
        ExpandableListAdapter adapter = list(cart).getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (!Screens.texts(adapter.getGroupView(g, true, null, list(cart))).contains(merchant)) {
                continue;
            }
            int last = adapter.getChildrenCount(g) - 1;
            for (int c = 0; c <= last; c++) {
                View row = adapter.getChildView(g, c, c == last, null, list(cart));
                if (goods == null ? c == last : Screens.texts(row).contains(goods)) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row " + goods + " of " + merchant);
    }

    private static JSONArray serverCart(UserBean user) throws Exception {
        return new JSONArray(Session.call(new CommunityApi().getShoppingCar(user.getId())));
    }

    private static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
    }

    @Test
    public void changeAQuantityDeleteAnItemCheckOutAndClear() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        for (String[] goods : new String[][]{{"G001", "B01"}, {"G003", "B01"}, {"G004", "B02"}}) {
            Session.call(CommunityApi.setShoppingCar(goods[0], goods[1], user.getId(), 100));
        }
        Activity cart = openCart();
        assertEquals(2, list(cart).getExpandableListAdapter().getGroupCount());

        row(cart, "金地便利店", "东北大米 5kg").findViewById(R.id.iv_increase).performClick();
        Screens.waitFor(() -> serverCart(user).getJSONObject(0).getInt("Number") == 2);

        row(cart, "金地便利店", "抽纸 24包").findViewById(R.id.del_holder).performClick();
        confirm();
        Screens.waitFor(() -> serverCart(user).length() == 2);

        row(cart, "金地便利店", null).findViewById(R.id.btn_to_pay).performClick();
        assertEquals("未选择任何商品", ShadowToast.getTextOfLatestToast());
        row(cart, "金地便利店", "东北大米 5kg").findViewById(R.id.rb_item_select).performClick();
        row(cart, "金地便利店", null).findViewById(R.id.btn_to_pay).performClick();
        Intent order = Screens.next(cart);
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("B01", order.getStringExtra("BussId"));
        assertEquals(2, order.getIntExtra("Number", 0));
        assertEquals(99.8, order.getDoubleExtra("Amount", 0), 0.001);
        assertEquals("东北大米 5kg", order.getStringExtra("Subject"));
        assertTrue(order.getStringExtra("Goods").startsWith("<Product><Id>G001</Id><Quantity>2</Quantity>"));

        cart.findViewById(R.id.tv_clear).performClick();
        confirm();
        Screens.waitFor(() -> cart.findViewById(R.id.ll_no_content).isShown());
        assertEquals(0, serverCart(user).length());
    }

    @Test
    public void aQuantityPastTheStockIsRefusedAndTakenBack() throws Exception {
        UserBean user = Session.signIn();
        Session.call(CommunityApi.setShoppingCar("G005", "B02", user.getId(), 100));
        Session.call(CommunityApi.setShoppingCar("G005", "B02", user.getId(), 100));
        Activity cart = openCart();
        View row = row(cart, "鲜果时光", "海南香蕉 3斤");
        row.findViewById(R.id.iv_increase).performClick();
        Screens.waitFor(() -> "商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, serverCart(user).getJSONObject(0).getInt("Number"));
    }
}
