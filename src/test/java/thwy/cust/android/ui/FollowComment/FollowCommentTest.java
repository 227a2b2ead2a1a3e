package thwy.cust.android.ui.FollowComment;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import thwy.cust.android.ui.ChatBarDetails.PostDetailsTest;

import static org.junit.Assert.assertEquals;

/** The replies to a comment, opened from the comment under a post. */
@RunWith(RobolectricTestRunner.class)
public class FollowCommentTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static List<String> replies(Activity replies) {
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    @Test
    public void replyToACommentThenDeleteTheReply() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        String title = "电梯又坏了" + System.nanoTime();
        String id = Session.call(new CommunityApi().saveChatBarInfo("1001", "1", user.getId(), title, "5栋电梯停了", "", "", ""));
        Session.call(new CommunityApi().addComment(user.getId(), "已经报修了", id, ""));
        Activity detail = PostDetailsTest.open(title);
        Screens.waitFor(() -> PostDetailsTest.comment(detail, "已经报修了") != null);
        PostDetailsTest.comment(detail, "已经报修了").findViewById(R.id.tv_follow).performClick();
        Activity replies = Screens.launch(Screens.next(detail));
        assertEquals("已经报修了", ((TextView) replies.findViewById(R.id.tv_content)).getText().toString());

        replies.findViewById(R.id.tv_send).performClick();
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) replies.findViewById(R.id.et_content)).setText("谢谢,师傅下午到");
        replies.findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> replies(replies).contains("谢谢,师傅下午到"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1条回复", ((TextView) replies.findViewById(R.id.tv_follow_count)).getText().toString());

        RecyclerView list = replies.findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> replies(replies).isEmpty());
        assertEquals("0条回复", ((TextView) replies.findViewById(R.id.tv_follow_count)).getText().toString());
    }
}
