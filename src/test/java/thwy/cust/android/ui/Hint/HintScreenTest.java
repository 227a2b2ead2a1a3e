package thwy.cust.android.ui.Hint;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The hint page behind the home page's button. */
@RunWith(RobolectricTestRunner.class)
public class HintScreenTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void theHomePagesButtonShowsTheHint() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.btn_evla_zo).performClick();
        Activity hint = Screens.launch(Screens.next(main));
        assertEquals(HintActivity.class, hint.getClass());
        assertTrue(Screens.texts(hint.getWindow().getDecorView()).contains("该功能暂未开放,敬请期待"));
    }
}
