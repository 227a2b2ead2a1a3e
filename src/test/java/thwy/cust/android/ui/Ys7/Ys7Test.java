package thwy.cust.android.ui.Ys7;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The community's Ys7 cameras, opened from the home page, and one camera's live page. */
@RunWith(RobolectricTestRunner.class)
public class Ys7Test {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** The first view of this type under view. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the camera grid, taps the camera with this name and opens the player it starts. */
    public static Activity play(Activity list, String name) throws Exception {
        RecyclerView cameras = find(list.getWindow().getDecorView(), RecyclerView.class);
        Screens.waitFor(() -> cameras.getAdapter().getItemCount() > 0);
        cameras.measure(0, 0);
        cameras.layout(0, 0, 1080, 1920);
        for (int i = 0; i < cameras.getAdapter().getItemCount(); i++) {
            View cell = cameras.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) {
                cell.performClick();
                return Screens.launch(Screens.next(list));
            }
        }
        throw new AssertionError("no camera " + name);
    }

    /** The address the player's page was loaded from. */
    public static String page(Activity player) {
        return shadowOf(find(player.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void watchACameraOfMyCommunity() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.btn_community_detail).performClick();
        Activity list = Screens.launch(Screens.next(main));
        assertEquals(Ys7DeviceListActivity.class, list.getClass());
        Activity player = play(list, "地下车库");
        assertEquals(main.getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/Ys7.aspx?LiveUrl=ezopen://open.ys7.com/D10002/1.live",
                page(player));
    }

    @Test
    public void aCommunityWithoutCamerasSaysSo() throws Exception {
        Session.signIn();
        new UserModel().saveCommunityBean(new Gson().fromJson(
                Session.startData().getJSONArray("communities").getJSONObject(1).toString(), CommunityBean.class));
        Activity main = Screens.start();
        main.findViewById(R.id.btn_community_detail).performClick();
        Screens.waitFor(() -> "该小区暂未开通视频监控".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.next(main));
    }
}
