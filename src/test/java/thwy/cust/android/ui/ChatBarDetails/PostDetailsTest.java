package thwy.cust.android.ui.ChatBarDetails;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.ChatBar.ChatBarTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A neighbour post's detail, opened from the chat bar: its text, comments, likes and pictures. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Opens the post with this title from the chat bar and waits for its text. */
    public static Activity open(String title) throws Exception {
        Activity chatBar = ChatBarTest.open();
        ChatBarTest.row(chatBar, title).findViewById(R.id.item_layout).performClick();
        Activity detail = Screens.launch(Screens.next(chatBar));
        Screens.waitFor(() -> text(detail).length() > 0);
        return detail;
    }

    /** The post's text (the comment rows hold views of the same id). */
    public static String text(Activity detail) {
        return postText(detail.findViewById(android.R.id.content), detail.findViewById(R.id.rv_reviews));
    }

    private static String postText(View view, View reviews) {
        if (view == reviews) {
            return null;
        }
        if (view.getId() == R.id.tv_content) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = postText(((ViewGroup) view).getChildAt(i), reviews);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The comment rows shown, by their text. */
    public static List<View> comments(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_reviews);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    public static View comment(Activity detail, String text) {
        for (View row : comments(detail)) {
            if (text.equals(((TextView) row.findViewById(R.id.tv_content)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void readAPostCommentOnItThenDeleteMyComment() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity detail = open("周末跳蚤市场");
        assertEquals("本周六上午在中心花园办跳蚤市场,欢迎邻居们参加。", text(detail));
        Screens.waitFor(() -> comment(detail, "我带几本旧书过去。") != null);

        detail.findViewById(R.id.tv_review_commit).performClick();
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        String mine = "几点开始?" + System.nanoTime();
        ((EditText) detail.findViewById(R.id.et_review)).setText(mine);
        detail.findViewById(R.id.tv_review_commit).performClick();
        Screens.waitFor(() -> comment(detail, mine) != null);
        assertEquals("评论（2）", ((TextView) detail.findViewById(R.id.tv_review_title)).getText().toString());

        comment(detail, mine).findViewById(R.id.tv_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除此评论？", org.robolectric.Shadows.shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> comment(detail, mine) == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        assertEquals("评论（1）", ((TextView) detail.findViewById(R.id.tv_review_title)).getText().toString());
    }

    @Test
    public void likeThePostAndSeeAPictureFullScreen() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        String title = "小区樱花开了" + System.nanoTime();
        String picture = "https://img.example.com/bbs/sakura1.jpg";
        Session.call(new CommunityApi().saveChatBarInfo("1001", "1", user.getId(), title, "南门那排樱花正好",
                picture + ",https://img.example.com/bbs/sakura2.jpg", "", ""));
        Activity detail = open(title);
        TextView likes = detail.findViewById(R.id.tv_neighbourhood_agree_count);
        likes.performClick();
        Screens.waitFor(() -> "1".equals(likes.getText().toString()));
        assertEquals(1, new JSONArray(Session.call(new CommunityApi().getMyChatBarList(user.getId(), 1, 1)))
                .getJSONObject(0).getInt("AgreeCount"));

        RecyclerView pictures = detail.findViewById(R.id.rv_images);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 4000);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view).performClick();
        Intent full = Screens.next(detail);
        assertEquals(picture, full.getStringExtra(PostDetailsPictureViewActivity.param));
        Activity viewer = Screens.launch(full);
        View image = ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        image.performClick();
        assertTrue(viewer.isFinishing());
    }
}
