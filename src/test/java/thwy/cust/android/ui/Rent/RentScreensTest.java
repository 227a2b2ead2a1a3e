package thwy.cust.android.ui.Rent;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.community.CommunityApi;
import server.TestServer;
import thwy.cust.android.R;
import thwy.cust.android.Screens;
import thwy.cust.android.Session;
import thwy.cust.android.model.User.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rent, sale and transfer listings: the hub, the lists with their filters, publishing, my listings. */
@RunWith(RobolectricTestRunner.class)
public class RentScreensTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        Activity activity = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
        Screens.idle();
        return activity;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The shown views of a type under root, in layout order. */
    private static <T extends View> List<T> shown(View root, Class<T> type, List<T> out) {
        if (root.isShown() && type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                shown(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    private static View text(View root, String text) {
        for (TextView view : shown(root, TextView.class, new ArrayList<TextView>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.texts(root));
    }

    private static void choose(View root, int list, int position) {
        try {
            Screens.waitFor(() -> shown(root, AbsListView.class, new ArrayList<AbsListView>()).size() > list
                    && shown(root, AbsListView.class, new ArrayList<AbsListView>()).get(list).getCount() > position);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AbsListView view = shown(root, AbsListView.class, new ArrayList<AbsListView>()).get(list);
        view.performItemClick(null, position, position);
    }

    /** Picks a row of a form's choice dialog (and confirms the multiple choice ones). */
    private static void pick(Activity form, int row, int... positions) {
        form.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int position : positions) {
            choose(dialog.getWindow().getDecorView(), 0, position);
        }
        if (dialog.isShowing()) {
            dialog.findViewById(R.id.tv_confirm).performClick();
        }
    }

    /** Picks a region and one of its areas in the form's area picker. */
    private static void pickArea(Activity form, int region, int area) throws Exception {
        // The picker gets the regions the form holds when it opens: wait for the form's options.
        Field regions = form.getClass().getDeclaredField("qyList");
        regions.setAccessible(true);
        Screens.waitFor(() -> !((List<?>) regions.get(form)).isEmpty());
        form.findViewById(R.id.ll_select_qy).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        choose(picker, 0, region);
        choose(picker, 1, area);
        text(picker, "确定").performClick();
    }

    /** Adds a photo through the grid's add tile, picked from the gallery. */
    private static void addPhoto(Activity form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final RecyclerView grid = form.findViewById(R.id.rv_image);
        rows(grid);
        final int tiles = grid.getAdapter().getItemCount();
        grid.getChildAt(tiles - 1).findViewById(R.id.iv_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_to_select).performClick();
        Intent select = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(select, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == tiles + 1);
    }

    /** The texts of each row the list shows. */
    private static List<List<String>> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Screens.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row of the listing with this title in the screen's shown list, or null. */
    private static View rowView(Activity screen, String title) {
        for (RecyclerView list : shown(screen.getWindow().getDecorView(), RecyclerView.class, new ArrayList<RecyclerView>())) {
            List<List<String>> rows = rows(list);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).contains(title)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static List<String> row(Activity screen, String title) {
        View row = rowView(screen, title);
        return row == null ? null : Screens.texts(row);
    }

    private static void waitForRow(Activity screen, String title) throws Exception {
        Screens.waitFor(() -> row(screen, title) != null);
    }

    /** A photo of the house uploaded as the publish screens upload theirs; its address. */
    private static String photo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "seed.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Session.call(new CommunityApi().uploadHouseFiles(Collections.singletonList(photo.getPath())));
    }

    /** Publishes a residential listing (bussType 1 rent at price a month, 2 sale at price in 10,000s). */
    private static String zz(UserBean user, String bussType, String area, String hx, String mj, String floor, String price) throws Exception {
        String title = "住宅" + Session.newMobile();
        Session.call(new CommunityApi().saveRentHouse(title, "金地花园", area, hx, "金地路1号", mj, floor, "1", "1", "1",
                "1".equals(bussType) ? "" : price, "1".equals(bussType) ? price : "", photo(), "王女士", "13900000002",
                "采光好", bussType, user.getId()));
        return title;
    }

    /** Publishes a commercial listing (bussType 1 rent, 2 sale, 3 transfer). */
    private static String sy(UserBean user, String bussType, String area, String mj, String jyzt, String splx, String price) throws Exception {
        String title = "商铺" + Session.newMobile();
        Session.call(new CommunityApi().saveSaleHouse(title, "金地广场", area, "金地路2号", mj, "4.5", "1", jyzt, splx, "餐饮",
                "1,3", "1", "1".equals(bussType) ? "" : price, "1".equals(bussType) ? price : "", "押一付三", "2024-06-01",
                "1个月", "5元/吨", "1元/度", photo(), "赵先生", "13900000003", "临街旺铺", bussType, user.getId()));
        return title;
    }

    /** Waits until the screen's list shows the first titles and none of the others. */
    private static void waitForRows(Activity screen, List<String> shown, String... hidden) throws Exception {
        Screens.waitFor(() -> {
            for (String title : shown) {
                if (row(screen, title) == null) {
                    return false;
                }
            }
            for (String title : hidden) {
                if (row(screen, title) != null) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void hubOpensTheFiveListsThePublishChoicesAndMyListings() throws Exception {
        Session.bindHouse(Session.signIn());
        Activity main = Screens.start();
        main.findViewById(R.id.btn_door).performClick();
        Activity more = Screens.launch(Screens.next(main));
        more.findViewById(R.id.lease_item).performClick();
        Activity hub = Screens.launch(Screens.next(more));
        Object[][] lists = {{R.id.btn_zzcz_list, ZzCzListActivity.class, "住宅出租"},
                {R.id.btn_zzcs_list, ZzCsListActivity.class, "住宅出售"}, {R.id.btn_sycz_list, SyCzListActivity.class, "商铺出租"},
                {R.id.btn_sycs_list, SyCsListActivity.class, "商铺出售"}, {R.id.btn_syzr_list, SyZrListActivity.class, "商铺转让"},
                {R.id.btn_my_house, MyHouseListActivity.class, "住宅"}};
        for (Object[] list : lists) {
            hub.findViewById((Integer) list[0]).performClick();
            Activity screen = Screens.launch(Screens.next(hub));
            assertEquals(list[1], screen.getClass());
            assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains(list[2]));
        }
        Object[][] choices = {{R.id.tv_zzcz, ZzCzActivity.class}, {R.id.tv_zzcs, ZzCsActivity.class},
                {R.id.tv_sycz, SyCzActivity.class}, {R.id.tv_sycs, SyCsActivity.class}, {R.id.tv_syzr, SyZrActivity.class}};
        for (Object[] choice : choices) {
            hub.findViewById(R.id.btn_select_house).performClick();
            ShadowDialog.getLatestDialog().findViewById((Integer) choice[0]).performClick();
            assertEquals(((Class<?>) choice[1]).getName(), Screens.next(hub).getComponent().getClassName());
        }
    }

    @Test
    public void publishAResidentialRentalThenFindItInTheRentListAndMyListings() throws Exception {
        Session.signIn();
        Activity form = open(ZzCzActivity.class);
        String title = "科技园两室出租" + Session.newMobile();
        type(form, R.id.ed_title, title);
        type(form, R.id.ed_commName, "金地花园");
        pickArea(form, 0, 1);
        pick(form, R.id.ll_select_hx, 1);
        type(form, R.id.ed_address, "金地路1号3栋");
        type(form, R.id.ed_mj, "78");
        type(form, R.id.ed_floor, "5");
        pick(form, R.id.ll_select_zxcd, 2);
        pick(form, R.id.ll_select_fwlx, 0);
        pick(form, R.id.ll_select_lift, 0);
        type(form, R.id.ed_price, "5800");
        type(form, R.id.ed_lxr, "李先生");
        type(form, R.id.ed_phone, "13800000001");
        type(form, R.id.ed_xqms, "南北通透,拎包入住");
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("南山区科技园", "两室", "精装", "普通住宅", "有电梯")));
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传房屋照片", ShadowToast.getTextOfLatestToast());

        // a photo added and deleted again is not sent
        addPhoto(form);
        RecyclerView grid = form.findViewById(R.id.rv_image);
        rows(grid);
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Screens.waitFor(() -> rows(grid).size() == 1);
        ShadowToast.reset();
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传房屋照片", ShadowToast.getTextOfLatestToast());

        addPhoto(form);
        form.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Activity list = open(ZzCzListActivity.class);
        waitForRow(list, title);
        assertTrue(row(list, title).containsAll(Arrays.asList("科技园", "金地花园", "5800元/月", "78m²")));
        Activity mine = open(MyHouseListActivity.class);
        waitForRow(mine, title);
    }

    @Test
    public void residentialRentListFiltersByRentAreaAndFloor() throws Exception {
        UserBean user = Session.signIn();
        String shekou = zz(user, "1", "101", "2", "45", "3", "2500");
        String keji = zz(user, "1", "102", "1", "80", "12", "4500");
        String chegong = zz(user, "1", "201", "3", "120", "20", "7000");
        Activity list = open(ZzCzListActivity.class);
        View root = list.getWindow().getDecorView();
        waitForRows(list, Arrays.asList(shekou, keji, chegong));
        assertTrue(row(list, keji).containsAll(Arrays.asList("科技园", "4500元/月", "80m²")));

        text(root, "租金").performClick();
        choose(root, 0, 2);
        assertTrue(Screens.texts(root).contains("3000-6000元"));
        waitForRows(list, Collections.singletonList(keji), shekou, chegong);

        text(root, "3000-6000元").performClick();
        choose(root, 0, 0);
        text(root, "区域").performClick();
        choose(root, 0, 0);
        choose(root, 1, 0);
        waitForRows(list, Arrays.asList(shekou, keji), chegong);

        text(root, "更多").performClick();
        choose(root, 1, 0);
        text(root, "确定").performClick();
        waitForRows(list, Collections.singletonList(shekou), keji, chegong);
    }

    @Test
    public void residentialSaleListShowsSalesOnlyAndFiltersByLayout() throws Exception {
        UserBean user = Session.signIn();
        String twoRooms = zz(user, "2", "101", "2", "89", "6", "650");
        String threeRooms = zz(user, "2", "102", "3", "130", "8", "320");
        String rental = zz(user, "1", "101", "2", "89", "6", "3200");
        Activity list = open(ZzCsListActivity.class);
        View root = list.getWindow().getDecorView();
        waitForRows(list, Arrays.asList(twoRooms, threeRooms), rental);
        assertTrue(row(list, twoRooms).contains("650万元"));

        text(root, "房型").performClick();
        choose(root, 0, 2);
        waitForRows(list, Collections.singletonList(twoRooms), threeRooms);
    }

    @Test
    public void commercialListsShowTheirOwnKindAndFilter() throws Exception {
        UserBean user = Session.signIn();
        String small = sy(user, "1", "201", "60", "1", "2", "9000");
        String large = sy(user, "1", "101", "200", "2", "1", "20000");
        String sale = sy(user, "2", "102", "90", "1", "1", "300");
        String transfer = sy(user, "3", "202", "40", "1", "3", "50");

        Activity rent = open(SyCzListActivity.class);
        View root = rent.getWindow().getDecorView();
        waitForRows(rent, Arrays.asList(small, large), sale, transfer);
        assertTrue(row(rent, large).contains("2.0万/月"));
        text(root, "面积").performClick();
        choose(root, 0, 4);
        waitForRows(rent, Collections.singletonList(large), small);

        Activity sales = open(SyCsListActivity.class);
        root = sales.getWindow().getDecorView();
        waitForRows(sales, Collections.singletonList(sale), small, transfer);
        text(root, "售价").performClick();
        choose(root, 0, 1);
        waitForRows(sales, Collections.<String>emptyList(), sale);

        Activity transfers = open(SyZrListActivity.class);
        root = transfers.getWindow().getDecorView();
        waitForRows(transfers, Collections.singletonList(transfer), sale, small);
        text(root, "更多").performClick();
        choose(root, 1, 0);
        text(root, "确定").performClick();
        waitForRows(transfers, Collections.<String>emptyList(), transfer);
    }

    @Test
    public void publishAResidentialSaleThenFindItInTheSaleList() throws Exception {
        Session.signIn();
        Activity form = open(ZzCsActivity.class);
        String title = "车公庙三室出售" + Session.newMobile();
        type(form, R.id.ed_title, title);
        type(form, R.id.ed_commName, "金地名苑");
        pickArea(form, 1, 0);
        pick(form, R.id.ll_select_hx, 2);
        type(form, R.id.ed_address, "名苑路8号");
        type(form, R.id.ed_mj, "120");
        type(form, R.id.ed_floor, "15");
        pick(form, R.id.ll_select_zxcd, 1);
        pick(form, R.id.ll_select_fwlx, 0);
        pick(form, R.id.ll_select_lift, 1);
        type(form, R.id.ed_price, "560");
        type(form, R.id.ed_lxr, "陈先生");
        type(form, R.id.ed_phone, "13800000004");
        type(form, R.id.ed_xqms, "满五唯一");
        addPhoto(form);
        form.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(form::isFinishing);

        Activity list = open(ZzCsListActivity.class);
        waitForRow(list, title);
        assertTrue(row(list, title).containsAll(Arrays.asList("车公庙", "金地名苑", "560万元", "120m²")));
    }

    /** Fills a commercial form: the first area of 南山区, the first status, the second type, some options. */
    private static String fillCommercial(Activity form, String price) throws Exception {
        String title = "临街商铺" + Session.newMobile();
        type(form, R.id.ed_title, title);
        type(form, R.id.ed_commName, "金地广场");
        pickArea(form, 0, 0);
        type(form, R.id.ed_address, "金地路2号");
        type(form, R.id.ed_mj, "66");
        type(form, R.id.ed_cg, "4.5");
        type(form, R.id.ed_floor, "1");
        pick(form, R.id.ll_select_jyzt, 0);
        pick(form, R.id.ll_select_splx, 1);
        type(form, R.id.ed_jyhy, "餐饮");
        pick(form, R.id.ll_select_sppt, 0, 2);
        pick(form, R.id.ll_select_klrq, 1);
        type(form, R.id.ed_price, price);
        type(form, R.id.ed_lxr, "周女士");
        type(form, R.id.ed_phone, "13800000005");
        type(form, R.id.ed_xqms, "人流量大");
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(
                Arrays.asList("经营中", "社区底商", "上水,燃气", "白领")));
        return title;
    }

    @Test
    public void publishACommercialRentalSaleAndTransferThenFindThemInTheirLists() throws Exception {
        Session.signIn();
        Activity rentForm = open(SyCzActivity.class);
        String rent = fillCommercial(rentForm, "12000");
        type(rentForm, R.id.ed_yffs, "押一付三");
        type(rentForm, R.id.ed_qzq, "2024-07-01");
        addPhoto(rentForm);
        rentForm.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(rentForm::isFinishing);

        Activity saleForm = open(SyCsActivity.class);
        String sale = fillCommercial(saleForm, "260");
        addPhoto(saleForm);
        saleForm.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(saleForm::isFinishing);

        Activity transferForm = open(SyZrActivity.class);
        String transfer = fillCommercial(transferForm, "35");
        addPhoto(transferForm);
        transferForm.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(transferForm::isFinishing);

        Activity rents = open(SyCzListActivity.class);
        waitForRow(rents, rent);
        assertTrue(row(rents, rent).containsAll(Arrays.asList("蛇口", "1.2万/月", "66m²")));
        Activity sales = open(SyCsListActivity.class);
        waitForRow(sales, sale);
        assertTrue(row(sales, sale).contains("260万元"));
        Activity transfers = open(SyZrListActivity.class);
        waitForRow(transfers, transfer);
        assertTrue(row(transfers, transfer).contains("35万元"));
    }

    @Test
    public void myListingsShowMineOfBothKindsAndDeleteOne() throws Exception {
        String others = zz(Session.signIn(), "1", "101", "1", "50", "2", "3000");
        UserBean user = Session.signIn();
        String home = zz(user, "1", "102", "2", "70", "9", "4000");
        String shop = sy(user, "2", "201", "80", "2", "1", "180");
        Activity mine = open(MyHouseListActivity.class);
        waitForRows(mine, Collections.singletonList(home), others, shop);
        mine.findViewById(R.id.tv_buy).performClick();
        waitForRows(mine, Collections.singletonList(shop), home);

        rowView(mine, shop).performClick();
        Activity detail = Screens.launch(Screens.next(mine));
        assertEquals(RentDetailActivity.class, detail.getClass());
        assertTrue(detail.findViewById(R.id.btn_delete).isShown());
        assertFalse(detail.findViewById(R.id.btn_gjdh).isShown());
        detail.findViewById(R.id.btn_delete).performClick();
        Screens.waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Session.call(new CommunityApi().getMySaleList(user.getId(), 1, 10)).contains(shop));
        assertTrue(Session.call(new CommunityApi().getMyRentList(user.getId(), 1, 10)).contains(home));
    }

    @Test
    public void aListingsDetailCallsItsContactOrCopiesTheNumberWithoutThePermission() throws Exception {
        String title = zz(Session.signIn(), "1", "201", "3", "110", "16", "6600");
        Activity list = open(ZzCzListActivity.class);
        waitForRow(list, title);
        rowView(list, title).performClick();
        Activity detail = Screens.launch(Screens.next(list));
        assertFalse(detail.findViewById(R.id.btn_delete).isShown());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("王女士", "立即联系")));

        detail.findViewById(R.id.btn_gjdh).performClick();
        detail.onRequestPermissionsResult(shadowOf(detail).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13900000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.btn_gjdh).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    /** Drags the list up past its end, as the resident does to load the next page. */
    private static void pullUp(Activity screen, RecyclerView list) {
        rows(list);
        Screens.pullUp(screen.findViewById(R.id.refresh_layout));
    }

    @Test
    public void myListingsLoadTheNextPageUntilTheLast() throws Exception {
        UserBean user = Session.signIn();
        for (int i = 0; i < 11; i++) {
            zz(user, "1", "101", "1", "40", "2", "2000");
        }
        Activity mine = open(MyHouseListActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_zz);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
        pullUp(mine, list);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 11);
        pullUp(mine, list);
        assertEquals("拉到底了 !", ShadowToast.getTextOfLatestToast());
    }
}
