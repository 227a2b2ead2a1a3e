package thwy.cust.android.ui.Repair;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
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

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.AllWork.AllWorkTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a repair (or filing a complaint) from the home page's work order list. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The photos the form shows (rows with a delete mark; the add tile has none). */
    private static int photos(RecyclerView images) {
        images.measure(0, 0);
        images.layout(0, 0, 1080, 400);
        int photos = 0;
        for (int i = 0; i < images.getAdapter().getItemCount(); i++) {
            if (images.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE) {
                photos++;
            }
        }
        return photos;
    }

    /** Picks a photo through the image selector from the form's add tile. */
    private static void addPhoto(Activity repair) throws Exception {
        RecyclerView images = repair.findViewById(R.id.image_recycler);
        int before = photos(images);
        images.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.iv_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_to_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(repair).getNextStartedActivityForResult();
        Activity selector = Screens.launch(pick.intent);
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(repair).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Screens.waitFor(() -> photos(images) == before + 1);
    }

    /** Writes the text and picks the first house the server offers. */
    private static void describe(Activity form, String content) throws Exception {
        ((EditText) form.findViewById(R.id.content_edit)).setText(content);
        form.findViewById(R.id.house_layout).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.house_list) != null);
        ListView houses = ShadowDialog.getLatestDialog().findViewById(R.id.house_list);
        houses.performItemClick(houses.getAdapter().getView(0, null, houses), 0, 0);
        assertEquals("金地花园 1栋1单元101", ((TextView) form.findViewById(R.id.house_text)).getText().toString());
    }

    /** Opens the home page's repair (flag false) or complaint (true) list. */
    private static Intent list(boolean complaints) throws Exception {
        Activity main = Screens.start();
        main.findViewById(complaints ? R.id.btn_flag_on : R.id.btn_flag_off).performClick();
        return Screens.next(main);
    }

    @Test
    public void reportARepairWithAPhotoThenItShowsInTheList() throws Exception {
        UserBean user = Session.signIn();
        HousesBean house = Session.bindHouse(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent listIntent = list(false);
        Activity list = Screens.launch(listIntent);
        list.findViewById(R.id.btn_repair).performClick();
        Activity repair = Screens.launch(Screens.next(list));
        assertEquals("发布报事报修", ((TextView) repair.findViewById(R.id.title_text)).getText().toString());

        repair.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        String content = "卫生间下水道堵塞" + System.nanoTime();
        describe(repair, content);
        addPhoto(repair);
        // a second photo deleted again is not sent with the report
        addPhoto(repair);
        RecyclerView images = repair.findViewById(R.id.image_recycler);
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        Screens.waitFor(() -> photos(images) == 1);
        repair.findViewById(R.id.submit_button).performClick();
        Screens.waitFor(repair::isFinishing);
        assertEquals("报事提交成功", ShadowToast.getTextOfLatestToast());
        Activity again = Screens.launch(listIntent);
        Screens.waitFor(() -> AllWorkTest.rows(again).contains(content + "|已\n受\n理"));
        JSONArray orders = new JSONArray(Session.call(new CommunityApi().getIncidentHistory("1001", "1", user.getId(), 0, 1, 10)));
        String id = "";
        for (int i = 0; i < orders.length(); i++) {
            if (content.equals(orders.getJSONObject(i).getString("IncidentContent"))) {
                id = orders.getJSONObject(i).getString("IncidentID");
            }
        }
        String detail = Session.call(new CommunityApi().getIncidentDetail("1001", "1", house.getCustID(), id));
        assertEquals(1, new JSONArray(detail).getJSONObject(0).getString("IncidentImgs").split(",").length);
    }

    @Test
    public void aComplaintIsFiledAmongComplaintsOnly() throws Exception {
        Session.bindHouse(Session.signIn());
        Intent complaintsIntent = list(true);
        Activity complaints = Screens.launch(complaintsIntent);
        complaints.findViewById(R.id.btn_new_work).performClick();
        Activity form = Screens.launch(Screens.next(complaints));
        assertEquals("发布业主投诉", ((TextView) form.findViewById(R.id.title_text)).getText().toString());
        String content = "夜间装修噪音" + System.nanoTime();
        describe(form, content);
        form.findViewById(R.id.submit_button).performClick();
        Screens.waitFor(form::isFinishing);
        assertEquals("投诉提交成功", ShadowToast.getTextOfLatestToast());
        Activity again = Screens.launch(complaintsIntent);
        Screens.waitFor(() -> AllWorkTest.rows(again).contains(content + "|已\n受\n理"));
        String repair = "阳台灯坏了" + System.nanoTime();
        Session.call(new CommunityApi().acceptIncident("1001", "1", "C001", repair, "10011101", "13800000001", "",
                "2030-01-01 09:00:00", "张伟", "", "户内", "", 0, ""));
        Activity repairs = Screens.launch(list(false));
        Screens.waitFor(() -> AllWorkTest.rows(repairs).contains(repair + "|已\n受\n理"));
        assertFalse(AllWorkTest.rows(repairs).stream().anyMatch(row -> row.startsWith(content)));
    }

    @Test
    public void theFormTakesAtMostFourPhotos() throws Exception {
        Session.bindHouse(Session.signIn());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity repair = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), RepairActivity.class));
        RecyclerView images = repair.findViewById(R.id.image_recycler);
        for (int i = 0; i < 4; i++) {
            assertEquals(i + 1, images.getAdapter().getItemCount());
            addPhoto(repair);
        }
        assertEquals(4, photos(images));
        assertEquals(4, images.getAdapter().getItemCount());
    }
}
