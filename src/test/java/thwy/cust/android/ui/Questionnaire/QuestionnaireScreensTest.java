package thwy.cust.android.ui.Questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community's questionnaires, listed from the More menu, and one opened to be answered. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void listTheQuestionnairesAndOpenOneToAnswer() throws Exception {
        UserBean user = Session.signIn();
        HousesBean house = Session.bindHouse(user);
        final Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), QuestionnaireListActivity.class));
        final RecyclerView rows = list.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> rows.getChildCount() == 2);
        List<String> texts = Screens.texts(rows);
        assertTrue(texts.containsAll(Arrays.asList("进行中", "2024年物业服务满意度调查", "已结束", "小区停车管理意见征集",
                "2024年06月01日 至 2099年12月31日")));
        assertFalse(texts.contains("名苑绿化改造意见征集"));
        assertFalse(texts.contains("健身器材更换意见征集(已撤回)"));

        rows.getChildAt(0).performClick();
        Intent open = Screens.next(list);
        assertEquals("V701", open.getStringExtra("VoteNo"));
        Activity answer = Screens.launch(open);
        Screens.idle();
        WebView page = answer.findViewById(R.id.web_view);
        assertEquals(answer.getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/Questionnaire.aspx?VoteNo=V701&UserId="
                + user.getId() + "&RoomId=" + house.getRoomID() + "&CommunityId=1", shadowOf(page).getLastLoadedUrl());
    }
}
