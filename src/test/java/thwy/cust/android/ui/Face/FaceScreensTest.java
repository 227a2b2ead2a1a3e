package thwy.cust.android.ui.Face;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.Protocol.ProtocolActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face access: the faces of my room from More, adding one with its photo, viewing and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class FaceScreensTest {

    private UserBean user;
    private HousesBean house;

    @Before
    public void resident() throws Exception {
        TestServer.ensureStarted();
        user = Session.signIn();
        house = Session.bindHouse(user);
    }

    /** A picture file as the album gives it. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff8899aa);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The faces the server holds for the room, as JSON rows. */
    private JSONObject serverFace(String name) throws Exception {
        JSONArray faces = new JSONArray(Session.call(new CommunityApi().getUserFaceList(user.getId(), "1001", "1", house.getRoomID())));
        for (int i = 0; i < faces.length(); i++) {
            if (name.equals(faces.getJSONObject(i).getString("Name"))) {
                return faces.getJSONObject(i);
            }
        }
        return null;
    }

    /** The list row showing this name, once the list shows it. */
    private static View row(Activity list, String name) throws Exception {
        RecyclerView recycler = list.findViewById(R.id.rl_state);
        View[] found = new View[1];
        Screens.waitFor(() -> {
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 1920);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View child = recycler.getChildAt(i);
                if (name.equals(((TextView) child.findViewById(R.id.tv_name)).getText().toString())) {
                    found[0] = child;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private String addedByApi() throws Exception {
        String name = "家人" + Session.newMobile().substring(7);
        Session.call(new CommunityApi().uploadFaceFile("1001", "1", house.getRoomID(), user.getId(), name, "男", "配偶", photo().getPath()));
        return name;
    }

    @Test
    public void myRoomsFacesFromMoreAndUnbindOne() throws Exception {
        String name = addedByApi();
        Activity main = Screens.start();
        main.findViewById(R.id.btn_door).performClick();
        Activity more = Screens.launch(Screens.next(main));
        more.findViewById(R.id.select_type_item).performClick();
        Activity list = Screens.launch(Screens.next(more));
        assertEquals(FaceListActivity.class, list.getClass());
        assertEquals("金地花园 " + house.getRoomName(), ((TextView) list.findViewById(R.id.tv_house_addr)).getText().toString());

        row(list, name).findViewById(R.id.view_remove).performClick();
        Screens.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(serverFace(name));
    }

    @Test
    public void viewAFacesPhoto() throws Exception {
        String name = addedByApi();
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FaceListActivity.class));
        row(list, name).findViewById(R.id.view_photo).performClick();
        Intent next = Screens.next(list);
        assertEquals(serverFace(name).getString("PhotoUrl"), next.getStringExtra(FaceDetaiActivity.photoUrl));
        Activity detail = Screens.launch(next);
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("人脸照片"));
    }

    @Test
    public void addAFaceWithACroppedPhotoNameSexRelationAndTheAgreement() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FaceListActivity.class));
        list.findViewById(R.id.tv_request).performClick();
        Activity tip = Screens.launch(Screens.next(list));
        tip.findViewById(R.id.upload).performClick();
        Activity face = Screens.launch(Screens.next(tip));
        assertEquals(FaceActivity.class, face.getClass());

        face.findViewById(R.id.iv_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_to_select).performClick();
        ShadowActivity shadow = shadowOf(face);
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo().getPath()))));
        Screens.waitFor(() -> shadow.peekNextStartedActivityForResult().requestCode == UCrop.REQUEST_CROP);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertNotNull(face.getPackageManager().resolveActivity(crop.intent, 0));
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        String name = "家人" + Session.newMobile().substring(7);
        ((EditText) face.findViewById(R.id.ed_name)).setText(name);
        face.findViewById(R.id.rl_sex_f).performClick();
        face.findViewById(R.id.ll_select_relation).performClick();
        Dialog relations = ShadowDialog.getLatestDialog();
        relations.findViewById(R.id.tv_relation_second).performClick();
        face.findViewById(R.id.upload).performClick();
        assertEquals("同意声明后方可继续操作", ShadowToast.getTextOfLatestToast());
        face.findViewById(R.id.tv_consent).performClick();
        Intent consent = Screens.next(face);
        assertEquals("face_statement", consent.getStringExtra(ProtocolActivity.STATEMENT_NAME));
        assertTrue(((TextView) Screens.launch(consent).findViewById(R.id.tv_protocol)).getText().toString().contains("人脸"));
        face.findViewById(R.id.ck_agree).performClick();
        face.findViewById(R.id.upload).performClick();
        Screens.waitFor(() -> "人脸信息上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(face.isFinishing());
        JSONObject saved = serverFace(name);
        assertEquals("女", saved.getString("Sex"));
        assertEquals("子女", saved.getString("RelationShip"));
    }
}
