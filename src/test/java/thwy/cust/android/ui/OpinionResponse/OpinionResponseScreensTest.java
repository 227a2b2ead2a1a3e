package thwy.cust.android.ui.OpinionResponse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My complaints, opened from the user page: the unanswered and the answered ones, and one answer opened. */
@RunWith(RobolectricTestRunner.class)
public class OpinionResponseScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void myComplaintsInTheirTwoTabs() throws Exception {
        UserBean user = Session.signIn();
        HousesBean house = Session.bindHouse(user);
        Session.call(new CommunityApi().submitUserProposal(user.getId(), "1001", "1", "0001", "电梯按钮失灵", house.getCustID(), "", house.getRoomID()));
        final Activity mine = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), OpinionResponseActivity.class)
                .putExtra("SuggestionType", "0001"));
        final RecyclerView rows = mine.findViewById(R.id.listview);
        assertTrue(Screens.texts(mine.getWindow().getDecorView()).contains("我的投诉"));
        Screens.waitFor(() -> Screens.texts(rows).contains("电梯按钮失灵"));
        assertFalse(Screens.texts(rows).contains("楼道灯坏了很久没人修"));

        mine.findViewById(R.id.tv_reply).performClick();
        Screens.waitFor(() -> Screens.texts(rows).contains("楼道灯坏了很久没人修"));
        assertFalse(Screens.texts(rows).contains("电梯按钮失灵"));
        assertFalse(Screens.texts(rows).contains("建议在小区增设快递柜"));
        rows.getChildAt(0).performClick();
        Intent open = Screens.next(mine);
        assertEquals(ReplyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("S9001", open.getStringExtra("Id"));
    }
}
