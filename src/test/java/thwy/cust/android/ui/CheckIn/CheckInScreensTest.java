package thwy.cust.android.ui.CheckIn;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The daily check-in from the home page and its seven-day strip. */
@RunWith(RobolectricTestRunner.class)
public class CheckInScreensTest {

    private UserBean user;

    @Before
    public void resident() throws Exception {
        TestServer.ensureStarted();
        user = Session.signIn();
        Session.bindHouse(user);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInFromTheHomePageFillsTheFirstDay() throws Exception {
        Activity main = Screens.start();
        main.findViewById(R.id.btn_house_select).performClick();
        Activity checkIn = Screens.launch(Screens.next(main));
        assertEquals(CheckInActivity.class, checkIn.getClass());
        Screens.waitFor(() -> "0积分".equals(text(checkIn, R.id.tv_num_score)));
        assertEquals("第1天", text(checkIn, R.id.iv_1));

        checkIn.findViewById(R.id.btn_next).performClick();
        Screens.waitFor(() -> "10积分".equals(text(checkIn, R.id.tv_num_score)));
        assertEquals("签到成功 获得10积分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_score)).getText().toString());
        assertEquals("+10", text(checkIn, R.id.iv_1));
        assertEquals("第2天", text(checkIn, R.id.iv_2));
        assertEquals("已连续签到1天", text(checkIn, R.id.tv_days));
        assertEquals("今日已签到", text(checkIn, R.id.btn_next));
        assertFalse(checkIn.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void checkingInTwiceADayIsRefused() throws Exception {
        Activity checkIn = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class));
        Screens.waitFor(() -> "0积分".equals(text(checkIn, R.id.tv_num_score)));
        Session.call(new CommunityApi().dailyCheckIn("1001", "1", user.getId()));
        checkIn.findViewById(R.id.btn_next).performClick();
        Screens.waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0积分", text(checkIn, R.id.tv_num_score));
    }
}
