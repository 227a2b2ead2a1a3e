package thwy.cust.android.ui.Posting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.ChatBar.ChatBarTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a neighbour post from the chat bar. */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The publishing form, opened from the chat bar's button. */
    private static Activity form() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity chatBar = ChatBarTest.open();
        chatBar.findViewById(R.id.fab_publish).performClick();
        return Screens.launch(Screens.next(chatBar));
    }

    /** Picks a photo through the image selector from the add tile. */
    private static void addPhoto(Activity form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = form.findViewById(R.id.rv_images);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 400);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_to_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity selector = Screens.launch(pick.intent);
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(form).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals(2, images.getAdapter().getItemCount());
    }

    @Test
    public void publishAPostWithAPhotoThenItLeadsTheChatBar() throws Exception {
        Activity form = form();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        String title = "楼下新开面包店" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText("早上七点开门,全麦面包很好吃");
        addPhoto(form);
        form.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        View row = ChatBarTest.row(ChatBarTest.open(), title);
        assertEquals(View.VISIBLE, row.findViewById(R.id.single_image_layout).getVisibility());
    }

    @Test
    public void aPostWithoutPhotosIsPublishedOnceConfirmed() throws Exception {
        Activity form = form();
        String title = "物业费怎么交" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText("新搬来的,请问在哪里交物业费");
        form.findViewById(R.id.btn_submit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("还没有添加图片，确定继续上传？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(form::isFinishing);
        View row = ChatBarTest.row(ChatBarTest.open(), title);
        assertEquals(View.GONE, row.findViewById(R.id.single_image_layout).getVisibility());
    }
}
