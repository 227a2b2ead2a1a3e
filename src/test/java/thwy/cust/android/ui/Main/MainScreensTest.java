package thwy.cust.android.ui.Main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.CentralPurchasing.CpProductActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.view.MyAdvertisementView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen from the app's start: its tabs, the login check, the pop-up ad and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static Activity home() throws Exception {
        Session.bindHouse(Session.signIn());
        return Screens.start();
    }

    @Test
    public void theFourTabsSwitch() throws Exception {
        Activity main = home();
        ViewPager pager = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.ll_index, R.id.ll_shop, R.id.ll_design, R.id.ll_user};
        int[] labels = {R.id.tv_index, R.id.tv_shop, R.id.tv_design, R.id.tv_user};
        for (int tab = tabs.length - 1; tab >= 0; tab--) {
            main.findViewById(tabs[tab]).performClick();
            assertEquals(tab, pager.getCurrentItem());
            for (int label = 0; label < labels.length; label++) {
                int colour = ContextCompat.getColor(main, label == tab ? R.color.red_e42e32 : R.color.gray_9b);
                assertEquals(colour, ((TextView) main.findViewById(labels[label])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void mainSendsAUserWithNoStoredLoginToLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity main = Screens.launch(new Intent(app, MainActivity.class));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        assertEquals(true, main.isFinishing());
    }

    /** Clicks the banner page of the dialog at this position (the pager holds the first pages in order). */
    private static void clickAd(Dialog dialog, int position) {
        ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(position).performClick();
    }

    @Test
    public void thePopUpAdOpensItsItemsTarget() throws Exception {
        Activity main = home();
        Dialog ad = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ad = dialog instanceof MyAdvertisementView ? dialog : ad;
        }
        clickAd(ad, 0);
        Intent web = Screens.next(main);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.jindi.example/ad/5001", web.getStringExtra("url"));
        assertFalse(ad.isShowing());

        clickAd(ad, 1);
        Intent product = Screens.next(main);
        assertEquals(CpProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("CP1001", product.getStringExtra("GoodsId"));
    }

    @Test
    public void theUpdateCheckIsSilentOnTheNewestVersionAndOffersANewerOne() throws Exception {
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Activity main = Screens.start();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = Screens.next(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://download.jindi.example/cust/jindi-1.0.apk", download.getDataString());
    }
}
