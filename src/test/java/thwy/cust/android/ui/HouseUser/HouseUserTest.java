package thwy.cust.android.ui.HouseUser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.community.CommunityApi;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The people bound to my house, for its owner: members, invitations waiting for audit, removal. */
@RunWith(RobolectricTestRunner.class)
public class HouseUserTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** A new user who proves to own this room of community 1001, which is then the current house. */
    private static UserBean ownerOf(String roomId, String name, String idCard) throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        CommunityApi api = new CommunityApi();
        Session.call(api.verifyRoomInfo("", "1001", roomId, name, idCard, user.getId()));
        List<HousesBean> houses = new Gson().fromJson(Session.call(api.getBindingRoomList("", "1001", user.getId(), user.getMobile())),
                new TypeToken<List<HousesBean>>() {
                }.getType());
        for (HousesBean house : houses) {
            if (house.getRoomID().equals(roomId)) {
                new UserModel().saveHousesBean(house);
            }
        }
        return user;
    }

    private static Activity open() throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HouseUserActivity.class));
    }

    private static void waitForToast(final String text) throws Exception {
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String tail(String mobile) {
        return "手机尾号" + mobile.substring(7);
    }

    /** Fills the invite dialog (opening it first when none shows) and submits it. */
    private static Dialog invite(Activity screen, String name, String mobile, int identity) {
        if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            screen.findViewById(R.id.btn_invite).performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText(mobile);
        dialog.findViewById(identity).performClick();
        dialog.findViewById(R.id.btn_submit).performClick();
        return dialog;
    }

    @Test
    public void ownerOpensHouseMembersFromTheUserCentreOthersAreTurnedAway() throws Exception {
        Session.signIn();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity main = Screens.launch(Screens.next(splash));
        main.findViewById(R.id.ll_user).performClick();
        main.findViewById(R.id.ll_request_user).performClick();
        assertEquals("你不是此房屋业主", ShadowToast.getTextOfLatestToast());

        Session.bindHouse(Session.signIn());
        Activity owner = Screens.start();
        Screens.waitFor(() -> "业主".equals(((TextView) owner.findViewById(R.id.tv_user_identity)).getText().toString()));
        owner.findViewById(R.id.ll_user).performClick();
        owner.findViewById(R.id.ll_request_user).performClick();
        assertEquals(HouseUserActivity.class.getName(), Screens.next(owner).getComponent().getClassName());
    }

    @Test
    public void inviteAMemberThenWithdrawTheWaitingInvitation() throws Exception {
        UserBean owner = ownerOf("10011201", "李娜", "440300198001010003");
        Activity screen = open();
        assertEquals("当前房屋: 金地花园 1栋1单元201", ((TextView) screen.findViewById(R.id.tv_house)).getText().toString());
        RecyclerView users = screen.findViewById(R.id.rv_user);
        Screens.row(users, "李娜");
        assertEquals(Arrays.asList("业主", "李娜", tail(owner.getMobile()), "移除"), Screens.texts(users));

        Dialog dialog = invite(screen, "小李", "13912345678", R.id.rb_tenant);
        waitForToast("邀请已提交,请等待物业审核");
        assertFalse(dialog.isShowing());
        RecyclerView waiting = screen.findViewById(R.id.rv_auditing);
        Screens.row(waiting, "小李");
        assertEquals(Arrays.asList("小李", "手机尾号5678", "租户", "移除"), Screens.texts(waiting));
        invite(screen, "小李", "13912345678", R.id.rb_household);
        waitForToast("该用户已在审核中");

        Screens.row(waiting, "小李").findViewById(R.id.btn_remove).performClick();
        waitForToast("删除成功");
        Screens.waitFor(() -> Screens.texts(waiting).isEmpty());
    }

    /** Chooses a photo for one side of the ID card through the image selector. */
    private static void choosePhoto(Activity screen, int side, String name) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(side).performClick();
        Intent pick = Screens.next(screen);
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile(name, ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test
    public void anInvitationWithIdCardPhotosNeedsBothSidesUploaded() throws Exception {
        ownerOf("10011202", "刘洋", "440300198001010004");
        Activity screen = open();
        screen.findViewById(R.id.btn_invite).performClick();
        choosePhoto(screen, R.id.iv_id_card1, "front");
        invite(screen, "小刘", "13912340001", R.id.rb_household);
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        choosePhoto(screen, R.id.iv_id_card2, "back");
        invite(screen, "小刘", "13912340001", R.id.rb_household);
        waitForToast("邀请已提交,请等待物业审核");
        assertEquals(Arrays.asList("小刘", "手机尾号0001", "家属", "移除"), Screens.texts(Screens.row(screen.findViewById(R.id.rv_auditing), "小刘")));
    }

    @Test
    public void removeAnotherPersonBoundToTheHouse() throws Exception {
        UserBean other = Session.signIn();
        Session.call(new CommunityApi().verifyRoomInfo("", "1001", "10012201", "赵敏", "440300198001010007", other.getId()));
        UserBean owner = ownerOf("10012201", "赵敏", "440300198001010007");
        Activity screen = open();
        RecyclerView users = screen.findViewById(R.id.rv_user);
        Screens.row(users, tail(owner.getMobile()));
        Screens.row(users, tail(other.getMobile())).findViewById(R.id.btn_remove).performClick();
        waitForToast("解除绑定成功");
        Screens.waitFor(() -> !Screens.texts(users).contains(tail(other.getMobile())));
        assertEquals(Arrays.asList("业主", "赵敏", tail(owner.getMobile()), "移除"), Screens.texts(users));
    }
}
