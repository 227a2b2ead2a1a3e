package thwy.cust.android.ui.UserProving;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Proving to be a room's owner with the owner's name and ID number, as SelectHouseActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class UserProvingTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static void submit(Activity screen, String name, String idCard) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_id_card)).setText(idCard);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    private static void waitForToast(final String text) throws Exception {
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void verifyAsOwnerBindsTheRoomOnlyWithTheOwnersNameAndIdNumber() throws Exception {
        UserBean user = Session.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProvingActivity.class)
                .putExtra(UserProvingActivity.CommunityId, "2")
                .putExtra(UserProvingActivity.RoomSign, "1-2-102")
                .putExtra(UserProvingActivity.RoomID, "10022102");
        Activity proving = Screens.launch(intent);
        assertEquals("当前房屋: 1-2-102", ((TextView) proving.findViewById(R.id.tv_houses)).getText().toString());

        submit(proving, "", "440300198001010014");
        assertEquals("请填写业主姓名", ShadowToast.getTextOfLatestToast());
        submit(proving, "杨磊", "");
        assertEquals("请填写业主身份证号码", ShadowToast.getTextOfLatestToast());
        submit(proving, "杨磊", "440300198001010006");
        waitForToast("房屋信息验证失败,请核对业主姓名和身份证号");
        assertFalse(proving.isFinishing());

        submit(proving, "杨磊", "440300198001010014");
        waitForToast("房屋绑定成功");
        assertTrue(proving.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(proving).getResultCode());
        String bound = Session.call(new CommunityApi().getBindingRoomList("1002", "2", user.getId(), user.getMobile()));
        assertTrue(bound, bound.contains("\"RoomID\":\"10022102\""));
    }
}
