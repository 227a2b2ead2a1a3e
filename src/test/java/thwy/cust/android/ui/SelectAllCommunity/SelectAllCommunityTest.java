package thwy.cust.android.ui.SelectAllCommunity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.SelectHouse.SelectHouseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding another house from My houses: all communities, then the community's houses. */
@RunWith(RobolectricTestRunner.class)
public class SelectAllCommunityTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void pickACommunityFromAllThenItsHouseAndMyHousesShowsIt() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Activity house = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class));
        house.findViewById(R.id.tv_add).performClick();
        Intent toAll = Screens.next(house);
        Activity all = Screens.launch(toAll);
        RecyclerView list = all.findViewById(R.id.rv_community);
        assertTrue(Screens.texts(list).toString(), Screens.row(list, "金地名苑") != null && Screens.row(list, "金地花园") != null);

        Screens.row(list, "金地花园").performClick();
        Intent toHouse = Screens.next(all);
        assertEquals(SelectHouseActivity.class.getName(), toHouse.getComponent().getClassName());
        assertEquals("1", toHouse.getStringExtra("communityId"));
        // what SelectHouseActivity and UserProvingActivity send for room 1-2-102 of that community
        Session.call(new CommunityApi().verifyRoomInfo("", "1", "10012102", "杨磊", "440300198001010006", user.getId()));
        shadowOf(all).receiveResult(toHouse, Activity.RESULT_OK, new Intent());
        assertTrue(all.isFinishing());
        shadowOf(house).receiveResult(toAll, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        Screens.row(house.findViewById(R.id.rv_house), "1栋2单元102");
    }
}
