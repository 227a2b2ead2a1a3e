/*
 * Drives the index screen by turning clicks and server results into view commands, with the stored
 * user, community and house from UserModel deciding each branch. Loaded callbacks keep notices,
 * reminders, products, ads and the door person code in fields. Later clicks (onItemClick,
 * onRemindClick) and requestOpenDoor read those fields, so they only act after the matching load
 * has run. Most click handlers reload the community or user on each call, so a change saved
 * elsewhere takes effect without rebuilding the presenter. Notice links resolve to a direct URL,
 * an in-app detail page, or a server page built from the SERVICE_URL string resource plus the
 * notice's InfoID.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import android.util.Log;

import com.chainstrong.httpmodel.HttpManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.News.MainPageInfoBean;
import thwy.cust.android.bean.News.RemindBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Main.IndexFragment.IndexContract.IndexPresenter;
import thwy.cust.android.ui.Main.IndexFragment.IndexContract.IndexView;

public class IndexPresenterImpl implements IndexPresenter {
    private UserBean userBean;
    private HousesBean houses;
    private IndexView view;
    private UserModel userModel;
    /**
     * Notices from the last main-page load; onItemClick indexes into it by banner position.
     */
    private List<NotifyInfoBean> infoList;
    private List<CpProductBean>productList;
    private List<NotifyInfoBean> adList;
    @Inject
    public IndexPresenterImpl(IndexView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        // These snapshots are taken once; the handlers read the stored user, community and house when they run.
        userBean = this.userModel.loadUserBean();
        houses = this.userModel.loadHousesBean();
    }


    private List<RemindBean> remindList;
    /**
     * Empty until onDoorListLoaded stores the first door entry's person code; requestOpenDoor does
     * nothing while it stays empty.
     */
    private String personCode = "";

    @Override
    public void init() {
        // Banner and menu are set up before the stored community is applied, so any view calls it
        // triggers land on an initialised screen.
        view.initBanner();
        view.showProgress();
        view.initMenu();
        view.setTitleIcon(R.mipmap.index_location);
        CommunityBean commBean = userModel.loadCommunity();
        if(commBean != null){
            // Re-applying the stored community saves it again and may open house binding if no
            // house matches it.
            onCommunityChanged(commBean);
        }

        view.hideProgress();
    }

    @Override
    public void onItemClick(int position) {
        // The position must lie within infoList, because get throws otherwise; the size check only
        // guards the empty and not-yet-loaded cases.
        if (infoList != null && infoList.size() > 0) {
            UserBean userBean = userModel.loadUserBean();
            CommunityBean community = userModel.loadCommunity();
            NotifyInfoBean bean = infoList.get(position);
            if (bean != null && community != null && userBean != null) {
                // Type 0 is a notice. A non-empty content URL starting with "http" opens as a web
                // page, and one starting with "pages" opens the in-app detail. Any other prefix
                // does nothing. With no content URL, the server's notice page for the InfoID is
                // shown. Any other type opens the community-info detail page.
                if (bean.getType() == 0) {
                    if(!StringUtils.isEmpty(bean.getContentUrl()))
                    {
                        if(bean.getContentUrl().startsWith("http"))
                            view.openWebPage(bean.getHeading(),bean.getContentUrl());
                        if(bean.getContentUrl().startsWith("pages"))
                            view.openNotifyDetail(bean);
                    }
                    else{
                        String url = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/NoticeView.aspx?Id=" +
                                bean.getInfoID();
                        Log.e("sssss","url:" + url);
                        view.openWebPage(bean.getHeading(),url);
                    }
                } else {
                    view.openWebPage(bean.getHeading(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=" +
                            bean.getInfoID());
                }
            }
        }
    }

    @Override
    public void onScoreClick(ScoreBean score) {
        if (score == null) {
            return;
        }
        view.showScoreDetail(score);
    }

    @Override
    public void onNotifyClick(NotifyInfoBean notify) {
        UserBean userBean = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        if (notify == null || community == null || userBean == null) {
            return;
        }
        // Same link rules as onItemClick, but here type 5 is the notice case.
        if (notify.getType() == 5) {
            if(!StringUtils.isEmpty(notify.getContentUrl()))
            {
                if(notify.getContentUrl().startsWith("http"))
                    view.openWebPage(notify.getHeading(),notify.getContentUrl());
                if(notify.getContentUrl().startsWith("pages"))
                    view.openNotifyDetail(notify);
            }
            else{
                String url = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/NoticeView.aspx?Id=" +
                        notify.getInfoID();
                view.openWebPage(notify.getHeading(),url);
            }
        } else {
            view.openWebPage(notify.getHeading(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=" +
                    notify.getInfoID());
        }
    }

    @Override
    public void onProductClick(CpProductBean product) {
        view.showProductDetail(product);
    }

    @Override
    public void onFlagChanged(boolean show) {
        view.setMsgVisible(show);
    }

    @Override
    public void onSearchClick() {
        view.showEmptyView();
    }

    @Override
    public void onMenuClick() {
        view.showCommunityEmpty();
    }

    @Override
    public void onPropertyClick() {
        view.showSwitcher();
    }

    @Override
    public void onRepairClick() {
        view.navigateToSelectCommunity();
    }

    @Override
    public void onCommunityChanged(CommunityBean communityBean) {
        if(communityBean == null){
            return;
        }
        // The community is saved before anything else. If saving fails, the user gets a message
        // and no house check runs.
        if(!userModel.saveCommunityBean(communityBean)){
            view.showMsg("切换小区失败,请重试");
            return;
        }
        UserBean user = userModel.loadUserBean();
        HousesBean housesBean = userModel.loadHousesBean();
        if(user == null){
            return;
        }
        // No stored house at all sends the user to bind one in the new community.
        if(housesBean == null){
            view.openHouseBinding(communityBean.getCommID(),communityBean.getId(),user.getId(),user.getMobile());
            return;
        }
        // A stored house from another community is stale. All stored houses are deleted before
        // binding, and a house already in this community leaves everything unchanged. The new
        // community's CommID must be non-null, since equals is called on it.
        if(!communityBean.getCommID().equals(housesBean.getCommID())){
            userModel.deleteAllHousesBean();
            view.openHouseBinding(communityBean.getCommID(),communityBean.getId(),user.getId(),user.getMobile());
        }
    }

    @Override
    public void onPayClick() {
        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            return;
        }
        CommunityBean bean = userModel.loadCommunity();
        if (bean == null) {
            view.showMsg("请先选择小区");
            view.navigateToSelectCommunity();
        } else {
            if (bean.getCommName() != null && !StringUtils.isEmpty(bean.getCommName())) {
                view.setCommunityName(bean.getCommName());
            }
            // Community info and house list are requested first, then the range is set, then the
            // user's house detail is loaded by user id.
            view.loadCommunityInfo(bean.getCommID(),bean.getId());
            view.loadHouseList(bean.getCommID(),bean.getId());
            view.setRange(1,6);
            view.loadHouseDetail(userBean.getId());
        }
    }

    @Override
    public void onNotifyOpen(NotifyInfoBean notify) {
        CommunityBean community = userModel.loadCommunity();
        if (notify == null || community == null) {
            view.showMsg("数据错误!");
        } else {
            view.openWebPage(notify.getHeading(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=" +
                    notify.getInfoID());
        }
    }

    @Override
    public void onRemindClick(String heading) {
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            return;
        }
        // Before the first main-page load this list is null. Replacing it with an empty one makes
        // the loop find nothing, so the click does nothing. The heading must be non-null, and the
        // first reminder with an equal heading wins.
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        for (RemindBean remind : remindList) {
            if (heading.equals(remind.getHeading())) {
                view.openWebPage(remind.getHeading(), HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId=" +
                        remind.getInfoID());
                return;
            }
        }
    }


    @Override
    public void onEvlaZoClick() {
        view.openEvlaZo();
    }

    @Override
    public void onDoorClick() {
        view.openBindHouse();
    }

    @Override
    public void onNoticeClick() {
        view.openDoorPage();
    }

    @Override
    public void onCommunityListClick() {
        view.openCommunityList();
    }

    @Override
    public void onRepairListClick() {
        view.openNoticeList();
    }

    @Override
    public void onHouseSelectClick() {
        view.openRepairList();
    }

    @Override
    public void onHouseCheck() {
        HousesBean houses = userModel.loadHousesBean();
        if(houses == null){
            view.showMsg("请先绑定房屋");
            return;
        }
        // Each flag must be a numeric string, because parseInt throws on anything else. One
        // positive flag is enough to open the house selector; with none, nothing happens.
        if(Integer.parseInt(houses.getIsCust()) > 0 || Integer.parseInt(houses.getIsHousehold()) > 0
                || Integer.parseInt(houses.getIsTenant()) > 0){
            view.openHouseSelect();
        }
    }

    @Override
    public void onHousesLoaded(String response) {
        Gson gson = new Gson();
        List<HousesBean> houseList= gson.fromJson(response,
                new TypeToken<List<HousesBean>>(){}.getType());
        // A parse result of null or an empty list clears the stored houses.
        if(houseList == null || houseList.size() == 0){
            userModel.deleteAllHousesBean();
            return;
        }

        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            return;
        }

        HousesBean defaultHouse = null;
        // The loop does not break, so the last house whose CommID matches the current community
        // becomes the default. Example: houses A and B both in the current community leave B
        // stored.
        for(HousesBean house : houseList){
            if(community.getCommID().equals(house.getCommID())){
                defaultHouse = house;
            }
        }
        if(defaultHouse == null){
            userModel.deleteAllHousesBean();
            return;
        }
        userModel.saveHousesBean(defaultHouse);
        view.showMessage("已将房屋 （" + defaultHouse.getCommName() + defaultHouse.getRoomSign() + "） 设为当前绑定房屋");
    }

    private void requestOpenDoor() {
        UserBean bean = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        // Needs a stored user, a stored community and a person code from onDoorListLoaded; missing
        // any one silently skips the call.
        if (bean == null || community == null || StringUtils.isEmpty(personCode)) {
            return;
        }
        // Passes the community's CommID, the user's mobile and the person code.
        view.showCommunityInfo(community.getCommID(), bean.getMobile(), personCode);
    }

    @Override
    public void onMainPageLoaded(MainPageInfoBean bean) {
        if (bean == null) {
            return;
        }
        infoList = bean.getInfos();
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        //更新Banner
        List infos = new ArrayList();
        // Only notices with a non-empty image URL become banner slides.
        for (NotifyInfoBean info : infoList) {
            if (!StringUtils.isEmpty(info.getImageUrl())) {
                infos.add(info.getImageUrl());
            }
        }
        // With no images, three copies of the placeholder drawable id are shown instead, which is
        // why showBanners accepts a list of any type.
        if (infos.size() == 0) {
            List<Integer> counts = new ArrayList<>();
            counts.add(R.mipmap.banner);
            counts.add(R.mipmap.banner);
            counts.add(R.mipmap.banner);
            view.showBanners(counts);
        } else {
            view.showBanners(infos);
        }
        remindList = bean.getRemind();
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        view.showRemindList(remindList);
        productList = bean.getCps();
        if (productList == null) {
            productList = new ArrayList<>();
        }
        view.showProductList(productList);
        adList = bean.getAds();
        if (adList == null) {
            adList = new ArrayList<>();
        }
        List<NotifyInfoBean> twoAds = new ArrayList<>();
        // The number of ads taken depends on the product count. With one product, only the first
        // ad is taken (if any). With no products, all ads are taken. With two or more products,
        // none are taken. Example: 0 products and 2 ads give a list of 2 for showTwoAds. 1 product
        // and 3 ads give a list of 1 for showAdList.
        for(int index = 0 ; index < adList.size() ; index++){
            if(productList.size() == 1) {
                twoAds.add(adList.get(0));
                break;
            }
            if(productList.size() == 0)
                twoAds.add(adList.get(index));
        }

        // Only a list of exactly two ads uses the two-ad layout; lists of 0, 1 or 3+ go to
        // showAdList.
        if(twoAds.size() == 2)
            view.showTwoAds(twoAds);
        else
            view.showAdList(twoAds);

    }

    @Override
    public void onScoreListLoaded(List<ScoreBean> scoreBeen) {
        // A null list is shown as empty so the view always receives a list.
        if (scoreBeen == null) {
            scoreBeen = new ArrayList<>();
        }
        view.showScoreList(scoreBeen);
    }

    @Override
    public void onComingListLoaded(List<ComingBean> comingBeen) {
        if (comingBeen == null) {
            comingBeen = new ArrayList<>();
        }
        view.showComingList(comingBeen);
    }

    @Override
    public void onComingClick(ComingBean coming) {
        if (coming == null) {
            return;
        }
        view.showComingDetail(coming);
    }

    @Override
    public void onDoorListLoaded(List<OpenBean> openBeen) {
        if (openBeen == null || openBeen.size() <= 0) {
            return;
        }
        // Only the first entry's person code is used, and it then immediately drives
        // requestOpenDoor.
        personCode = openBeen.get(0).getPersonCode();
        requestOpenDoor();
    }

    @Override
    public void onBannerClick(String url) {
        if (!StringUtils.isEmpty(url)) {
            view.showBannerImage(url);
        }
    }

    @Override
    public void onRoomClick() {
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("请先选择小区");
            view.navigateToSelectCommunity();
            return;
        }
        view.openPayPage(community.getCommID(), community.getId());
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // The loading flag is passed through unchanged as the banner's visibility.
        view.setBannerVisible(isLoading);
    }


    @Override
    public void onCommunityDetailClick() {
        // Without a stored user, the click is ignored and no message is shown.
        if(userModel.loadUserBean() == null){
            return;
        } else {
            CommunityBean bean = userModel.loadCommunity();
            if (bean == null) {
                view.showMsg("请先选择小区");
                view.navigateToSelectCommunity();
            } else {
                view.openRepairPage(bean.getCommID(),bean.getId());
            }
        }
    }
}
