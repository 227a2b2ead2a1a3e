package contract;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseView;
import thwy.cust.android.view.CitySortModel;

/**
 * The lease market screen (LeaseActivity) as LeasePresenterImpl drives it: the rent / sale
 * switch, the city-community, price and layout filter menus, and the paged house list.
 */
public interface LeaseView extends BaseView {

    void initTitleBar();

    void initListener();

    void initWebView();

    /** Builds the three filter menus; runs before the list and data set-ups below. */
    void initPopupView();

    void initLvAdapter();

    void initLvCity();

    void initLvCommunity();

    void initLvLease();

    void initMaterialRefresh();

    void initSizeData();

    /** "租售" fills the monthly rent ranges, any other name the sale price ranges. */
    void initAmountData(String typeName);

    void setTvRentTextColor(int resourceId);

    void setTvRentBackground(int resourceId);

    void setTvBuyTextColor(int resourceId);

    void setTvBuyBackground(int resourceId);

    void setTvCityText(String text);

    void setTvCityTextColor(int resourceId);

    void setIvCityImage(int resourceId);

    void setTvSizeText(String text);

    void setTvSizeTextColor(int resourceId);

    void setIvSizeImage(int resourceId);

    void setTvAmountText(String text);

    void setTvAmountTextColor(int resourceId);

    void setIvAmountImage(int resourceId);

    void showCityMenu();

    void showSizeMenu();

    void showAmountMenu();

    void DismissCityPopupWindow();

    void DismissSizePopupWindow();

    void DismissAmountPopupWindow();

    /** Asks the server for the cities; the answer comes back in onCityListLoaded. */
    void getCity();

    void setCityList(List<CitySortModel> list);

    /** Asks the server for the communities of a city; the answer comes back in onCommunityListLoaded. */
    void getCommunityList(String cityName);

    void setCommunityList(List<CommunityBean> list);

    /**
     * Asks for one page of houses; the answer (null when it failed) comes back in
     * onLeaseHouseListLoaded. type is 0 for rent and 1 for sale; dataCount is how many houses are
     * already shown, so the server answers with the ones after them.
     */
    void getLeaseHouseList(String cityName, String communityName, String houseModel, String amount, int type,
                           int order, int dataCount, int orderField);

    void setLeaseHouseList(List<LeaseHouseInfoBean> list);

    void addLeaseHouseList(List<LeaseHouseInfoBean> list);

    void enableLoadMore(boolean enable);

    void toHouseDetail(LeaseHouseInfoBean house);

    void toMyWebViewActivity(String url);

    void toSend();

    void toLogin();

    void showMsg(String msg);
}
