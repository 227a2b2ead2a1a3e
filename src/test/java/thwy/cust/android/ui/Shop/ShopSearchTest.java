package thwy.cust.android.ui.Shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;

import static org.junit.Assert.assertEquals;

/** Searching the shop (with the history kept on the phone) and the sorted list of goods it opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    /** Scheduled work (requests and their replies) not yet run: each sort click sends its query twice. */
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void server() {
        TestServer.ensureStarted();
        RxJavaPlugins.setScheduleHandler(work -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    work.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void countNoMore() {
        RxJavaPlugins.setScheduleHandler(null);
    }

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The goods' names in the order the list shows them. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(Activity store) {
        RecyclerView list = store.findViewById(R.id.rv_shop);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private void showsInOrder(Activity store, String... names) throws Exception {
        String expected = java.util.Arrays.asList(names).toString();
        // A late reply to the previous click would undo the order, so every reply must be in.
        Screens.waitFor(() -> pending.get() == 0 && expected.equals(titles(store).toString()));
    }

    @Test
    public void searchKeepsTheKeyInTheHistoryAndSearchesItAgainFromThere() throws Exception {
        Session.signIn();
        Activity search = Screens.launch(screen(SearchActivity.class));
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search_key)).setText("大米");
        search.findViewById(R.id.tv_search).performClick();
        Intent results = Screens.next(search);
        assertEquals(ShopStoreActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("大米", results.getStringExtra("KeyWord"));

        Activity again = Screens.launch(screen(SearchActivity.class));
        ListView history = again.findViewById(R.id.lv_history);
        View entry = history.getAdapter().getView(0, null, history);
        assertEquals("[大米]", Screens.texts(entry).toString());
        history.performItemClick(entry, 0, 0);
        assertEquals("大米", Screens.next(again).getStringExtra("KeyWord"));
    }

    @Test
    public void theListSortsBySalesPriceOrRatingAndLeadsToSearchAndCart() throws Exception {
        Session.signIn();
        Activity store = Screens.launch(screen(ShopStoreActivity.class).putExtra("KeyWord", "大米"));
        showsInOrder(store, "东北大米 5kg", "五常大米 10kg", "稻花香大米 2.5kg");
        store.findViewById(R.id.ll_amount).performClick();
        showsInOrder(store, "五常大米 10kg", "东北大米 5kg", "稻花香大米 2.5kg");
        store.findViewById(R.id.ll_amount).performClick();
        showsInOrder(store, "稻花香大米 2.5kg", "东北大米 5kg", "五常大米 10kg");
        store.findViewById(R.id.ll_sales).performClick();
        showsInOrder(store, "东北大米 5kg", "五常大米 10kg", "稻花香大米 2.5kg");
        store.findViewById(R.id.ll_evaluate).performClick();
        showsInOrder(store, "稻花香大米 2.5kg", "东北大米 5kg", "五常大米 10kg");

        store.findViewById(R.id.btn_shop_cart).performClick();
        assertEquals(ShopCartActivity.class.getName(), Screens.next(store).getComponent().getClassName());
        store.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), Screens.next(store).getComponent().getClassName());
    }
}
