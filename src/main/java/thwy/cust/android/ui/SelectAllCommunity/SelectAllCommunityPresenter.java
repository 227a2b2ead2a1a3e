/*
 * Coordinates the all-community screen between stored user data in UserModel and the View2
 * activity. requestPermissions loops back to the view, which then calls initView and loadCommunity
 * in that order. The loaded CommunityInfoBean comes back through onCommunityLoaded, and a tapped
 * row comes back through onCommunitySelected. The communities field holds the last list handed to
 * the view.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 *
 * 1.此Presenter使用于SelectAllCommunityActivity
 *
 */

public class SelectAllCommunityPresenter implements SelectAllCommunityContract.Presenter {

    private SelectAllCommunityContract.View2 view;
    private UserModel userModel;

    private List<CommunityBean> communities;

    @Inject
    public SelectAllCommunityPresenter(SelectAllCommunityContract.View2 view) {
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
        // With no stored user, an empty id is sent instead of null.
        this.view.initCommunity(user==null?"":user.getId());
    }
    @Override
    public void onCommunityLoaded(CommunityInfoBean info) {
        // A null response leaves the current list untouched. A null community list becomes an
        // empty one, so the adapter never receives null.
        if(info==null){
        }else {
            //所有小区
            communities = info.getCommunityList();
            if(communities == null){
                communities = new ArrayList<>();
            }
            view.setCommunityList(communities);
        }
    }
    @Override
    public void onCommunitySelected(CommunityBean communityBean) {
        // A null selection does nothing; any other selection goes to house selection.
        if (communityBean == null){
        }else {
            view.toSelectHouseActivity(communityBean);
        }
    }

}
