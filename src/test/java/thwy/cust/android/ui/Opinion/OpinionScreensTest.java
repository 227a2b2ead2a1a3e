package thwy.cust.android.ui.Opinion;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** Sending a suggestion from the More menu, with photos picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class OpinionScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** How many photos the grid shows (each with its delete mark). */
    private static int photos(RecyclerView grid) {
        int photos = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            photos += grid.getChildAt(i).findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return photos;
    }

    /** Taps the grid's add tile, picks "from the gallery" and returns the picked photo as the selector does. */
    private static void addPhoto(final Activity screen, File photo) throws Exception {
        final RecyclerView grid = screen.findViewById(R.id.recycler_view);
        final int tiles = grid.getAdapter().getItemCount();
        grid.getChildAt(tiles - 1).findViewById(R.id.iv_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_to_select).performClick();
        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        Screens.waitFor(() -> photos(grid) == tiles);
    }

    @Test
    public void sendASuggestionWithUpToFourPhotos() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final Activity opinion = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), OpinionActivity.class).putExtra("Type", "0002"));
        assertTrue(Screens.texts(opinion.getWindow().getDecorView()).contains("业主建议"));
        opinion.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入你的建议", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 4; i++) {
            addPhoto(opinion, photo);
        }
        RecyclerView grid = opinion.findViewById(R.id.recycler_view);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(4, photos(grid));

        ((EditText) opinion.findViewById(R.id.et_content)).setText("建议在北门增设非机动车停放点");
        opinion.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(opinion::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONArray waiting = new JSONArray(Session.call(new CommunityApi().getProposalInfoList(user.getId(), "0002", "0", "1001", "1")));
        JSONObject sent = waiting.getJSONObject(0);
        assertEquals("建议在北门增设非机动车停放点", sent.getString("SuggestionsContent"));
        assertEquals(4, sent.getString("SuggestionsImages").split(",").length);
    }
}
