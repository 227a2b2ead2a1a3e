package app.life;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

import static org.junit.Assert.assertEquals;

/** The life services grid on the main screen's third tab. */
@RunWith(RobolectricTestRunner.class)
public class LifeServicesTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Taps the grid cell with this name. */
    static void tap(RecyclerView grid, String name) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no cell " + name);
    }

    @Test
    public void anItemOpensItsWebPageOrItsMiniProgram() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.ll_design).performClick();
        RecyclerView grid = main.findViewById(R.id.life_View);
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 3);

        tap(grid, "家政保洁");
        Intent page = Screens.next(main);
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("家政保洁", page.getStringExtra("heading"));
        assertEquals("https://life.example.com/housekeeping", page.getStringExtra("url"));

        tap(grid, "开锁换锁");
        assertEquals(main.getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/LifeView.aspx?Id=L3",
                Screens.next(main).getStringExtra("url"));

        tap(grid, "社区团购");
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }
}
