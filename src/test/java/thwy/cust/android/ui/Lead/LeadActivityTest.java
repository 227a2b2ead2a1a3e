package thwy.cust.android.ui.Lead;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

import static org.junit.Assert.assertEquals;

/** The guide pages: declared, started by nothing; leaving them goes to Login or Main. */
@RunWith(RobolectricTestRunner.class)
public class LeadActivityTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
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
