package thwy.cust.android.ui.Shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My collections, as the "me" page opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyStoreUpTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @SuppressWarnings("unchecked")
    private static List<View> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_storeUp);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    @Test
    public void openACollectedGoodsAndDeleteOne() throws Exception {
        UserBean user = Session.signIn();
        Session.call(CommunityApi.setResourcesCollection(user.getId(), "G001", "B01"));
        Session.call(CommunityApi.setResourcesCollection(user.getId(), "G004", "B02"));
        Activity collections = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyStoreUpActivity.class));
        Screens.waitFor(() -> rows(collections).size() == 2);
        assertEquals("[红富士苹果 5斤, ¥30.00, 取消收藏]", Screens.texts(rows(collections).get(0)).toString());

        rows(collections).get(1).performClick();
        Intent goods = Screens.next(collections);
        assertEquals(MyWebViewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G001", goods.getStringExtra("GoodsID"));

        rows(collections).get(0).findViewById(R.id.btn_cancel).performClick();
        Screens.waitFor(() -> ShadowToast.showedToast("删除成功") && rows(collections).size() == 1);
        assertTrue(Screens.texts(rows(collections).get(0)).contains("东北大米 5kg"));
        assertEquals(1, new org.json.JSONArray(Session.call(new CommunityApi().getResourcesCollection(user.getId(), 1, 10))).length());
    }
}
