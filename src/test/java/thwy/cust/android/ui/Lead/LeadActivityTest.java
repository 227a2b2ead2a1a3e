package thwy.cust.android.ui.Lead;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.app.AppTracker;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

import static org.junit.Assert.assertEquals;

/** The guide pages: the start shows them after an upgrade; leaving them goes to Login or Main. */
@RunWith(RobolectricTestRunner.class)
public class LeadActivityTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void theFirstStartAfterAnUpgradeShowsTheGuideBeforeLogin() throws Exception {
        AppTracker.getInstance().saveVersionCode(RuntimeEnvironment.getApplication(), 0);
        Intent next = Screens.next(Screens.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())));
        assertEquals(LeadActivity.class.getName(), next.getComponent().getClassName());
        Activity lead = Screens.launch(next);
        lead.findViewById(R.id.btn_enter).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.next(lead).getComponent().getClassName());
    }

    @Test
    public void draggingPastTheLastPageOpensLoginWithoutAUser() throws Exception {
        LeadActivity lead = Robolectric.setupActivity(LeadActivity.class);
        ViewPager pager = lead.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        pager.beginFakeDrag();
        pager.fakeDragBy(-40);
        pager.endFakeDrag();
        Intent next = Screens.next(lead);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theEnterButtonOpensMainForAStoredUser() throws Exception {
        Session.signIn();
        LeadActivity lead = Robolectric.setupActivity(LeadActivity.class);
        lead.findViewById(R.id.btn_enter).performClick();
        assertEquals(MainActivity.class.getName(), Screens.next(lead).getComponent().getClassName());
    }
}
