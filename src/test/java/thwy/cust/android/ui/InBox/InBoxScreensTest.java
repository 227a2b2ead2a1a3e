package thwy.cust.android.ui.InBox;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.CentralPurchasing.CpProductActivity;
import thwy.cust.android.ui.Coming.ComingDetailActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The message inbox, opened from the home page: its messages, read one by one or all at once. */
@RunWith(RobolectricTestRunner.class)
public class InBoxScreensTest {

    private UserBean user;

    @Before
    public void server() throws Exception {
        TestServer.ensureStarted();
        user = Session.signIn();
        Session.bindHouse(user);
    }

    private static Activity openInBox() throws Exception {
        Activity main = Screens.start();
        main.findViewById(R.id.btn_repair_list).performClick();
        final Activity inBox = Screens.launch(Screens.next(main));
        assertEquals(InBoxListActivity.class, inBox.getClass());
        Screens.waitFor(() -> Screens.texts(list(inBox)).contains("您的投诉已回复"));
        return inBox;
    }

    /** The list laid out at full height, so that every message has its row. */
    private static RecyclerView list(Activity inBox) {
        RecyclerView list = inBox.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static View row(Activity inBox, String title) {
        RecyclerView list = list(inBox);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + Screens.texts(list));
    }

    private static int readIcon(Activity inBox, String title) {
        return shadowOf(((ImageView) row(inBox, title).findViewById(R.id.im_read)).getDrawable()).getCreatedFromResId();
    }

    private String unread() throws Exception {
        return Session.call(new CommunityApi().getUnReadInfo(user.getId()));
    }

    @Test
    public void openEachKindOfMessageWhichMarksItRead() throws Exception {
        Activity inBox = openInBox();
        assertFalse(Screens.texts(list(inBox)).contains("名苑停电检修通知"));
        assertEquals(R.mipmap.push_unread, readIcon(inBox, "您的建议已回复"));
        assertEquals("6", unread());

        row(inBox, "您的建议已回复").performClick();
        Intent reply = Screens.next(inBox);
        assertEquals(ReplyDetailActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("S9002", reply.getStringExtra("Id"));
        row(inBox, "社区活动报名开始").performClick();
        Intent coming = Screens.next(inBox);
        assertEquals(ComingDetailActivity.class.getName(), coming.getComponent().getClassName());
        assertEquals("E801", coming.getStringExtra("ComingId"));
        row(inBox, "团购新品上架").performClick();
        Intent product = Screens.next(inBox);
        assertEquals(CpProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("CP1001", product.getStringExtra("GoodsId"));
        String site = inBox.getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/";
        row(inBox, "物业公告").performClick();
        Intent notice = Screens.next(inBox);
        assertEquals(MyWebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(site + "CommunityInfoDetailView.aspx?InfoId=101", notice.getStringExtra("url"));
        row(inBox, "温馨提示").performClick();
        Intent remind = Screens.next(inBox);
        assertEquals("夏季用电安全温馨提示", remind.getStringExtra("heading"));
        assertEquals(site + "NoticeView.aspx?Id=103", remind.getStringExtra("url"));

        Screens.waitFor(() -> unread().equals("1"));
        final Activity again = Screens.launch(inBox.getIntent());
        Screens.waitFor(() -> Screens.texts(list(again)).contains("您的投诉已回复"));
        assertEquals(R.mipmap.push_read, readIcon(again, "您的建议已回复"));
        assertEquals(R.mipmap.push_unread, readIcon(again, "您的投诉已回复"));
    }

    @Test
    public void markAllMessagesRead() throws Exception {
        Activity inBox = openInBox();
        inBox.findViewById(R.id.tv_read_all).performClick();
        Screens.waitFor(() -> readIcon(inBox, "您的投诉已回复") == R.mipmap.push_read);
        assertEquals(R.mipmap.push_read, readIcon(inBox, "社区活动报名开始"));
        assertEquals("0", unread());
    }
}
