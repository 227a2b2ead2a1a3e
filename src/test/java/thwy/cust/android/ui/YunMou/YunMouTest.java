package thwy.cust.android.ui.YunMou;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.Ys7.Ys7Test;

import static org.junit.Assert.assertEquals;

/** The car park's YunMou cameras, opened from the "more" menu, and one camera's live page. */
@RunWith(RobolectricTestRunner.class)
public class YunMouTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void watchACarParkCamera() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.btn_door).performClick();
        Activity more = Screens.launch(Screens.next(main));
        more.findViewById(R.id.car_park_item).performClick();
        Activity list = Screens.launch(Screens.next(more));
        assertEquals(YunMouDeviceListActivity.class, list.getClass());
        Activity player = Ys7Test.play(list, "停车场出口");
        assertEquals(main.getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/HaiKangYunMou.aspx?LiveStudioId=YM20001",
                Ys7Test.page(player));
    }
}
