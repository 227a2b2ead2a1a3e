package thwy.cust.android.ui.RequestCaller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.LiLinDoorBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.More.MoreActivity;
import thwy.cust.android.ui.OpenDoor.LiLinYunQrCodeActivity;
import thwy.cust.android.ui.OpenDoor.QrCodeActivity;
import thwy.cust.android.ui.Protocol.ProtocolActivity;
import thwy.cust.android.ui.RequestCaller.past.RequestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Inviting visitors: the pass by the community's door type, the older registration, the pass screen. */
@RunWith(RobolectricTestRunner.class)
public class VisitorScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Fills the visitor form, agrees and submits it; the pass lasts hours. */
    private static void submit(Activity caller, String phone, int hours) {
        type(caller, R.id.et_visitor_name, "王小明");
        type(caller, R.id.et_visitor_phone, phone);
        click(caller, R.id.cb_protocol);
        for (int i = 1; i < hours; i++) {
            click(caller, R.id.tv_plus);
        }
        click(caller, R.id.btn_submit);
    }

    @Test
    public void inviteFromTheHomePageGivesALiLinCloudPassForTheChosenHours() throws Exception {
        UserBean user = Session.signIn();
        HousesBean house = Session.bindHouse(user);
        Activity main = Screens.start();
        click(main, R.id.btn_room);
        Activity caller = Screens.launch(Screens.next(main));
        assertEquals(RequestCallerActivity.class, caller.getClass());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(Screens.texts(caller.getWindow().getDecorView()).contains("金地花园 " + house.getRoomName()));

        submit(caller, "13912345678", 4);
        Activity pass = Screens.launch(Screens.next(caller));
        assertEquals(LiLinYunQrCodeActivity.class, pass.getClass());
        assertEquals("访客二维码开门", ((TextView) pass.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) pass.findViewById(R.id.tv_tip)).getText().toString().contains("该二维码240分钟内有效"));
        String[] code = Screens.qrText((ImageView) pass.findViewById(R.id.iv_qr_code)).split(":");
        LiLinDoorBean doors = new Gson().fromJson(Session.call(new CommunityApi().getDoorList("1001", "1", house.getRoomID())), LiLinDoorBean.class);
        assertEquals(doors.getRoomConfig().getCallNum(), code[1]);
        assertEquals(4 * 3600, Long.parseLong(code[3]) - Long.parseLong(code[2]));
    }

    @Test
    public void inviteFromMoreGivesALingLingPassForTheCommunitysDevices() throws Exception {
        Session.bindHouse(Session.signIn(), "1002");
        Activity main = Screens.start();
        click(main, R.id.btn_door);
        Activity more = Screens.launch(Screens.next(main));
        assertEquals(MoreActivity.class, more.getClass());
        click(more, R.id.we_chat_service_item);
        Activity caller = Screens.launch(Screens.next(more));
        assertEquals("令令", caller.getIntent().getStringExtra(RequestCallerActivity.door_type));

        submit(caller, "13912345678", 2);
        Intent next = Screens.next(caller);
        assertTrue(next.getBooleanExtra(QrCodeActivity.isJinDiRequest, false));
        Activity pass = Screens.launch(next);
        JSONArray devices = Session.startData().getJSONArray("doorSystems").getJSONObject(1).getJSONArray("Devices");
        String keys = devices.getJSONObject(0).getString("SDKKey") + "," + devices.getJSONObject(1).getString("SDKKey");
        assertTrue(Screens.qrText((ImageView) pass.findViewById(R.id.iv_qr_code)).startsWith("VISITOR:" + keys + ":120:"));
    }

    @Test
    public void otherDoorSystemsGiveTheRoomsLiLinCodeMadeOnThePhone() throws Exception {
        HousesBean house = Session.bindHouse(Session.signIn());
        Activity caller = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), RequestCallerActivity.class)
                .putExtra(RequestCallerActivity.door_type, "立林"));
        submit(caller, "13912345678", 1);
        Activity pass = Screens.launch(Screens.next(caller));
        LiLinDoorBean doors = new Gson().fromJson(Session.call(new CommunityApi().getDoorList("1001", "1", house.getRoomID())), LiLinDoorBean.class);
        assertEquals("访客二维码开门", ((TextView) pass.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(Screens.qrText((ImageView) pass.findViewById(R.id.iv_qr_code)).startsWith("LL:" + doors.getRoomConfig().getCallNum() + ":"));
    }

    @Test
    public void theFormNeedsNameAPhoneNumberAndTheDisclaimerWhoseTextItOpens() throws Exception {
        Session.bindHouse(Session.signIn());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestCallerActivity.class)
                .putExtra(RequestCallerActivity.door_type, "立林云");
        Activity caller = Screens.launch(intent);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity protocol = Screens.launch(Screens.next(caller));
        assertEquals(ProtocolActivity.class, protocol.getClass());
        assertEquals("访客邀请免责申明", ((TextView) protocol.findViewById(R.id.tv_protocol_title)).getText().toString());
        assertTrue(((TextView) protocol.findViewById(R.id.tv_protocol)).getText().toString().contains("访客通行码由业主或住户为其邀请的访客生成"));

        type(caller, R.id.et_visitor_name, "王小明");
        type(caller, R.id.et_visitor_phone, "139");
        assertFalse(caller.findViewById(R.id.btn_submit).isEnabled());
        click(caller, R.id.cb_protocol);
        assertTrue(caller.findViewById(R.id.btn_submit).isEnabled());
        click(caller, R.id.btn_submit);
        assertEquals("手机号码格式有误(11位手机号)", ShadowToast.getTextOfLatestToast());
        click(caller, R.id.tv_minus);
        for (int i = 0; i < 12; i++) {
            click(caller, R.id.tv_plus);
        }
        assertEquals("10", ((TextView) caller.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void registeredVisitorGetsAPassThatCanBeSharedAndVoided() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity request = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), RequestActivity.class));
        click(request, R.id.btn_submit);
        assertEquals("请输入访客姓名", ShadowToast.getTextOfLatestToast());
        type(request, R.id.et_visitor_name, "李四");
        click(request, R.id.btn_submit);
        Activity invite = Screens.launch(Screens.next(request));
        assertEquals(InviteActivity.class, invite.getClass());
        assertEquals("李四 先生", ((TextView) invite.findViewById(R.id.tv_visitor_name)).getText().toString());
        String visitorId = Screens.qrText((ImageView) invite.findViewById(R.id.iv_qr_code));

        click(invite, R.id.share);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(invite, R.id.tv_setting);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(() -> "作废成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(invite.isFinishing());
        JSONObject again = new JSONObject(new CommunityApi().deleteVisitor("1001", "1", visitorId).blockingFirst());
        assertEquals("该邀请二维码已作废", again.getString("data"));
    }
}
