package thwy.cust.android.ui.MyPost;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The resident's own neighbour posts, opened from the home page's "more" menu. */
@RunWith(RobolectricTestRunner.class)
public class MyPostTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Home page, "more", then my posts, once they have arrived. */
    private static Activity myPosts(int count) throws Exception {
        Activity main = Screens.start();
        main.findViewById(R.id.btn_door).performClick();
        Activity more = Screens.launch(Screens.next(main));
        more.findViewById(R.id.my_favorites_item).performClick();
        Activity mine = Screens.launch(Screens.next(more));
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return mine;
    }

    private static View row(Activity mine, String title) {
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void deleteOneOfMyPosts() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        CommunityApi api = new CommunityApi();
        Session.call(api.saveChatBarInfo("1001", "1", user.getId(), "出租车位", "B区车位出租", "", "", ""));
        Session.call(api.saveChatBarInfo("1001", "1", user.getId(), "转让婴儿车", "九成新", "", "", ""));
        Activity mine = myPosts(2);
        row(mine, "出租车位").findViewById(R.id.tv_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(row(mine, "出租车位"));
        JSONArray left = new JSONArray(Session.call(api.getMyChatBarList(user.getId(), 1, 10)));
        assertEquals(1, left.length());
        assertEquals("转让婴儿车", left.getJSONObject(0).getString("Title"));
    }

    @Test
    public void editMyPostKeepingItsPicture() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        CommunityApi api = new CommunityApi();
        String picture = "https://img.example.com/bbs/bike.jpg";
        String id = Session.call(api.saveChatBarInfo("1001", "1", user.getId(), "出售自行车", "山地车一辆", picture, "", ""));
        Activity mine = myPosts(1);
        row(mine, "出售自行车").findViewById(R.id.tv_edit).performClick();
        Activity form = Screens.launch(Screens.next(mine));
        assertEquals("编辑", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        EditText content = form.findViewById(R.id.et_content);
        Screens.waitFor(() -> "山地车一辆".equals(content.getText().toString()));
        ((EditText) form.findViewById(R.id.et_title)).setText("出售自行车(已降价)");
        form.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONArray posts = new JSONArray(Session.call(api.getMyChatBarList(user.getId(), 1, 10)));
        assertEquals(1, posts.length());
        assertEquals(id, posts.getJSONObject(0).getString("ID"));
        assertEquals("出售自行车(已降价)", posts.getJSONObject(0).getString("Title"));
        assertEquals(picture, posts.getJSONObject(0).getString("Images"));
    }
}
