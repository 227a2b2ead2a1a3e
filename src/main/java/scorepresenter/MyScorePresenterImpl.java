/*
 * Drives the personal score page: it fills in the user's avatar, nickname and house address,
 * fetches the current score, and pages through score records ten at a time. Paging state is shared
 * across refresh, loadMore and onWaresLoaded, which is called when a page arrives. The page index
 * moves only when data arrives, and loadingMore chooses between replacing the list and appending
 * to it. loadUserInfo must run first, since requestScore does nothing until userBean is set.
 */
package scorepresenter;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.myScore.MyScoreBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import taltemex.MyTalteMex;

public class MyScorePresenterImpl implements MyTalteMex.MyScorePresenter{
    private MyTalteMex.MyScoreView view;
    private UserModel userModel;
    private UserBean userBean;
    /**
     * The last page loaded, from 1. refresh requests 1 and loadMore the next; onWaresLoaded moves it.
     */
    private int pageIndex=1;
    /**
     * The page asked for most recently; onWaresLoaded copies it into pageIndex when that page
     * arrives.
     */
    private int requestedPage=1;
    private int pageSize=10;
    /**
     * Decided by onWaresLoaded and read by hasMore().
     */
    private boolean hasMore;
    /**
     * True only between loadMore and the next refresh; it makes results append instead of replace.
     */
    private boolean loadingMore=false;

    public MyScorePresenterImpl(MyTalteMex.MyScoreView view){
        this.view=view;
        userModel=new UserModel();
    }

    @Override
    public void initPage() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();
    }

    @Override
    public void showScore(int score) {
        view.setMyScoreText(String.valueOf(score));
    }

    @Override
    public void loadUserInfo() {
        userBean = userModel.loadUserBean();
        if (userBean == null) {
            return;
        }
        // An empty picture path shows the bundled default avatar instead of a URL.
        if (StringUtils.isEmpty(userBean.getUserPic())) {
            view.setCivHeadErroImage(R.mipmap.my_head);
        } else {
            view.setCivHeadImage(userBean.getUserPic());
        }
        view.setTvUserNameText(userBean.getNickName());
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean houseBean = userModel.loadHousesBean();
        if (communityBean == null) {
            return;
        }
        // Address rules: community name plus space plus room name, e.g. "Park" and "3-201" give
        // "Park 3-201"; with no community name only the room name; with no house only the
        // community name; otherwise an empty string.
        if (houseBean != null) {
            if (communityBean.getCommName() != null && !StringUtils.isEmpty(communityBean.getCommName())) {
                view.setTvHouseAddrText(communityBean.getCommName() + " " + houseBean.getRoomName());
            } else {
                if (houseBean.getRoomName() != null && !StringUtils.isEmpty(houseBean.getRoomName())) {

                    view.setTvHouseAddrText(houseBean.getRoomName());
                } else {

                    view.setTvHouseAddrText("");
                }
            }
        } else {

            if (communityBean.getCommName() != null && !StringUtils.isEmpty(communityBean.getCommName())) {
                view.setTvHouseAddrText(communityBean.getCommName());
            } else {
                view.setTvHouseAddrText("");
            }
        }
        // The current score is fetched only when a house is loaded and has a non-empty mobile
        // number.
        if (houseBean != null && !StringUtils.isEmpty(houseBean.getCustMobile())) {
            view.getMyCurrScore(userBean.getId());
        }
        // The list loads only when both user and community exist, since each missing one returns
        // early above.
        refresh();
    }

    @Override
    public void requestScore() {
        // Without a loaded user nothing is requested, so refresh and loadMore do nothing before
        // loadUserInfo succeeds.
        if (userBean == null) {
            return;
        }
        view.loadScoreInfo(userBean.getId(),requestedPage,pageSize);
    }

    @Override
    public void refresh() {
        loadingMore=false;
        requestedPage=1;
        requestScore();
    }

    @Override
    public void onWaresLoaded(List<MyScoreBean> waresList, int totalPage) {
        if (waresList == null) {
            waresList = new ArrayList<>();
        }
        // Example: after loadMore from page 2, requestedPage is 3; a list of 10 with totalPage 3
        // sets pageIndex to 3, hasMore true from the size, then false because it is the last page.
        // A list of 7 gives false at once.
        pageIndex = requestedPage;
        hasMore = waresList.size() >= 10;
        if (pageIndex == totalPage) {
            hasMore = false;
        }
        // loadingMore stays true after a loadMore until refresh resets it, so every page in that
        // run is appended.
        if (loadingMore) {
            view.getaddWaresList(waresList);
        } else {
            view.getWaresList(waresList);
        }
    }

    @Override
    public boolean hasMore() {
        // When there is nothing more, it shows an end-of-list message and stops the refresh widget
        // as a side effect, so callers can check this before loadMore.
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMore;
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // Builds on the last page that arrived, not the last one requested, so a repeat call
        // before data arrives asks for the same page again.
        requestedPage = pageIndex + 1;
        requestScore();
    }
}
