/*
 * Keeps the paging state for the post list and checks the stored user, community and house before
 * the view acts. loadList records which page it asked for and whether it is appending, and the
 * view sends the request. onListLoaded then commits that page number, sets load-more from the
 * result size, and either replaces or appends the rows. The pending page and mode are single
 * fields, so a second request sent before the first one returns overwrites them.
 */
package thwy.cust.android.ui.ChatBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ChatBarPresenterImpl implements ChatBarPresenter {

    private ChatBarView view;
    private UserModel userModel;
    /**
     * page is the last page whose result was handled; requestedPage is the one asked for most
     * recently.
     */
    private int page;
    private int pageSize;
    private boolean loadingMore;
    private int requestedPage;

    public ChatBarPresenterImpl(ChatBarView view) {
        this.view = view;
        userModel = new UserModel();
        // Starts at 1 before any load, so a load-more sent before the first result arrives would
        // ask for page 2.
        page = 1;
        pageSize = 10;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initRecycleView();
        view.initRefreshView();
        view.initListener();
        view.autoRefresh();
    }

    @Override
    public void onItemClick(NeighbourBean bean) {
        if(bean == null){
            return;
        }
        view.toChatBarDetailActivity(bean);
    }

    @Override
    public void onRefresh() {
        loadList(false);
    }

    @Override
    public void loadList(boolean isLoadMore) {
        // A refresh requests page 1, while each load-more requests the page after the last loaded one: 1, 2, 3.
        if (isLoadMore){
            requestedPage = page + 1;
        }else{
            requestedPage = 1;
        }
        loadingMore = isLoadMore;
        UserBean userBean = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();

        if(userBean == null){
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }
        if(community == null){
            view.showMsg("请选择小区");
            view.exit();
            return;
        }
        // The request is only sent when both user and community are loaded; if either is missing,
        // the screen is closed through exit.
        view.getChatBarList(community.getCommID(),community.getId(),userBean.getId(), requestedPage, pageSize);
    }

    @Override
    public void onListLoaded(String result) {
        Gson gson = new Gson();
        List<NeighbourBean> list = gson.fromJson(result, new TypeToken<List<NeighbourBean>>(){}.getType());
        // The counter moves forward even when the result is empty, so after an empty page 3 the
        // next load-more would ask for page 4.
        page = requestedPage;
        if(list == null){
            list = new ArrayList<>();
        }
        // With pageSize 10, a page of 10 keeps load-more on while 9 or fewer turns it off; a full
        // last page therefore leads to one more request that comes back empty.
        if(list.size() < pageSize){
            view.setCanLoadMore(false);
        }else{
            view.setCanLoadMore(true);
        }
        //是否上拉加载
        if(loadingMore){
            // Cleared here, though loadList also sets it again on every call.
            loadingMore = false;
            view.addChatBarList(list);
        }else{
            view.setChatBarList(list);
        }
    }

    @Override
    public void onSendClick() {
        UserBean userBean = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean houses = userModel.loadHousesBean();
        // All three are loaded before any check, and the user check runs first, so its message
        // wins when several are missing. Posting also needs a bound house, not just a user and a
        // community.
        if(userBean == null){
            view.showMsg("登录失效请从新登录");
            return;
        }
        if(communityBean == null){
            view.showMsg("请选择小区");
            return;
        }
        if(houses == null){
            view.showMsg("请先绑定房屋");
            return;
        }
        view.toSendActivity();
    }

    @Override
    public void onAgreeClick(NeighbourBean bean, int isAgree) {
        if(bean == null){
            return;
        }
        UserBean user = userModel.loadUserBean();
        if(user == null){
            view.showMsg("请重新登录");
            return;
        }
        // The post ID, the requested agree state and the user ID go to the view, which sends the
        // request.
        view.onAgree(bean.getID(),isAgree,user.getId());
    }
}
