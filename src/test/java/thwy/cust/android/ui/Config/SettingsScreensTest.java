package thwy.cust.android.ui.Config;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.About.AboutActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.UserDetail.UserDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings, from the user centre's gear. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The settings screen, reached from the app's start through the user centre's gear. */
    public static Activity settings() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.ll_user).performClick();
        main.findViewById(R.id.iv_head_sz).performClick();
        return Screens.launch(Screens.next(main));
    }

    private static String opened(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return Screens.next(screen).getComponent().getClassName();
    }

    @Test
    public void settingsOpenTheProfileAndAbout() throws Exception {
        Activity settings = settings();
        assertEquals(UserDetailActivity.class.getName(), opened(settings, R.id.user_detail));
        assertEquals(AboutActivity.class.getName(), opened(settings, R.id.about));
    }

    @Test
    public void logOutClearsTheUserAndTheAppStartsAtLogin() throws Exception {
        Activity settings = settings();
        assertEquals(LoginActivity.class.getName(), opened(settings, R.id.logout));
        assertTrue(settings.isFinishing());
        assertNull(new UserModel().loadUserBean());
        assertEquals(LoginActivity.class, Screens.start().getClass());
    }
}
