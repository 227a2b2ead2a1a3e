package thwy.cust.android.ui.MyScore;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;

/** My points: the balance and the history of what earned and spent them. */
@RunWith(RobolectricTestRunner.class)
public class MyScoreScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void myBalanceAndHistoryNewestFirst() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        CommunityApi api = new CommunityApi();
        Session.call(api.dailyCheckIn("1001", "1", user.getId()));
        Session.call(api.exchangePoints(user.getId(), "1001", "1", "10011101", user.getMobile(), "金地花园 1栋1单元101", "SG01"));

        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyScoreActivity.class));
        RecyclerView list = screen.findViewById(R.id.score_list);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2
                && !text(screen.getWindow().getDecorView(), R.id.score_text).isEmpty());
        assertEquals("0", text(screen.getWindow().getDecorView(), R.id.score_text));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View spent = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("兑换抽纸 3包装", text(spent, R.id.tv_way));
        assertEquals("-10", text(spent, R.id.tv_points));
        View earned = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("每日签到", text(earned, R.id.tv_way));
        assertEquals("+10", text(earned, R.id.tv_points));
    }
}
