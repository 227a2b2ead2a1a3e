package thwy.cust.android.ui.Shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.Payment.PayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirming an order from the cart, and the delivery addresses it is sent to. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderAddressTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** One 东北大米 in the cart, checked out as the cart screen does it. */
    private static Intent checkOut(UserBean user) throws Exception {
        Session.call(CommunityApi.setShoppingCar("G001", "B01", user.getId(), 100));
        List<ShopCartInfoBean> cart = new Gson().fromJson(Session.call(new CommunityApi().getShoppingCar(user.getId())),
                new TypeToken<List<ShopCartInfoBean>>() {
                }.getType());
        return screen(MakeOrderActivity.class).putExtra("CorpId", 100).putExtra("BussId", "B01")
                .putExtra("BussName", "金地便利店").putExtra("Number", 1).putExtra("Amount", 49.9)
                .putExtra("Goods", "<Product><Id>G001</Id><Quantity>1</Quantity><ShoppingId>" + cart.get(0).getId() + "</ShoppingId></Product>")
                .putExtra("Subject", "东北大米 5kg").putExtra("ShopCartInfoList", (Serializable) cart);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void clickForToast(Activity screen, int id, final String toast) throws Exception {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The address rows of a freshly opened address list, as it shows them. */
    private static List<View> addressRows(Activity[] manager) throws Exception {
        manager[0] = Screens.launch(screen(ShopAddressManagerActivity.class));
        ListView list = manager[0].findViewById(R.id.lv_addres);
        try {
            Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        } catch (AssertionError none) {
            // the list stays empty
        }
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    @Test
    public void confirmTheOrderWithTheDefaultAddressAndARemark() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Session.call(new CommunityApi().setUserAddress(user.getId(), "李雷", "13900002222", "公司前台", false));
        Session.call(new CommunityApi().setUserAddress(user.getId(), "赵敏", "13900001101", "金地花园1栋101", true));
        Activity order = Screens.launch(checkOut(user));
        Screens.waitFor(() -> "赵敏".equals(text(order, R.id.user_name_text)));
        assertEquals("金地花园1栋101", text(order, R.id.shop_address_text));
        assertEquals("共1件，", text(order, R.id.number_text));
        assertEquals("￥49.9", text(order, R.id.amount_text));

        type(order, R.id.remark_input, "请在工作日下午六点以后送到一楼大堂的快递柜里面,不在家请电话联系谢谢");
        order.findViewById(R.id.confirm_button).performClick();
        assertEquals("备注不能超过30个字符", ShadowToast.getTextOfLatestToast());
        type(order, R.id.remark_input, "放门口");
        order.findViewById(R.id.confirm_button).performClick();
        Intent pay = Screens.next(order);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("放门口", pay.getStringExtra("Remark"));
        assertEquals("赵敏", pay.getStringExtra("UserName"));
        assertEquals("金地花园1栋101", pay.getStringExtra("Address"));
        assertEquals("13900001101", pay.getStringExtra("Mobile"));
        assertEquals(49.9, pay.getDoubleExtra("Amount", 0), 0.001);
    }

    @Test
    public void withoutADefaultAddressOneIsAddedAndPicked() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity order = Screens.launch(checkOut(user));
        Screens.idle();
        assertTrue(order.findViewById(R.id.address_no_text).isShown());
        order.findViewById(R.id.confirm_button).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.address_layout).performClick();
        Intent pick = Screens.next(order);
        assertEquals(ShopAddressManagerActivity.class.getName(), pick.getComponent().getClassName());

        Activity[] manager = new Activity[1];
        assertTrue(addressRows(manager).isEmpty());
        manager[0].findViewById(R.id.fab_address).performClick();
        Activity add = Screens.launch(Screens.next(manager[0]));
        type(add, R.id.et_name, "韩梅梅");
        type(add, R.id.et_phone, "13900003333");
        type(add, R.id.et_address, "金地花园2栋202");
        clickForToast(add, R.id.btn_save, "保存成功");
        assertTrue(add.isFinishing());

        addressRows(manager).get(0).performClick();
        assertTrue(manager[0].isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(manager[0]).getResultCode(), shadowOf(manager[0]).getResultIntent());
        assertEquals("韩梅梅", text(order, R.id.user_name_text));
        assertFalse(order.findViewById(R.id.address_no_text).isShown());
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        UserBean user = Session.signIn();
        Activity add = Screens.launch(screen(ShopAddressAddActivity.class));
        assertFalse(add.findViewById(R.id.ll_del).isShown());
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王五");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13900004444");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("收货地址不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_address, "金地花园3栋303");
        add.findViewById(R.id.switcher).performClick();
        clickForToast(add, R.id.btn_save, "保存成功");

        Activity[] manager = new Activity[1];
        List<View> rows = addressRows(manager);
        assertEquals("[王五, 13900004444, 金地花园3栋303, 默认]", Screens.texts(rows.get(0)).toString());
        rows.get(0).findViewById(R.id.im_edit).performClick();
        Activity edit = Screens.launch(Screens.next(manager[0]));
        assertEquals("王五", text(edit, R.id.et_name));
        assertTrue(edit.findViewById(R.id.ll_del).isShown());
        type(edit, R.id.et_address, "金地花园3栋305");
        edit.findViewById(R.id.switcher).performClick();
        clickForToast(edit, R.id.btn_save, "修改成功");
        assertEquals("[王五, 13900004444, 金地花园3栋305]", Screens.texts(addressRows(manager).get(0)).toString());

        addressRows(manager).get(0).findViewById(R.id.im_edit).performClick();
        Activity delete = Screens.launch(Screens.next(manager[0]));
        delete.findViewById(R.id.tv_del).performClick();
        ShadowToast.reset();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new JSONArray(Session.call(new CommunityApi().getUserAddress(user.getId()))).length());
    }
}
