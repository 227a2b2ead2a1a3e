package thwy.cust.android.ui.ReplyDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The property's reply to a suggestion, opened from my suggestions, and rated. */
@RunWith(RobolectricTestRunner.class)
public class ReplyDetailScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static void rate(Activity detail, float stars) throws InterruptedException {
        RatingBar bar = detail.findViewById(R.id.rating_bar);
        bar.setRating(stars);
        bar.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void readTheReplyAndRateIt() throws Exception {
        Session.bindHouse(Session.signIn());
        final Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ReplyDetailActivity.class)
                .putExtra("Id", "S9002"));
        Screens.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("建议在小区增设快递柜"));
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("提交于2024-05-10 19:20:00"));
        assertTrue(texts.contains("回复于2024-05-12 16:00:00"));
        assertTrue(texts.contains("已与快递柜公司洽谈,预计下月安装。"));
        final RatingBar bar = detail.findViewById(R.id.rating_bar);
        assertFalse(bar.isIndicator());

        rate(detail, 0);
        assertEquals("请至少打1分!", ShadowToast.getTextOfLatestToast());
        rate(detail, 4);
        Screens.waitFor(bar::isIndicator);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4f, bar.getRating(), 0f);
    }
}
