/*
 * Coordinates the community selection screen between stored user data in UserModel and the View2
 * activity. requestPermissions bounces back to the view, which then calls initView followed by
 * loadCommunity. The response arrives in onCommunityLoaded, which fills the full list and then the
 * user's own list. A chosen row comes back through onCommunitySelected and is returned as the
 * screen's result. The two list fields keep what was last shown.
 */
package thwy.cust.android.ui.SelectCommunity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 *
 * 1.此Presenter使用于SelectCommunityActivity
 *
 */

public class SelectCommunityPresenter implements SelectCommunityContract.Presenter {

    private SelectCommunityContract.View2 view;
    private UserModel userModel;
    private List<CommunityBean> communities;
    private List<CommunityBean> myCommunities;

    @Inject
    public SelectCommunityPresenter(SelectCommunityContract.View2 view) {
        this.view = view;
        this.userModel = new UserModel();
    }

    @Override
    public void requestPermissions() {
        this.view.checkPermission();
    }
    @Override
    public void initView() {
        //-初始化工具栏
        view.initTitleBar();
        //-初始化监听器
        view.initListener();
        //-初始化列表
        CommunityBean community = userModel.loadCommunity();
        view.initRecyclerView(community);
    }

    @Override
    public void loadCommunity() {
        UserBean user = userModel.loadUserBean();
        // A missing user sends an empty id to the request instead of null.
        this.view.initCommunity(user==null?"":user.getId());
    }
    @Override
    public void onCommunityLoaded(CommunityInfoBean info) {
        // A null response changes nothing. Otherwise each list that is null is replaced with an
        // empty one before it reaches the view, and the full list is always set before the user's
        // own list.
        if(info==null){
        }else {
            //所有小区
            communities = info.getCommunityList();
            if(communities == null){
                communities = new ArrayList<>();
            }
            view.setCommunityList(communities);
            //我的本地小区
            myCommunities = info.getMyList();
            if(myCommunities == null){
                myCommunities = new ArrayList<>();
            }
            view.setMyList(myCommunities);
        }
    }
    @Override
    public void onCommunitySelected(CommunityBean communityBean) {
        // A null selection is ignored; any other selection becomes the result and closes the
        // screen.
        if (communityBean == null){
        }else {
            view.setResult(communityBean);
        }
    }

}
