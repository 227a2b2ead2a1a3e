package thwy.cust.android.ui.AllWork;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The resident's repair reports and owner complaints, opened from the home page. */
@RunWith(RobolectricTestRunner.class)
public class AllWorkTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The list's rows as "content|state". */
    public static List<String> rows(Activity list) {
        RecyclerView view = list.findViewById(R.id.rv_all_work);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 19200);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = view.findViewHolderForAdapterPosition(i);
            rows.add(((TextView) row.itemView.findViewById(R.id.content_text)).getText() + "|"
                    + ((TextView) row.itemView.findViewById(R.id.state_text)).getText());
        }
        return rows;
    }

    @Test
    public void listMyRepairReportsThenMyComplaints() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        // also the owner of 102, whose orders the property staff have handled (start data)
        Session.call(new CommunityApi().verifyRoomInfo("", "1001", "10011102", "王芳", "440300198001010002", user.getId()));
        Activity main = Screens.start();
        main.findViewById(R.id.btn_flag_off).performClick();
        Activity repairs = Screens.launch(Screens.next(main));
        assertEquals("报事报修", ((TextView) repairs.findViewById(R.id.tv_title)).getText().toString());
        Screens.waitFor(() -> rows(repairs).contains("楼道灯不亮|进\n行\n中"));
        assertTrue(rows(repairs).stream().anyMatch(row -> row.startsWith("厨房水龙头漏水|")));

        String complaint = "楼上漏水" + System.nanoTime();
        Session.call(new CommunityApi().acceptIncident("1001", "1", "C001", complaint, "10011101", user.getMobile(), "",
                "2030-01-01 09:00:00", "张伟", "", "户内", "", 1, ""));
        main.findViewById(R.id.btn_flag_on).performClick();
        Activity complaints = Screens.launch(Screens.next(main));
        assertEquals("业主投诉", ((TextView) complaints.findViewById(R.id.tv_title)).getText().toString());
        Screens.waitFor(() -> rows(complaints).contains(complaint + "|已\n受\n理"));
        assertFalse(rows(complaints).stream().anyMatch(row -> row.startsWith("楼道灯不亮|") || row.startsWith("厨房水龙头漏水|")));
    }

    @Test
    public void withoutABoundHouseTheListClosesWithAMessage() throws Exception {
        Session.signIn();
        new UserModel().saveCommunityBean(new Gson().fromJson(
                Session.startData().getJSONArray("communities").getJSONObject(0).toString(), CommunityBean.class));
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AllWorkActivity.class));
        assertEquals("请先绑定房屋", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
    }
}
