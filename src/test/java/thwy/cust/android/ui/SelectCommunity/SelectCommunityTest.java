package thwy.cust.android.ui.SelectCommunity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking the current community from the home page: my communities and all communities. */
@RunWith(RobolectricTestRunner.class)
public class SelectCommunityTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static CommunityBean picked(Activity select) {
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        return shadowOf(select).getResultIntent().getParcelableExtra(SelectCommunityActivity.result_community_bean);
    }

    @Test
    public void homePageAsksForACommunityAndStoresTheOnePicked() throws Exception {
        Session.signIn();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity main = Screens.launch(Screens.next(splash));
        Intent toSelect = Screens.next(main);
        assertEquals(SelectCommunityActivity.class.getName(), toSelect.getComponent().getClassName());
        Activity select = Screens.launch(toSelect);
        RecyclerView all = select.findViewById(R.id.rv_all);
        Screens.row(all, "金地花园");
        Screens.row(all, "金地名苑").performClick();
        assertEquals("1002", picked(select).getCommID());
        shadowOf(main).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("金地名苑", new UserModel().loadCommunity().getCommName());
    }

    @Test
    public void myCommunitiesAreThoseWithABoundHouse() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity select = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCommunityActivity.class));
        RecyclerView my = select.findViewById(R.id.rv_my);
        Screens.row(select.findViewById(R.id.rv_all), "金地名苑");
        assertEquals(Arrays.asList("金地花园", "当前", "深圳市南山区金地路1号"), Screens.texts(my));
        Screens.row(my, "金地花园").performClick();
        assertEquals("1001", picked(select).getCommID());
    }
}
