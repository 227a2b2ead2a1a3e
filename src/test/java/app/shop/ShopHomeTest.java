package app.shop;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.Shop.SearchActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shop tab (ShopFragment) and its placeholder (ShopWaitFragment), which the running app joins
 * to no screen: both are hosted in the main screen the app's start reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    /** Adds the fragment to the main screen reached from the app's start. */
    private static FragmentActivity host(android.support.v4.app.Fragment fragment) throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.start();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return main;
    }

    /** The row views the list's adapter makes, one per position, as the screen would show them. */
    @SuppressWarnings("unchecked")
    private static List<View> rowViews(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rowViews(list)) {
            texts.addAll(Screens.texts(row));
        }
        return texts;
    }

    private static void clickRow(RecyclerView list, String text) {
        for (View row : rowViews(list)) {
            if (Screens.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The count the badge on the cart button shows, once the first count has made the badge. */
    private static String badge(View cart) {
        // The badge puts the button and itself in a frame of their own.
        ViewGroup parent = (ViewGroup) cart.getParent();
        return parent instanceof FrameLayout ? ((TextView) parent.getChildAt(1)).getText().toString() : "";
    }

    @Test
    public void browseByCategoryWithTheCartBadgeThenOpenGoodsCartAndSearch() throws Exception {
        UserBean user = Session.signIn();
        Session.bindHouse(user);
        Session.call(CommunityApi.setShoppingCar("G004", "B02", user.getId(), 100));
        Session.call(CommunityApi.setShoppingCar("G004", "B02", user.getId(), 100));
        ShopFragment shop = ShopFragment.newInstance();
        FragmentActivity main = host(shop);
        final RecyclerView types = shop.getView().findViewById(R.id.type_view);
        final RecyclerView goods = shop.getView().findViewById(R.id.wares_View);
        View cart = shop.getView().findViewById(R.id.ib_shop_cart);
        Screens.waitFor(() -> rows(types).size() == 4 && rows(goods).contains("东北大米 5kg") && badge(cart).length() > 0);
        assertEquals("[全部商品, 粮油米面, 新鲜水果, 日用百货]", rows(types).toString());
        assertEquals(6, rows(goods).size() / 2);
        assertEquals("2", badge(cart));

        clickRow(types, "新鲜水果");
        Screens.waitFor(() -> !rows(goods).contains("东北大米 5kg"));
        assertEquals("[红富士苹果 5斤, ¥30.00, 海南香蕉 3斤, ¥15.80]", rows(goods).toString());

        clickRow(goods, "海南香蕉 3斤");
        Intent detail = Screens.next(main);
        assertEquals(MyWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G005", detail.getStringExtra("GoodsID"));
        cart.performClick();
        assertEquals(ShopCartActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        shop.getView().findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }

    @Test
    public void theWaitingPlaceholderShowsNothingToUse() throws Exception {
        Session.bindHouse(Session.signIn());
        ShopWaitFragment wait = ShopWaitFragment.newInstance();
        host(wait);
        assertTrue(wait.getView().isShown());
        assertTrue(Screens.texts(wait.getView()).isEmpty());
    }
}
