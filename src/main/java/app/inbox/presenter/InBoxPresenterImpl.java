/*
 * Drives the message inbox. It reads the stored user, asks the view to fetch a page, and tracks
 * paging as results come back through showInBoxList. refresh and loadMore set requestedPage and
 * the isLoadingMore flag before calling loadData, and showInBoxList uses that flag to pick between
 * replacing and extending the list. Item actions either mark messages read through the view or
 * build the target id or URL and pass it to a view navigation method.
 */
package app.inbox.presenter;

import com.chainstrong.httpmodel.HttpManager;

import java.util.ArrayList;
import java.util.List;

import app.inbox.contract.InBoxContract;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.InBox.InBoxBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class InBoxPresenterImpl implements InBoxContract.InBoxPresenter {

    private InBoxContract.InBoxView view;
    private UserModel model;
    /**
     * pageIndex is the last page whose results arrived, and requestedPage is the page asked for
     * next. After a refresh or loadMore they differ until showInBoxList runs.
     */
    private int pageIndex = 1;
    private int requestedPage = 1;
    private int pageSize = 10;
    private boolean isLoadingMore = false;
    private boolean hasMoreData = false;
    private UserBean user;

    public InBoxPresenterImpl(InBoxContract.InBoxView view) {
        this.view = view;
        model = new UserModel();
    }

    /**
     *  初始化界面
     */
    @Override
    public void init() {
        view.initTitleBar();
        view.initListView();
        view.initListener();
        view.initSmart();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // When no user is stored, nothing is requested, so the paging state stays as refresh or
        // loadMore left it.
        user = model.loadUserBean();
        if (user != null){
            view.loadInBoxInfo(user.getId(),requestedPage,pageSize);
        }
    }

    /***
     * 刷新
     */
    @Override
    public void refresh() {
        isLoadingMore = false;
        requestedPage = 1;
        loadData();
    }

    @Override
    public void showInBoxList(List<InBoxBean> beanList, long pageCount) {
        if (beanList == null){
            beanList = new ArrayList<>();
        }
        // The requested page becomes current only when its results arrive. Until then, repeated
        // loadMore calls ask for the same page again.
        pageIndex = requestedPage;
        // A full page of 10 or more items suggests another page, and reaching pageCount overrides
        // that. Page 2 of 3 with 10 items gives true, page 3 of 3 with 10 items gives false, and
        // page 1 with 7 items gives false.
        hasMoreData = beanList.size() >= 10;
        if (pageIndex == pageCount){
            hasMoreData = false;
        }
        if (isLoadingMore){
            view.getaddWaresList(beanList);
        }else {
            view.getWaresList(beanList);
        }
    }

    @Override
    public boolean hasMore() {
        // A false answer also shows the end-of-list message and calls smartfinish, so callers need
        // not do either.
        if (!hasMoreData){
            view.showMsg("拉到底了 !");
            view.smartfinish();
        }
        return hasMoreData;
    }

    @Override
    public void loadMore() {
        isLoadingMore = true;
        // The next page builds on the last loaded page, not on requestedPage, so once page 2 has
        // arrived this requests page 3.
        requestedPage = pageIndex + 1;
        loadData();
    }

    /**
     * 标记为已读
     * @param bean
     */
    @Override
    public void markAsRead(InBoxBean bean) {
        UserBean userBean = model.loadUserBean();
        if (userBean != null){
            // The user is reloaded from the model on each call. With no stored user, nothing is
            // marked.
            view.updateInBoxInfo(userBean.getId(),bean.getId());
        }
    }

    /**
     * 标记全部为已读
     */
    @Override
    public void markAllRead() {
        UserBean userBean = model.loadUserBean();
        if (userBean != null){
            view.updateAllInBoxInfo(userBean.getId());
        }
    }

    /**
     * 跳到详情
     * @param bean
     */
    @Override
    public void openDetail(InBoxBean bean) {
        view.toInBoxDetailActivity(bean);
    }

    /**
     * 跳到回复详情
     * @param bean
     */
    @Override
    public void openReply(InBoxBean bean) {
        view.toReplyDetailActivity(bean.getOtherId());
    }

    /**
     * 社区
     * @param bean
     */
    @Override
    public void openCommunity(InBoxBean bean) {
        // The URL is the service base URL string resource, plus the community detail path, plus
        // the message's other id.
        view.toWebViewActivity(bean.getMsgTitle(),
                HttpManager.app().getString(R.string.SERVICE_URL)+
                        "BusinessDetailsHtml/CommunityInfoDetailView.aspx?InfoId="+bean.getOtherId());
    }

    /**
     * 产品
     * @param bean
     */
    @Override
    public void openProduct(InBoxBean bean) {
        view.toCpProductActivity(bean.getOtherId());
    }

    /**
     * 即将
     * @param bean
     */
    @Override
    public void openComing(InBoxBean bean) {
        view.toComingDetailActivity(bean.getOtherId());
    }

    /**
     * 公告
     * @param bean
     */
    @Override
    public void openNotice(InBoxBean bean) {
        view.loadNoticeDetail(bean.getOtherId());
    }

    /**
     * 打开新通知详情
     * @param info
     */
    @Override
    public void openNotifyDetail(NotifyInfoBean info) {
        if(info != null) {
            String contentUrl = info.getContentUrl();

            // The code falls back to the notice page on the service URL when the content URL is
            // empty or does not start with http. An https link also passes the startsWith check
            // and is opened as is.
            if (StringUtils.isEmpty(contentUrl) || !contentUrl.startsWith("http")) {
                String url = HttpManager.app().getString(R.string.SERVICE_URL) +
                        "BusinessDetailsHtml/NoticeView.aspx?Id=" + info.getInfoID();
                view.toWebViewActivity(info.getHeading(), url);

            } else {
                view.toWebViewActivity(info.getHeading(), info.getContentUrl());
            }
        }
    }

}
