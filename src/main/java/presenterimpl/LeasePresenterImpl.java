package presenterimpl;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import contract.LeaseView;
import presenter.LeasePresenter;
import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.view.CitySortModel;
import util.StringUtils;

/**
 * Lease market: keeps the chosen type (rent / sale) and filters, asks the screen for pages of
 * houses and hands them back to it.
 */
public class LeasePresenterImpl implements LeasePresenter {
    /** The server answers at most this many houses per request. */
    private static final int PAGE_SIZE = 10;
    /** Newest first, by publish time. */
    private static final int ORDER_DESC = 1;
    private static final int ORDER_BY_TIME = 0;
    private static final String ALL = "全部";

    private final LeaseView view;

    private int type = -1;
    private String cityName = "";
    private String communityName = "";
    private String houseModel = "";
    private String amount = "";
    private int dataCount;
    private boolean loadingMore;

    public LeasePresenterImpl(LeaseView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
        view.initWebView();
        view.initPopupView();
        view.initLvAdapter();
        view.initLvCity();
        view.initLvCommunity();
        view.initLvLease();
        view.initMaterialRefresh();
        view.initSizeData();
        view.setTvCityText("城市");
        view.setTvSizeText("户型");
        onCityDismiss();
        onSizeDismiss();
        switchType(0);
        view.getCity();
    }

    @Override
    public void switchType(int type) {
        if (this.type == type) {
            return;
        }
        this.type = type;
        boolean rent = type == 0;
        view.setTvRentTextColor(rent ? R.color.white_ff : R.color.black_00);
        view.setTvRentBackground(rent ? R.drawable.btn_aika_left_select : R.drawable.btn_aika_left_unselect);
        view.setTvBuyTextColor(rent ? R.color.black_00 : R.color.white_ff);
        view.setTvBuyBackground(rent ? R.drawable.btn_aika_right_unselect : R.drawable.btn_aika_right_select);
        // the price ranges differ between rent and sale, so the chosen one is dropped
        view.initAmountData(rent ? "租售" : "买卖");
        amount = "";
        view.setTvAmountText("价格");
        onAmountDismiss();
        refresh();
    }

    @Override
    public void refresh() {
        loadingMore = false;
        view.getLeaseHouseList(cityName, communityName, houseModel, amount, type, ORDER_DESC, 0, ORDER_BY_TIME);
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        view.getLeaseHouseList(cityName, communityName, houseModel, amount, type, ORDER_DESC, dataCount, ORDER_BY_TIME);
    }

    @Override
    public void retry() {
        refresh();
    }

    @Override
    public void onCityClick() {
        view.setTvCityTextColor(R.color.drop_down_selected);
        view.setIvCityImage(R.mipmap.drop_down_top);
        view.showCityMenu();
    }

    @Override
    public void onCityDismiss() {
        view.setTvCityTextColor(R.color.drop_down_unselected);
        view.setIvCityImage(R.mipmap.drop_down_bottom);
    }

    @Override
    public void onSizeClick() {
        view.setTvSizeTextColor(R.color.drop_down_selected);
        view.setIvSizeImage(R.mipmap.drop_down_top);
        view.showSizeMenu();
    }

    @Override
    public void onSizeDismiss() {
        view.setTvSizeTextColor(R.color.drop_down_unselected);
        view.setIvSizeImage(R.mipmap.drop_down_bottom);
    }

    @Override
    public void onAmountClick() {
        view.setTvAmountTextColor(R.color.drop_down_selected);
        view.setIvAmountImage(R.mipmap.drop_down_top);
        view.showAmountMenu();
    }

    @Override
    public void onAmountDismiss() {
        view.setTvAmountTextColor(R.color.drop_down_unselected);
        view.setIvAmountImage(R.mipmap.drop_down_bottom);
    }

    @Override
    public void onCityListLoaded(List<CityBean> list) {
        List<CitySortModel> cities = new ArrayList<>();
        if (list != null) {
            for (CityBean city : list) {
                if (!StringUtils.isEmpty(city.getCity())) {
                    cities.add(new CitySortModel(city.getCity()));
                }
            }
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(cities, new Comparator<CitySortModel>() {
            @Override
            public int compare(CitySortModel a, CitySortModel b) {
                return collator.compare(a.getName(), b.getName());
            }
        });
        view.setCityList(cities);
    }

    @Override
    public void selectCity(String cityName) {
        this.cityName = cityName;
        communityName = "";
        view.setTvCityText(cityName);
        view.setCommunityList(new ArrayList<CommunityBean>());
        view.getCommunityList(cityName);
    }

    @Override
    public void onCommunityListLoaded(List<CommunityBean> list) {
        view.setCommunityList(list);
    }

    @Override
    public void selectCommunity(CommunityBean community) {
        communityName = community.getCommName();
        view.setTvCityText(communityName);
        view.DismissCityPopupWindow();
        refresh();
    }

    @Override
    public void selectSize(String size) {
        houseModel = ALL.equals(size) ? "" : size;
        view.setTvSizeText(ALL.equals(size) ? "户型" : size);
        view.DismissSizePopupWindow();
        refresh();
    }

    @Override
    public void selectAmount(String amount) {
        this.amount = ALL.equals(amount) ? "" : amount;
        view.setTvAmountText(ALL.equals(amount) ? "价格" : amount);
        view.DismissAmountPopupWindow();
        refresh();
    }

    @Override
    public void onLeaseHouseListLoaded(List<LeaseHouseInfoBean> list) {
        if (list == null) {
            view.showMsg("加载失败,请点击重试");
            view.enableLoadMore(false);
            return;
        }
        if (loadingMore) {
            view.addLeaseHouseList(list);
            dataCount += list.size();
        } else {
            view.setLeaseHouseList(list);
            dataCount = list.size();
            if (list.isEmpty()) {
                view.showMsg("暂无房源");
            }
        }
        view.enableLoadMore(list.size() >= PAGE_SIZE);
    }

    @Override
    public void onLeaseHouseClick(LeaseHouseInfoBean house) {
        view.toHouseDetail(house);
    }
}
