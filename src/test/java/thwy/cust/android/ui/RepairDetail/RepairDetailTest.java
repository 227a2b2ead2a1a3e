package thwy.cust.android.ui.RepairDetail;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.AllWork.AllWorkTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Following a work order from the list: its progress, calling the staff, cancelling, rating. */
@RunWith(RobolectricTestRunner.class)
public class RepairDetailTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Opens the repair list from the home page and waits for the row with this content. */
    private static Activity listWith(String content) throws Exception {
        Activity main = Screens.start();
        main.findViewById(R.id.btn_flag_off).performClick();
        Activity list = Screens.launch(Screens.next(main));
        Screens.waitFor(() -> AllWorkTest.rows(list).stream().anyMatch(row -> row.startsWith(content + "|")));
        return list;
    }

    /** Taps the row with this content and opens the detail it starts. */
    private static Activity open(Activity list, String content) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_all_work);
        for (int i = 0; ; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.content_text)).getText().toString().equals(content)) {
                row.findViewById(R.id.item_layout).performClick();
                Activity detail = Screens.launch(Screens.next(list));
                Screens.waitFor(() -> content.equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
                return detail;
            }
        }
    }

    private static List<String> progress(Activity detail) {
        RecyclerView steps = detail.findViewById(R.id.rv_schedule);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < steps.getAdapter().getItemCount(); i++) {
            names.add(((TextView) steps.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name_text)).getText().toString());
        }
        return names;
    }

    @Test
    public void followAFinishedOrderCallTheStaffAndRateIt() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Session.call(new CommunityApi().verifyRoomInfo("", "1001", "10011102", "王芳", "440300198001010002", user.getId()));
        Activity list = listWith("厨房水龙头漏水");
        Activity detail = open(list, "厨房水龙头漏水");
        assertEquals("[陈师傅处理完毕, 陈师傅开始处理, 陈师傅接受了任务, 李主管分派了任务, 王芳通过 \"呼叫中心\" 创建了任务]",
                progress(detail).toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ((RecyclerView) detail.findViewById(R.id.rv_schedule)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否拨打电话:13900000012", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent dial = Screens.next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000012", dial.getDataString());

        TextView submit = detail.findViewById(R.id.tv_setting);
        assertEquals("提交", submit.getText().toString());
        submit.performClick();
        Screens.waitFor(() -> "请选择评价等级".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) detail.findViewById(R.id.rb_score)).setRating(4);
        submit.performClick();
        Screens.waitFor(detail::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Activity rated = open(listWith("厨房水龙头漏水"), "厨房水龙头漏水");
        assertEquals(View.GONE, rated.findViewById(R.id.tv_setting).getVisibility());
        assertEquals(4f, ((RatingBar) rated.findViewById(R.id.rb_score)).getRating(), 0f);
    }

    @Test
    public void cancelAnAcceptedOrderThenTheListShowsItCancelled() throws Exception {
        UserBean user = Session.signIn();
        HousesBean house = Session.bindHouse(user);
        String content = "门锁损坏" + System.nanoTime();
        Session.call(new CommunityApi().acceptIncident("1001", "1", house.getCustID(), content, house.getRoomID(),
                user.getMobile(), "", "2030-01-01 09:00:00", "张伟", "", "户内", "", 0, ""));
        Activity detail = open(listWith(content), content);
        TextView cancel = detail.findViewById(R.id.tv_setting);
        assertEquals("取消报事", cancel.getText().toString());
        cancel.performClick();
        Screens.waitFor(detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AllWorkTest.rows(listWith(content)).contains(content + "|已\n取\n消"));
    }

    @Test
    public void anOrderInProgressCannotBeCancelled() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Session.call(new CommunityApi().verifyRoomInfo("", "1001", "10011102", "王芳", "440300198001010002", user.getId()));
        Activity detail = open(listWith("楼道灯不亮"), "楼道灯不亮");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_setting).getVisibility());
        assertEquals("[陈师傅接受了任务, 李主管分派了任务, 王芳通过 \"金地社区\" 创建了任务]", progress(detail).toString());
    }
}
