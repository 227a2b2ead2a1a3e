package thwy.cust.android.ui.ChatBar;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import thwy.cust.android.ui.Posting.PostingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The neighbour posts of the resident's community: browsing, liking, and the way to publish. */
@RunWith(RobolectricTestRunner.class)
public class ChatBarTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The chat bar as the life tab opens it, once its first page has arrived. */
    public static Activity open() throws Exception {
        Activity chatBar = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChatBarActivity.class));
        RecyclerView list = chatBar.findViewById(R.id.rl_view);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return chatBar;
    }

    /** The row of the post with this title. */
    public static View row(Activity chatBar, String title) {
        RecyclerView list = chatBar.findViewById(R.id.rl_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.title_text)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void browseTheCommunitysPostsAndLikeOne() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        String title = "周末拼车去海边" + System.nanoTime();
        Session.call(new CommunityApi().saveChatBarInfo("1001", "1", user.getId(), title, "还有两个座位", "", "", ""));
        Activity chatBar = open();
        List<String> titles = new ArrayList<>();
        RecyclerView list = chatBar.findViewById(R.id.rl_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_text)).getText().toString());
        }
        assertEquals(title, titles.get(0));
        assertTrue(titles.contains("周末跳蚤市场"));
        assertTrue(!titles.contains("名苑业主群"));

        TextView likes = row(chatBar, title).findViewById(R.id.agree_count_text);
        likes.performClick();
        assertEquals("1", likes.getText().toString());
        Screens.waitFor(() -> Session.call(new CommunityApi().getMyChatBarList(user.getId(), 1, 1)).contains("\"AgreeCount\":1"));
        TextView again = row(open(), title).findViewById(R.id.agree_count_text);
        assertEquals("1", again.getText().toString());
    }

    @Test
    public void publishingNeedsABoundHouse() throws Exception {
        Session.signIn();
        new UserModel().saveCommunityBean(new Gson().fromJson(
                Session.startData().getJSONArray("communities").getJSONObject(0).toString(), CommunityBean.class));
        Activity chatBar = open();
        chatBar.findViewById(R.id.fab_publish).performClick();
        assertEquals("请先绑定房屋", ShadowToast.getTextOfLatestToast());

        Session.bindHouse(new UserModel().loadUserBean());
        chatBar.findViewById(R.id.fab_publish).performClick();
        Intent posting = Screens.next(chatBar);
        assertEquals(PostingActivity.class.getName(), posting.getComponent().getClassName());
        assertEquals("neighbourFragment", posting.getStringExtra("from"));
    }
}
