package presenter;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;

/**
 * What the lease market screen tells its presenter.
 */
public interface LeasePresenter {

    void init();

    /** 0 shows houses for rent, 1 houses for sale. */
    void switchType(int type);

    void refresh();

    void loadMore();

    void retry();

    void onCityClick();

    void onCityDismiss();

    void onSizeClick();

    void onSizeDismiss();

    void onAmountClick();

    void onAmountDismiss();

    void onCityListLoaded(List<CityBean> list);

    void selectCity(String cityName);

    void onCommunityListLoaded(List<CommunityBean> list);

    void selectCommunity(CommunityBean community);

    void selectSize(String size);

    void selectAmount(String amount);

    /** null when the request failed. */
    void onLeaseHouseListLoaded(List<LeaseHouseInfoBean> list);

    void onLeaseHouseClick(LeaseHouseInfoBean house);
}
