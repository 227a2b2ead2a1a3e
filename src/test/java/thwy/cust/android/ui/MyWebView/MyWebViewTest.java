package thwy.cust.android.ui.MyWebView;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The general web page: its address, the page's JavaScript bridge, sharing and the login hand-off. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The page as the life tab opens a service. */
    private static Activity open(String heading, String url) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        return Screens.launch(intent);
    }

    /** Calls the page's "MobileSoft" bridge as the page's script does. */
    private static void call(Activity page, String method, String... args) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("MobileSoft");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
        Screens.idle();
    }

    @Test
    public void theBridgeShowsProgressAndInfoCallsAndCloses() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity page = open("家政保洁", "https://life.example.com/housekeeping");
        assertEquals("家政保洁", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals("https://life.example.com/housekeeping", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        call(page, "ShowProgress", "正在提交");
        assertEquals("正在提交", ShadowToast.getTextOfLatestToast());
        call(page, "ShowInfo", "预约成功");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call(page, "CallNumber", "075586000002");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075586000002", dial.getDataString());

        call(page, "exit");
        assertTrue(page.isFinishing());
    }

    /** Makes WeChat (its package with its signature, as its SDK checks it) installed on the device. */
    private static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void shareThePageToWeChat() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity page = open("社区资讯", "https://news.example.com/1");
        View share = page.findViewById(R.id.retry_layout);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        installWeChat();
        share.performClick();
        Intent toWeChat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("社区资讯", toWeChat.getStringExtra("_wxobject_title"));
        assertEquals("https://news.example.com/1", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    @Test
    public void addingGoodsToTheCartAfterTheLoginEndedLeadsToLogin() throws Exception {
        Session.bindHouse(Session.signIn());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        intent.putExtra("GoodsID", "G001");
        Activity goods = Screens.launch(intent);
        new UserModel().deleteAllUser();
        Screens.waitFor(() -> {
            goods.findViewById(R.id.add_cart_button).performClick();
            Intent next = shadowOf(goods).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
