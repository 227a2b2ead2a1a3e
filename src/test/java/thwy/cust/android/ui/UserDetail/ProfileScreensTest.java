package thwy.cust.android.ui.UserDetail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit profile, opened from the user centre's head picture. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    private UserBean user;

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The user centre's intent for the profile screen, of a new resident with a house. */
    private Intent profileIntent() throws Exception {
        user = Session.signIn();
        Session.bindHouse(user);
        Activity main = Screens.start();
        main.findViewById(R.id.ll_user).performClick();
        main.findViewById(R.id.civ_head).performClick();
        return Screens.next(main);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void saved(Activity profile, Runnable change) throws Exception {
        ShadowToast.reset();
        change.run();
        Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void enter(Activity profile, int row, String value) throws Exception {
        saved(profile, () -> {
            profile.findViewById(row).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.input_edit)).setText(value);
            input.findViewById(R.id.ok_button).performClick();
        });
    }

    @Test
    public void changeNicknameSexAndEmailAndTheyComeBackOnTheNextLoad() throws Exception {
        Intent intent = profileIntent();
        Activity profile = Screens.launch(intent);
        Screens.waitFor(() -> text(profile, R.id.mobile_text).equals(user.getMobile()));
        assertEquals(user.getMobile(), text(profile, R.id.username_text));

        enter(profile, R.id.nick_name_layout, "小王");
        assertEquals("小王", text(profile, R.id.username_text));
        saved(profile, () -> {
            profile.findViewById(R.id.sex_layout).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.male_layout).performClick();
        });
        assertEquals("男", text(profile, R.id.sex_text));
        enter(profile, R.id.email_layout, "wang@mail.example");

        Activity again = Screens.launch(intent);
        Screens.waitFor(() -> text(again, R.id.mobile_text).equals(user.getMobile()));
        assertEquals("小王", text(again, R.id.username_text));
        assertEquals("男", text(again, R.id.sex_text));
        assertEquals("wang@mail.example", text(again, R.id.email_text));
    }

    /** Picks from the gallery: the selector's result, as MultiImageSelector answers, holds these paths. */
    private static void pick(Activity profile, String... paths) throws Exception {
        profile.findViewById(R.id.head_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select).performClick();
        Intent selector = Screens.next(profile);
        Intent result = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths)));
        shadowOf(profile).receiveResult(selector, Activity.RESULT_OK, result);
    }

    @Test
    public void aPickedPhotoIsUploadedAsTheHeadPictureAndAMissingOneIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = Screens.launch(profileIntent());
        pick(profile);
        assertEquals("图片读取失败,请重试(路径不存在)", ShadowToast.getTextOfLatestToast());
        pick(profile, "/no/such/photo.jpg");
        assertEquals("图片读取失败,请重试(文件不存在)", ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(profile, photo.getPath());
        Screens.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String picture = new JSONArray(Session.call(new CommunityApi().getBindUserInfo(user.getMobile())))
                .getJSONObject(0).getString("UserPic");
        assertTrue(picture, picture.contains("/UploadFiles/Owner/") && picture.endsWith(".jpg"));
    }
}
