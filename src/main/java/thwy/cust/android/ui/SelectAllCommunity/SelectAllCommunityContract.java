/*
 * Defines the two sides of the all-community screen: Presenter receives lifecycle, data and
 * selection events, and View2 lists the UI operations the presenter calls back into. Marker is an
 * empty interface that the module implements.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import java.util.List;

import thwy.cust.android.bean.Community.CommunityInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseView;

public interface SelectAllCommunityContract {

    /**
     * MVP对应的接口
     */
    interface Presenter {
        void requestPermissions();
        void initView();
        void loadCommunity();
        void onCommunityLoaded(CommunityInfoBean info);
        void onCommunitySelected(CommunityBean communityBean);
    }

    interface View2 extends BaseView {
        void checkPermission();
        void initTitleBar();
        void initListener();
        void initRecyclerView(CommunityBean communityBean);
        /**
         * userId is an empty string when no user is stored, never null from the presenter.
         */
        void initCommunity(String userId);
        void setCommunityList(List<CommunityBean> communityList);
        void toSelectHouseActivity(CommunityBean communityBean);
        void exit();
    }

    interface Marker {}

}
