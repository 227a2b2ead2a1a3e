package thwy.cust.android.ui.Coming;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Community events: the list from the home page, an event's detail, signing up, and my sign-ups. */
@RunWith(RobolectricTestRunner.class)
public class ComingScreensTest {

    @Before
    public void server() throws Exception {
        TestServer.ensureStarted();
        Session.bindHouse(Session.signIn());
    }

    private static Activity detail(String comingId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComingDetailActivity.class).putExtra("ComingId", comingId);
        final Activity detail = Screens.launch(intent);
        Screens.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_coming_title)).length() > 0);
        return detail;
    }

    private static JSONObject event(String comingId) throws Exception {
        return new JSONObject(Session.call(new CommunityApi().getComingDetail(comingId)));
    }

    /** The list laid out at full height, so that every row is there. */
    private static RecyclerView laidOut(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static Button signUpButton(Activity detail) {
        return detail.findViewById(R.id.btn_bm);
    }

    @Test
    public void browseTheCommunitysEventsFromHomeAndOpenOne() throws Exception {
        Activity main = Screens.start();
        main.findViewById(R.id.btn_notice).performClick();
        final Activity list = Screens.launch(Screens.next(main));
        assertEquals(ComingListActivity.class, list.getClass());
        Screens.waitFor(() -> laidOut(list).getChildCount() == 3);
        RecyclerView rows = laidOut(list);
        List<String> texts = Screens.texts(rows);
        assertTrue(texts.containsAll(Arrays.asList("亲子手工课", "未开始", "业主篮球友谊赛", "进行中", "中秋游园会", "已结束")));
        assertTrue(texts.indexOf("亲子手工课") < texts.indexOf("业主篮球友谊赛"));
        assertFalse(texts.contains("名苑跳蚤市场"));
        rows.getChildAt(1).performClick();
        Intent open = Screens.next(list);
        assertEquals(ComingDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("E801", open.getStringExtra("ComingId"));
    }

    @Test
    public void anEventsDetailCountsTheReaderAndOffersSignUpOnlyWhileItRuns() throws Exception {
        int readers = event("E801").getInt("ReadCount");
        Activity running = detail("E801");
        assertEquals("业主篮球友谊赛", ((TextView) running.findViewById(R.id.tv_coming_title)).getText().toString());
        assertEquals("2024年01月01日", ((TextView) running.findViewById(R.id.tv_coming_time)).getText().toString());
        assertEquals("我要报名", signUpButton(running).getText().toString());
        assertTrue(signUpButton(running).isEnabled());
        Screens.waitFor(() -> event("E801").getInt("ReadCount") == readers + 1);
        assertEquals("报名未开始", signUpButton(detail("E802")).getText().toString());
        assertFalse(signUpButton(detail("E803")).isEnabled());
        assertEquals("报名已结束", signUpButton(detail("E803")).getText().toString());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void signUpForAnEventThenFindItAmongMySignUps() throws Exception {
        int signedUp = event("E801").getInt("BmCount");
        Activity detail = detail("E801");
        signUpButton(detail).performClick();
        Activity form = Screens.launch(Screens.next(detail));
        assertEquals("业主篮球友谊赛", ((TextView) form.findViewById(R.id.tv_coming_title)).getText().toString());
        form.findViewById(R.id.btn_bm).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "张伟");
        type(form, R.id.et_phone, "13800000001");
        type(form, R.id.et_count, "2");
        type(form, R.id.et_bz, "两位大人");
        form.findViewById(R.id.btn_bm).performClick();
        Screens.waitFor(() -> form.findViewById(R.id.ll_coming_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.ll_coming_box).getVisibility());
        assertEquals(signedUp + 2, event("E801").getInt("BmCount"));

        final Activity mine = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ComingBmListActivity.class));
        Screens.waitFor(() -> laidOut(mine).getChildCount() == 1);
        assertTrue(Screens.texts(mine.findViewById(R.id.recycler_view)).containsAll(
                Arrays.asList("业主篮球友谊赛", "姓名：张伟", "手机：13800000001", "人数：2", "备注：两位大人")));
    }

    @Test
    public void aSignUpForMoreThanThePlacesLeftIsRefused() throws Exception {
        Activity detail = detail("E801");
        signUpButton(detail).performClick();
        Activity form = Screens.launch(Screens.next(detail));
        type(form, R.id.et_name, "王芳");
        type(form, R.id.et_phone, "13800000002");
        type(form, R.id.et_count, "100");
        form.findViewById(R.id.btn_bm).performClick();
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("报名人数超出剩余名额"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_coming_box).getVisibility());
    }
}
