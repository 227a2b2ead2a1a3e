/*
 * Drives the complaint and suggestion list screen. It reads the suggestion type from the intent to
 * pick the title, initialises the view, and tracks the selected tab. It builds each list request
 * from the stored user, community and house data. tabType starts at NO_REPLY_TAB, changes only in
 * selectTab, and is mapped to a request state of "0" or "1". Results come back through
 * onReplyListLoaded, which turns a null result into an empty list before handing it to the view.
 */
package thwy.cust.android.ui.OpinionResponse;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class OpinionResponsePresenterImpl implements OpinionResponsePresenter {

    /**
     * Tab ids used by the cases in selectTab. loadReplyList sends "0" for tab 1 and "1" for any
     * other value.
     */
    public final static int NO_REPLY_TAB = 1;

    public final static int REPLY_TAB = 2;

    private OpinionResponseView view;

    private UserModel userModel;

    /**
     * 页面类型 0001为我的投诉, 其余为我的建议
     */
    private String suggestionType;

    /**
     * tab索引 未回复1 已回复2
     */
    private int tabType;

    public OpinionResponsePresenterImpl(OpinionResponseView view) {
        this.view = view;
        // UserModel supplies the stored user, community and house checked in loadReplyList.
        userModel = new UserModel();
        tabType = NO_REPLY_TAB;
    }

    @Override
    public void initFromIntent(Intent intent) {
        suggestionType = intent.getStringExtra("SuggestionType");
        if(suggestionType.equals("0001")) {
            view.initTitleBar("我的投诉");
        } else {
            view.initTitleBar("我的建议");
        }
        // The init calls run before loadReplyList because the list result is handed to the adapter
        // created in initRecyclerView.
        view.initListener();
        view.initRecyclerView();
        view.initMaterialRefresh();
        loadReplyList();
    }

    @Override
    public void selectTab(int type) {
        // tabType is stored before autoRefresh so the reload uses the new tab. A value other than
        // 1 or 2 is still stored but leaves the tab styles unchanged.
        tabType = type;
        switch (type) {
            case 1:
                view.setTvNoReplyBackground(R.drawable.btn_aika_left_select);
                view.setTvNoReplyTextColor(R.color.white_ff);
                view.setTvReplyBackground(R.drawable.btn_aika_right_unselect);
                view.setTvReplyTextColor(R.color.red_ff3B30);
                break;
            case 2:
                view.setTvNoReplyBackground(R.drawable.btn_aika_left_unselect);
                view.setTvNoReplyTextColor(R.color.red_ff3B30);
                view.setTvReplyBackground(R.drawable.btn_aika_right_select);
                view.setTvReplyTextColor(R.color.white_ff);
                break;
        }
        view.autoRefresh();
    }

    @Override
    public void loadReplyList() {
        // Every early return stops the refresh spinner first, otherwise it would keep spinning. A
        // missing user or community ends quietly, while a missing house shows a prompt and closes
        // the screen.
        UserBean userBean = userModel.loadUserBean();
        if(userBean == null) {
            view.finishRefresh();
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        if(communityBean == null) {
            view.finishRefresh();
            return;
        }
        if(userModel.loadHousesBean() == null) {
            view.showMsg("请先绑定房屋!");
            view.finishRefresh();
            view.exit();
            return;
        }
        // For example, tab 2 gives state "1", and tab 1 gives "0".
        view.getReplyList(userBean.getId(), suggestionType, tabType == 1 ? "0" : "1",
                communityBean.getCommID(), communityBean.getId());
    }

    @Override
    public void onRefreshComplete() {
        view.finishRefresh();
    }

    @Override
    public void onReplyListLoaded(List<AikaReplyBean> beans) {
        // A failed load arrives as null. Replacing it with an empty list shows the "nothing yet"
        // message and the no-content panel.
        if(beans == null) {
            beans = new ArrayList<>();
        }
        if(beans.size() == 0) view.showMsg("暂无内容!");
        view.setReplyList(beans);
    }

    @Override
    public void onReplyClick(AikaReplyBean bean) {
        if(bean == null) {
            view.showMsg("数据异常!");
            return;
        }
        // Navigation uses the bean's SuggestionsID, not its position in the list.
        view.toReplyDetail(bean.getSuggestionsID());
    }
}
