package thwy.cust.android.ui.House;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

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
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My houses (UserFragment llHouse, More houseItem): the bound houses, the current one, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void listMyHousesMakeOneCurrentAndUnbindIt() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Session.call(new CommunityApi().verifyRoomInfo("", "1001", "10011102", "王芳", "440300198001010002", user.getId()));
        Activity house = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class));
        RecyclerView list = house.findViewById(R.id.rv_house);
        Screens.row(list, "1栋1单元102");
        List<String> texts = Screens.texts(list);
        assertEquals(texts.toString(), 0, texts.indexOf("当前房屋"));
        assertTrue(texts.toString(), texts.indexOf("1栋1单元101") < texts.indexOf("其他房屋")
                && texts.indexOf("其他房屋") < texts.indexOf("1栋1单元102"));
        assertEquals("业主", texts.get(texts.indexOf("1栋1单元102") + 1));

        Screens.row(list, "1栋1单元102").findViewById(R.id.layout_item).performClick();
        assertEquals("已将房屋 （金地花园1-1-102） 设为当前绑定房屋", ShadowToast.getTextOfLatestToast());
        assertEquals("10011102", new UserModel().loadHousesBean().getRoomID());

        Screens.row(list, "1栋1单元102").findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "解除绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return !Screens.texts(list).contains("1栋1单元102");
        });
        assertTrue(Screens.texts(list).contains("1栋1单元101"));
        assertNull(new UserModel().loadHousesBean());
    }
}
