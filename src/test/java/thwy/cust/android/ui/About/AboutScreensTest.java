package thwy.cust.android.ui.About;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.ui.Config.SettingsScreensTest;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** About, from the settings of the user centre. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void aboutShowsTheVersionAndCompanyAndOpensThePrivacyPolicy() throws Exception {
        Activity settings = SettingsScreensTest.settings();
        settings.findViewById(R.id.about).performClick();
        Activity about = Screens.launch(Screens.next(settings));
        assertEquals("金地社区  1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("社区物业服务有限公司", ((TextView) about.findViewById(R.id.tv_company)).getText().toString());
        about.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = Screens.next(about);
        assertEquals(MyWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("用户隐私政策", privacy.getStringExtra("heading"));
        assertTrue(privacy.getStringExtra("url").endsWith("/yinsi/yszc.html"));
    }
}
