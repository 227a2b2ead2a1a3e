package thwy.cust.android.ui.News;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community notices: the three tabs of the home page's notice board, and one notice opened. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void readTheNoticesOfTheCommunityInThreeTabsAndOpenOne() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.btn_property).performClick();
        final Activity news = Screens.launch(Screens.next(main));
        assertEquals(NewsActivity.class, news.getClass());
        Screens.waitFor(() -> Screens.texts(news.findViewById(R.id.rv_news)).contains("电梯年度检验通知"));
        List<String> notices = Screens.texts(news.findViewById(R.id.rv_news));
        assertTrue(notices.indexOf("关于6月3日小区停水的通知") < notices.indexOf("电梯年度检验通知"));
        assertFalse(notices.contains("名苑停电检修通知"));

        news.findViewById(R.id.tv_remind).performClick();
        Screens.waitFor(() -> Screens.texts(news.findViewById(R.id.rv_news)).contains("夏季用电安全温馨提示"));
        assertFalse(Screens.texts(news.findViewById(R.id.rv_news)).contains("电梯年度检验通知"));
        news.findViewById(R.id.tv_service).performClick();
        Screens.waitFor(() -> Screens.texts(news.findViewById(R.id.rv_news)).equals(Arrays.asList("家政保洁服务上线", "2024-06-10 15:00:00")));

        RecyclerView list = news.findViewById(R.id.rv_news);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        Intent open = Screens.next(news);
        assertEquals(MyWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("家政保洁服务上线", open.getStringExtra("heading"));
        Activity page = Screens.launch(open);
        Screens.idle();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(page.getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=104",
                shadowOf(web).getLastLoadedUrl());
    }
}
