package app.life;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.ChatBar.ChatBarActivity;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;

import static org.junit.Assert.assertEquals;

/** The older life tab: the services grid above the newest neighbour posts. */
@RunWith(RobolectricTestRunner.class)
public class LifeFragmentTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void neighbourPostsOpenLikeAndLeadToTheChatBar() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        String title = "寻找羽毛球搭子" + System.nanoTime();
        String id = Session.call(new CommunityApi().saveChatBarInfo("1001", "1", user.getId(), title, "每周三晚上", "", "", ""));
        Activity main = Screens.start();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LifeFragment.newInstance()).commitNow();
        RecyclerView posts = main.findViewById(R.id.fresh_View);
        Screens.waitFor(() -> posts.getAdapter().getItemCount() == 3 && ((RecyclerView) main.findViewById(R.id.life_View)).getAdapter().getItemCount() == 3);
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        View first = posts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(title, ((TextView) first.findViewById(R.id.title_text)).getText().toString());

        first.findViewById(R.id.agree_count_text).performClick();
        assertEquals("1", ((TextView) first.findViewById(R.id.agree_count_text)).getText().toString());
        Screens.waitFor(() -> new JSONArray(Session.call(new CommunityApi().getChatBarList(user.getId(), "1001", "1", 1, 1)))
                .getJSONObject(0).getInt("IsAgree") == 1);

        first.findViewById(R.id.item_layout).performClick();
        Intent detail = Screens.next(main);
        assertEquals(PostDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("infoId"));

        main.findViewById(R.id.tv_fresh_more).performClick();
        assertEquals(ChatBarActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }
}
