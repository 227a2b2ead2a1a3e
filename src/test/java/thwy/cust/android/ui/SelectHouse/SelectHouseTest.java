package thwy.cust.android.ui.SelectHouse;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.ui.UserProving.UserProvingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing building, unit, floor and room, as SelectAllCommunityActivity opens it with the community's Id. */
@RunWith(RobolectricTestRunner.class)
public class SelectHouseTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static Activity open(String communityId) throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SelectHouseActivity.class)
                .putExtra("communityId", communityId));
    }

    private static List<String> items(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return out;
    }

    private static void pick(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void chooseBuildingUnitFloorAndRoomThenProveOwnership() throws Exception {
        Session.signIn();
        open("99");
        Screens.waitFor(() -> "该小区暂无楼栋信息".equals(ShadowToast.getTextOfLatestToast()));

        Activity select = open("2");
        ListView build = select.findViewById(R.id.lv_build);
        Screens.waitFor(() -> items(build).equals(Arrays.asList("1栋")));
        pick(build, 0);
        ListView unit = select.findViewById(R.id.lv_unit);
        assertEquals(Arrays.asList("1单元", "2单元"), items(unit));
        pick(unit, 1);
        ListView floor = select.findViewById(R.id.lv_floor);
        assertEquals(Arrays.asList("1层", "2层"), items(floor));
        pick(floor, 0);
        assertEquals("1栋 2单元 1层", ((TextView) select.findViewById(R.id.tv_house_tag)).getText().toString());
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.lv_room);
        assertEquals(Arrays.asList("1栋2单元101", "1栋2单元102"), items(rooms));

        pick(rooms, 1);
        Intent proving = Screens.next(select);
        assertEquals(UserProvingActivity.class.getName(), proving.getComponent().getClassName());
        assertEquals("2", proving.getStringExtra(UserProvingActivity.CommunityId));
        assertEquals("1-2-102", proving.getStringExtra(UserProvingActivity.RoomSign));
        assertEquals("10022102", proving.getStringExtra(UserProvingActivity.RoomID));
        shadowOf(select).receiveResult(proving, Activity.RESULT_OK, new Intent());
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }
}
