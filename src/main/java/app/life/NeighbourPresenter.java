/*
 * Presenter behind a screen that shows a life-info list and a neighbour post list. start() has the
 * view build its controls. onResume() starts both loads only when a user and a community are
 * stored, and the view hands the results back through the two on...Loaded callbacks. The click
 * handlers decide where each item opens.
 */
package app.life;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Life.LifeInfoBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class NeighbourPresenter implements LifeContract.LifePresenter {

    private UserModel userModel;
    private LifeContract.LifeView view;

    @Inject
    public NeighbourPresenter(LifeContract.LifeView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        view.setupChatButton();
        view.initList();
        view.initRefresh();
    }

    @Override
    public void onResume() {
        // Both the user and the community must be stored; if either is missing, neither list is
        // requested.
        final UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            return;
        }
        final CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            return;
        }
        view.loadLifeList();
        // The trailing 1, 3, 1 are fixed literals passed to the view unchanged.
        view.loadNeighbourList(userBean.getId(), communityBean.getCommID(), communityBean.getId(), 1, 3, 1);
    }

    @Override
    public void onLifeListLoaded(List<LifeInfoBean> lifeInfoBeans) {
        // A null result becomes an empty list, so the view always gets a non-null list to show.
        if (lifeInfoBeans == null) {
            lifeInfoBeans = new ArrayList<>();
        }
        view.showLifeList(lifeInfoBeans);
    }

    @Override
    public void onNeighbourListLoaded(List<NeighbourBean> neighbourBeans) {
        if (neighbourBeans == null) {
            neighbourBeans = new ArrayList<>();
        }
        view.showNeighbourList(neighbourBeans);
    }

    @Override
    public void openLifeInfo(LifeInfoBean info) {
        if (info != null) {
            // 网页
            if (!StringUtils.isEmpty(info.getContentUrl())) {
                final String contentUrl = info.getContentUrl();
                // Only the prefix picks the target: "http..." opens a web page titled with the
                // life name, and "pages..." hands the whole bean to the mini-program opener; any
                // other non-empty URL does nothing.
                if(contentUrl.startsWith("http")){
                    view.openWebPage(info.getLifeName(), info.getContentUrl());
                }
                // 小程序
                if(contentUrl.startsWith("pages")){
                    view.openMiniProgram(info);
                }
            }
            // 本地文本
            else if (!StringUtils.isEmpty(info.getLifeContent())) {
                // With no URL but some local content, the address is built from the SERVICE_URL
                // resource plus a fixed path, so id 42 gives SERVICE_URL +
                // "BusinessDetailsHtml/LifeView.aspx?Id=42"; if both fields are empty, nothing
                // opens.
                final String urlString = HttpManager.app().getString(R.string.SERVICE_URL) + "BusinessDetailsHtml/LifeView.aspx?Id=" + info.getId();
                view.openWebPage(info.getLifeName(), urlString);
            }
        }
    }

    @Override
    public void openNeighbourPost(NeighbourBean bean) {
        if(bean != null) {
            view.openPostDetail(bean);
        }
    }

    @Override
    public void onAgreeToggled(NeighbourBean bean, int position) {
        if(bean == null) return;
        final UserBean userBean = userModel.loadUserBean();
        if(userBean == null) {
            view.showMsg("请重新登录");
            return;
        }
        // The adapter position is passed on unchanged, together with the post ID and the user id.
        view.loadNeighbourPage(bean.getID(), position, userBean.getId());
    }


}
