/*
 * Defines the two sides of the index screen's model-view-presenter pair and an empty module
 * contract. The fragment forwards clicks and loaded server data to an IndexPresenter. The
 * presenter reads the stored user, community and house, decides what to do, and answers only
 * through IndexView calls. These calls either show data (banners, lists, messages) or open another
 * page. The presenter also calls showMsg, which comes from BaseView rather than this interface.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import android.support.annotation.DrawableRes;

import java.util.List;

import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.News.MainPageInfoBean;
import thwy.cust.android.bean.News.RemindBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseView;

public interface IndexContract {
    /**
     * Every method is a command from the presenter. The open and load methods receive the ids the
     * presenter read from the stored community or user, so the view never has to look them up
     * itself.
     */
    interface IndexView extends BaseView{
        void showProgress();
        void hideProgress();
        /**
         * Element type is left open: the presenter passes image URL strings, or drawable resource
         * ids when no notice has an image.
         */
        void showBanners(List<?> urls);
        void showBannerImage(String url);
        void showEmptyView();
        void showSwitcher();
        void navigateToSelectCommunity();
        void showCommunityEmpty();
        void setCommunityName(String communityName);
        void initMenu();
        void initBanner();
        void openCommunityList();
        void openNoticeList();
        void openRepairList();
        void openHouseSelect();
        void openPayPage(String commId,String id);
        void openRepairPage(String commId,String id);
        void loadHouseList(String commId,String id);
        void loadCommunityInfo(String commId,String id);
        void loadHouseDetail(String id);
        void setTitleIcon(@DrawableRes int resId);
        /**
         * The presenter passes the community's CommID, the community's id, the user's id and the
         * user's mobile, in that order.
         */
        void openHouseBinding(String commId,String commName,String custId,String mobile);
        void setRange(int type,int range);
        void showRemindList(List<RemindBean> remindList);
        void showProductList(List<CpProductBean> productList);
        void showAdList(List<NotifyInfoBean> adList);
        void showScoreList(List<ScoreBean> scoreList);
        void showComingList(List<ComingBean> comingList);
        void showMessage(String info);
        void showScoreDetail(ScoreBean scoreBean);
        void openEvlaZo();
        void openBindHouse();
        void openDoorPage();
        void openWebPage(String title,String url);
        void showTwoAds(List<NotifyInfoBean> twoAds);
        void showCommunityInfo(String commName,String mobile,String location);
        void openNotifyDetail(NotifyInfoBean bean);
        void setMsgVisible(boolean isVideo);
        void setRefreshing(boolean isRefreshing);
        void setBannerVisible(boolean isVisible);
        void showProductDetail(CpProductBean cpProductBean);
        void showComingDetail(ComingBean comingBean);
    }
    /**
     * Inputs are of two kinds: click callbacks, and "loaded" callbacks carrying server results.
     * The loaded ones refresh state that later clicks read.
     */
    interface IndexPresenter{
        void init();
        void onMenuClick();
        void onPropertyClick();
        void onHouseCheck();
        void onRepairClick();
        void onSearchClick();
        void onPayClick();
        void onRoomClick();
        void onCommunityDetailClick();
        void onCommunityListClick();
        void onNoticeClick();
        void onRepairListClick();
        void onHouseSelectClick();
        void onDoorClick();
        void onLoadingChanged(boolean isLoading);
        void onBannerClick(String url);
        void onItemClick(int position);
        void onFlagChanged(boolean show);
        void onRemindClick(String heading);
        void onProductClick(CpProductBean product);
        void onComingClick(ComingBean coming);
        void onNotifyClick(NotifyInfoBean notify);
        void onScoreClick(ScoreBean score);
        void onEvlaZoClick();
        void onMainPageLoaded(MainPageInfoBean bean);
        /**
         * Receives the raw JSON text of the house list, not parsed beans; the presenter parses it
         * with Gson.
         */
        void onHousesLoaded(String houses);
        void onDoorListLoaded(List<OpenBean> openBeen);
        void onScoreListLoaded(List<ScoreBean> scoreBeen);
        void onComingListLoaded(List<ComingBean> comingBeen);
        void onCommunityChanged(CommunityBean communityBean);
        void onNotifyOpen(NotifyInfoBean bean);
    }
    /**
     * Empty; IndexModule implements it.
     */
    interface IndexModuleContract{

    }
}
